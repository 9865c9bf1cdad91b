package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.delivery.ActionHandler;

/**
 * Views of one selectable radio row. presenter is the only variable, and the subclass sets it
 * through setPresenter.
 */
public abstract class SelectableRadioItemBinding extends ViewDataBinding {
    public ActionHandler presenter;
    public final AppCompatTextView titleView;
    public final RadioButton optionButton;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView subtitleView;
    public final ImageView iconView;

    public SelectableRadioItemBinding(Object bindingComponent, View root, AppCompatTextView titleView, RadioButton optionButton, ConstraintLayout rootLayout, AppCompatTextView subtitleView, ImageView iconView) {
        // 0 in the localFieldCount slot, because this layout tracks no observable fields.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.optionButton = optionButton;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }

    /**
     * Implementations store the handler and request a rebind.
     */
    public abstract void setPresenter(ActionHandler presenter);
}
