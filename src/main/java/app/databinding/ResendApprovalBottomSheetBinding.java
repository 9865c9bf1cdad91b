/*
 * Fills a bottom sheet's title and description with translated labels and binds nothing else. The
 * root constructor maps five slots and passes slot 3 as the divider, slot 1 as the title and slot
 * 2 as the description, with no component. invalidateAll sets bit 1, the only bit executeBindings
 * tests, so both texts are set on the first pass after construction and again after any later
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.deeplink.ScreenSource;
import app.ui2.LabelTranslator;

public final class ResendApprovalBottomSheetBinding extends SheetBaseBinding {

  public static final SparseIntArray viewIdsMap;

  public long mDirtyFlags;

  static {
    viewIdsMap =
        new SparseIntArray();
    viewIdsMap.put(2131362052, 3);
    viewIdsMap.put(2131363126, 4);
  }

  public ResendApprovalBottomSheetBinding(View view,  View divider,
      TextView titleText,  TextView descriptionText,
       Object component) {
    super(view, divider, titleText, descriptionText, component);
  }

  public ResendApprovalBottomSheetBinding(View root) {
    this(root, mapBindings(null, root, 5, null, viewIdsMap));
  }

  /**
   * The animation at slot 4 is mapped but not kept.
   */
  private ResendApprovalBottomSheetBinding(View root, Object[] bindings) {
    this(root, (View) bindings[3], (TextView) bindings[1], (TextView) bindings[2], null);
    this.mDirtyFlags = -1L;
    this.titleText.setTag(null);
    this.descriptionText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    if ((dirtyFlags & 1L) != 0) {
      final TextView titleView =  this.titleText;
      // Both lookups use the same screen source, so the two labels come from one screen's
      // translations.
      final ScreenSource screenSource = ScreenSource.SuccessResendInsurance;
      TextViewBindingAdapter.setText(titleView, LabelTranslator.translate("bottom_sheet_resend_approval_title", screenSource));
      TextViewBindingAdapter.setText(this.descriptionText, LabelTranslator.translate("bottom_sheet_resend_approval_description", screenSource));
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }
}
