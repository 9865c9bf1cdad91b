package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a row with a title and an icon whose drawable follows the enabled flag. The root
 * container is the row's click target. No local fields are observed.
 */
public abstract class BooleanStateBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final AppCompatImageView iconView;
    public final ConstraintLayout container;
    public Boolean enabled;
    public String text;

    /**
     * Order is title, icon, then the root container.
     */
    public BooleanStateBinding(Object bindingComponent, View root, AppCompatTextView titleView,
            AppCompatImageView iconView, ConstraintLayout container) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.container = container;
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setText(String text);
}
