package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding an icon view and a label view. It passes zero observed local fields to the parent.
 */
public abstract class IconLabelBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    public final AppCompatImageView iconView;
    public final TextView labelView;

    static {
        NO_FLAGS = 0;
    }

    public IconLabelBinding(Object obj, View view, AppCompatImageView appCompatImageView, TextView textView) {
        super(obj, view, 0);
        this.iconView = appCompatImageView;
        this.labelView = textView;
    }

    /**
     * Inflates widget_info_message through the app's binding mapper.
     */
    public static IconLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, ae.torvevik.dawak.R.layout.widget_info_message, root, attachToRoot);
    }

    /**
     * The message's box (the layout's root), under the name the medication cards use.
     */
    public View getContainer() {
        return getRoot();
    }

    /**
     * The message text, under the name the medication cards use.
     */
    public TextView getInfoText() {
        return labelView;
    }
}
