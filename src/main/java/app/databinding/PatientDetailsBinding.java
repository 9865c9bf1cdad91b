/*
 * Binds a PatientUiModel, held in status, to four text views and a verification badge. setStatus
 * and setVariable store the model, set dirty bit 1 and request a rebind. executeBindings then
 * reads the titles, the descriptions and the verified flag, and picks the badge text, tint and
 * visibility. The badge is shown only when the title equals one of two literal titles.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.ui2.LabelTranslator;
import app.patient.detail2.PatientUiModel;
import app.deeplink.ScreenSource;

public final class PatientDetailsBinding extends StatusBinding {
    // View ids without binding expressions, mapped to their index in the bound views array
    public static final SparseIntArray patientViewIdMap = new SparseIntArray();
    public long mDirtyFlags;
    public final TextView verifiedStatusView;

    static {
        // Sends a view with no binding expression to slot 6 of the seven-slot array built below.
        patientViewIdMap.put(2131362175, 6);
    }

    public PatientDetailsBinding(View view) {
        this(null, view, ViewDataBinding.mapBindings(null, view, 7, null, patientViewIdMap));
    }

    private PatientDetailsBinding(Object obj, View view, Object[] objArr) {
        // Array slots 1 to 4 go to the base class's text views, slot 5 becomes the badge here, and
        // slot 0 is the root.
        super(null, view, (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[2], (AppCompatTextView) objArr[1]);
        this.mDirtyFlags = -1;
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.verifiedStatusView = (TextView) objArr[5];
        this.verifiedStatusView.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        String str4 = null;
        String statusText;
        boolean equals;
        int i;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PatientUiModel patientUiModel = this.status;
        if ((j & 3) != 0) {
            boolean isVerified;
            if (patientUiModel != null) {
                str = patientUiModel.getDescription();
                str4 = patientUiModel.getTitle();
                str3 = patientUiModel.getTitle2();
                isVerified = patientUiModel.isVerified();
                str2 = patientUiModel.getDescription2();
            } else {
                str = null;
                str2 = null;
                str3 = null;
                isVerified = false;
            }
            if ((j & 3) != 0) {
                // These OR'd bits only record which branch was taken; of them, only bit 256 is
                // read again, at the second title check.
                j |= isVerified ? 136L : 68L;
            }
            equals = str4 != null ? str4.equals("Contact #") : false;
            if ((j & 3) != 0) {
                j |= equals ? 512L : 256L;
            }
            // Both labels are translated for the PatientDetails screen; a null model counts as
            // unverified.
            statusText = isVerified ? LabelTranslator.translateOn("patient_mobile_verified_status", ScreenSource.PatientDetails) : LabelTranslator.translateOn("patient_mobile_unverified_status", ScreenSource.PatientDetails);
            // The tint color comes from one of two color resources, chosen by the verified flag.
            i = ViewDataBinding.getColorFromResource(this.verifiedStatusView, isVerified ? 2131101019 : 2131101016);
        } else {
            str = null;
            str2 = null;
            str3 = null;
            i = 0;
            statusText = null;
            equals = false;
        }
        // The second title literal is compared only when bit 256 is set, meaning the first
        // comparison failed; otherwise equals2 stays false here.
        boolean equals2 = (256 & j) != 0 && str4 != null ? str4.equals("رقم الهاتف") : false;
        int i2 = 0;
        if ((j & 3) != 0) {
            if (equals) {
                equals2 = true;
            }
            if ((j & 3) != 0) {
                j |= equals2 ? 32L : 16L;
            }
            // Worked cases: title "Contact #" makes equals true and then equals2 true, so i2 is 0
            // (VISIBLE). Title "Name" fails both checks, so i2 is 8 (GONE). A null model has a
            // null title and also gives 8.
            i2 = equals2 ? 0 : 8;
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.firstText, str2);
            TextViewBindingAdapter.setText(this.secondText, str3);
            TextViewBindingAdapter.setText(this.verifiedStatusView, statusText);
            this.verifiedStatusView.setVisibility(i2);
            TextViewBindingAdapter.setText(this.thirdText, str);
            TextViewBindingAdapter.setText(this.fourthText, str4);
            // setBackgroundTintList exists from API 21 on, so older builds keep the badge's
            // default background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.verifiedStatusView.setBackgroundTintList(ColorStateList.valueOf(i));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setStatus(PatientUiModel patientUiModel) {
        this.status = patientUiModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 26 is the same variable id that setVariable accepts for status.
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a PatientUiModel fails the cast with a
        // ClassCastException.
        if (26 == variableId) {
            setStatus((PatientUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
