package app.databinding;

import ae.torvevik.dawak.model.schema.home.OtcProductDetails;
import ae.torvevik.dawak.ui.home.product_detail.ProductDetailViewModel;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binds the product detail screen to ProductDetailViewModel.productDetails, observed in local
 * field 0: name, price, description and brand. Dirty bits: 1 productDetails changed, 2 viewModel
 * set, 4 full rebind. The image pager gets its adapter from the fragment.
 */
public final class ProductDetailBinding extends ProductDetailBaseBinding2 {
    public long mDirtyFlags;

    public ProductDetailBinding(View root) {
        this(null, root, mapBindings(null, root, 7, null, null));
    }

    private ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven slots, 0 to 6. The root at slot 0 is a ScrollView, unlike most cases here
        // where it is a ConstraintLayout, and its cast must match.
        // Detail, description, name and subtitle are all TextView, taken from slots 3, 4,
        // 1 and 2. Only the slot numbers keep them in the right constructor positions.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1],
                (ViewPager2) bindings[5], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.descriptionView.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final void setViewModel(ProductDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (52 == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductDetailViewModel model = this.viewModel;
        String name = null;
        String price = null;
        String description = null;
        String brand = null;
        if ((dirtyFlags & 7L) != 0L) {
            LiveData<OtcProductDetails> detailsData = model != null ? model.getProductDetails() : null;
            updateLiveDataRegistration(0, detailsData);
            OtcProductDetails details = detailsData != null ? detailsData.getValue() : null;
            if (details != null) {
                name = details.getName();
                price = details.getPrice();
                description = details.getDescription();
                brand = details.getBrandName();
            }
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.priceView, price);
            TextViewBindingAdapter.setText(this.descriptionView, description);
            TextViewBindingAdapter.setText(this.badgeView, brand);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.productDetails. Any change to it rebinds the texts.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
