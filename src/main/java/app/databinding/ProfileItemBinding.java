/*
 * Abstract holder for a profile row's two icons, its title, a divider text view and a subtitle
 * view, plus the selected flag a subclass binds.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class ProfileItemBinding extends ViewDataBinding {

    public final AppCompatImageView iconLeft;
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconRight;
    public final AppCompatTextView divider;
    public final View subtitleText;

    public Boolean selected;

    /**
     * Parameter order differs from field order: view2, a plain View, is stored as subtitleText,
     * and appCompatTextView2, a text view, is stored as divider.
     */
    public ProfileItemBinding(Object obj, View view, AppCompatImageView appCompatImageView,
                                 AppCompatTextView appCompatTextView,
                                 View view2,
                                 AppCompatImageView appCompatImageView2,
                                 AppCompatTextView appCompatTextView2) {
        super(obj, view, 0);
        this.iconLeft = appCompatImageView;
        this.titleText = appCompatTextView;
        this.subtitleText = view2;
        this.iconRight = appCompatImageView2;
        this.divider = appCompatTextView2;
    }
}
