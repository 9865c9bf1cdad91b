/*
 * Binds the OTP success bottom sheet: the title depends on the view model's otpType LiveData,
 * registered in observable slot 0, and the description comes from a translation. onFieldChange
 * sets bit 0x1 when otpType changes and invalidateAll sets 0x4. executeBindings adds 0x10 or 0x8
 * to record which title branch it took. A pass for an otpType change alone rewrites the title but
 * leaves the description as it was.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import ae.torvevik.dawak.ui.auth.fragments.otp.success_bottom_sheet.PhoneAndEmailSuccessBottomSheetViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.otp.OtpFlowType;

public final class PhoneAndEmailSuccessBinding extends PhoneAndEmailSuccessBaseBinding
{
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    static {
        (VIEW_ID_MAP = new SparseIntArray()).put(2131362052, 3);
        // Two untagged views are found by id and placed in slots 3 and 4; slot 3 becomes iconView
        // and slot 4 is not kept.
        PhoneAndEmailSuccessBinding.VIEW_ID_MAP.put(2131363126, 4);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PhoneAndEmailSuccessBottomSheetViewModel viewModel = this.viewModel;
        final long n2 = dirtyFlags & 0x7L;
        int b2 = 0;
        String sLng = null;
        String s2 = null;
        LiveData otpType = null;
        if (n2 != 0L) {
            // The description is translated only when bit 0x2 or 0x4 is set and a view model is
            // present. Otherwise s2 stays null, and the description write below is skipped for the
            // same bits.
            if ((dirtyFlags & 0x6L) != 0x0L && viewModel != null) {
                s2 = viewModel.translate("success_email_verification_description");
            }
            else {
                s2 = null;
            }
            if (viewModel != null) {
                otpType = viewModel.otpType;
            }
            // Registering whenever bit 0x1, 0x2 or 0x4 is set keeps the slot-0 observer on
            // whichever LiveData the current view model holds; passing null drops the old
            // observer.
            this.updateLiveDataRegistration(0, otpType);
            OtpFlowType otpFlowType = null;
            if (otpType != null) {
                otpFlowType = (OtpFlowType) otpType.getValue();
            }
            String name = null;
            if (otpFlowType != null) {
                name = otpFlowType.name();
            }
            if (name != null) {
                // b2 is 1 only when the flow is ON_EMAIL_VERIFICATION; a null view model, LiveData
                // or value leaves it 0.
                b2 = (name.equals("ON_EMAIL_VERIFICATION") ? 1 : 0);
            }
            if (n2 != 0x0L) {
                if (b2 != 0) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        else {
            s2 = null;
        }
        // Example: after invalidateAll (0x4) with flow ON_EMAIL_VERIFICATION, 0x10 is set, so the
        // translated email title is fetched. Any other flow sets 0x8, and the title falls back to
        // a string resource.
        if ((dirtyFlags & 0x10L) != 0x0L && viewModel != null) {
            sLng = viewModel.translate("success_email_verification_title");
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            String s3;
            if (b2 != 0) {
                s3 = sLng;
            }
            else {
                s3 = this.titleView.getResources().getString(2132017981);
            }
            TextViewBindingAdapter.setText(this.titleView, s3);
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(this.descriptionView, s2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            return false;
        }
        final LiveData liveData = (LiveData)o;
        // Only field id 0 on the otpType slot marks bit 0x1; returning true asks the binding to
        // schedule a rebind.
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public PhoneAndEmailSuccessBinding(final View view, final View view2, final TextView textView, final TextView textView2, final Object o) {
        super(view, view2, textView, textView2, o);
    }

    public PhoneAndEmailSuccessBinding(View root) {
        this(null, root, mapBindings(null, root, 5, null, VIEW_ID_MAP));
    }

    private PhoneAndEmailSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tagged slot 0 is the root layout, slots 1 and 2 the title and description, and id-mapped
        // slot 3 the icon.
        this(root, (View) bindings[3], (TextView) bindings[1], (TextView) bindings[2], bindingComponent);
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
