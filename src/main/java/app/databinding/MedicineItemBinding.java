/*
 * Binds one medicine list item from nine tagged slots: a root layout, an image, title, subtitle,
 * price and quantity texts, a selection checkbox and two dividers. No variables feed it, so
 * nothing it writes depends on input except the translated quantity label. It sets a colour
 * background, a null title and subtitle, a null image source with a placeholder drawable, that
 * label followed by " 0", an unchecked box, a quantity of "0", a visible right divider and a
 * hidden left divider. executeBindings groups this work under masks 18, 24 and 16. invalidateAll
 * sets 16, which meets all three masks, so one pass applies every value and attaches the check and
 * click listeners.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.CheckedCallback;
import callback.CheckedChangeListener;
import callback.ClickListener;
import images.ImageBindingAdapters;
import app.ui2.LabelTranslator;
import app.deeplink.ScreenSource;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.ViewUtils;
import androidx.databinding.ViewDataBinding;

final public class MedicineItemBinding extends ViewDataBinding implements CheckedCallback, ClickListener {

    // Views
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final TextView subtitleText;

    public final com.google.android.material.imageview.ShapeableImageView imageView;

    public final TextView titleText;

    public final TextView priceText;

    public final androidx.appcompat.widget.AppCompatCheckBox selectCheckBox;

    public final TextView quantityText;

    public final View rightDivider;

    public final View leftDivider;

    // Listeners
    public final CallbackAdapter checkedListener; // callback
    public final CheckedChangeListener checkListener; // callback
    public final com.google.android.material.datepicker.z clickListener; // callback

    public long dirtyFlags;

    public MedicineItemBinding(final View root) {
        // Nine slots with no id map, so every view from slot 0 to slot 8 must carry a binding tag.
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, null));
    }

    /**
     * Inside this constructor a bare root is the View parameter, while this.root is the
     * ConstraintLayout field taken from slot 0.
     */
    private MedicineItemBinding(final View root, final Object[] items) {
        super(null, root, 0);

        this.root = (androidx.constraintlayout.widget.ConstraintLayout) items[0];
        this.subtitleText = (TextView) items[3];
        this.imageView = (com.google.android.material.imageview.ShapeableImageView) items[1];
        this.titleText = (TextView) items[2];
        this.priceText = (TextView) items[4];
        this.selectCheckBox = (androidx.appcompat.widget.AppCompatCheckBox) items[6];
        this.quantityText = (TextView) items[5];

        // The listener objects are created once, and executeBindings hands the same objects to the
        // views on each pass that carries bit 16.
        this.checkedListener = new CallbackAdapter(this, 2);

        // All bits are set here, and invalidateAll at the end narrows the word to 16.
        this.dirtyFlags = -1;
        this.root.setTag(null);
        this.subtitleText.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.rightDivider = (View) items[7];
        this.rightDivider.setTag(null);
        this.leftDivider = (View) items[8];
        this.leftDivider.setTag(null);
        this.priceText.setTag(null);
        this.selectCheckBox.setTag(null);
        this.quantityText.setTag(null);

        setRootTag(root);

        this.checkListener = new CheckedChangeListener(this, 2);
        this.clickListener = new com.google.android.material.datepicker.z(this, 1, 1);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, int index) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final String localisation;
        final String qty;
        final int color;

        // Bit 16 from invalidateAll meets mask 18 (16 | 2), so this branch resolves the background
        // colour, a quantity of "0" and the translated label with " 0" appended. For example, if
        // translateOn returns "X", the price text becomes "X 0".
        if ((dirtyFlags & 18) != 0) {
            if ((dirtyFlags & 18) != 0) {
                dirtyFlags |= 32L;
            }
            color = ViewDataBinding.getColorFromResource(root, 2131100989);

            qty = Integer.toString(0);
            localisation = LabelTranslator.translateOn("item_medicine_qty", ScreenSource.RefillDetails).concat(" 0");
        } else {
            localisation = null;
            qty = null;
            color = 0;
        }

        final int rightVisibility;
        final int leftVisibility;
        if ((dirtyFlags & 24) != 0) {
            // safeUnbox turns a null Boolean into false, so returnFlag is false. The right divider
            // therefore gets 0 (View.VISIBLE) and the left one gets 8 (View.GONE).
            final boolean returnFlag = ViewDataBinding.safeUnbox((Boolean) null);

            if ((dirtyFlags & 24) != 0) {
                dirtyFlags |= returnFlag ? 1280L : 640L;
            }

            rightVisibility = returnFlag ? 8 : 0;
            leftVisibility = returnFlag ? 0 : 8;
        } else {
            rightVisibility = 0;
            leftVisibility = 0;
        }

        // Uses the same mask as the branch above, so these views receive exactly the values
        // computed there, and setCheckedIfChanged is given false.
        if ((dirtyFlags & 18) != 0) {
            root.setBackground(new ColorDrawable(color));
            TextViewBindingAdapter.setText(
                subtitleText,
                null
            );
            ImageBindingAdapters.loadImage(
                imageView,
                null,
                AppCompatResources.getDrawable(imageView.getContext(), 2131231494)
            );
            TextViewBindingAdapter.setText(
                    titleText,
                    null
            );
            TextViewBindingAdapter.setText(
                priceText,
                localisation
            );
            ViewUtils.setCheckedIfChanged(
                selectCheckBox,
                false
            );
            TextViewBindingAdapter.setText(
                quantityText,
                qty
            );
        }

        // 0x18 is 24, the mask used for the visibility branch above.
        if ((dirtyFlags & 0x18) != 0) {
            rightDivider.setVisibility(rightVisibility);
            leftDivider.setVisibility(leftVisibility);
        }

        // Listeners are attached only under bit 16, the bit invalidateAll sets, so they are
        // attached again after each full invalidation.
        if ((dirtyFlags & 16) != 0) {
            ViewUtils.setCheckListener(
                selectCheckBox,
                checkListener,
                checkedListener
            );
            quantityText.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the only bit that lies in all three masks 18, 24 and 16, so a single
            // invalidation refreshes the whole item.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    //
    // Callbacks
    //
    @Override
    public void onClick(final int viewId) {
        /* do nothing */
    }

    @Override
    public void onCheckedChanged(final boolean isChecked) {
        /* do nothing */
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
