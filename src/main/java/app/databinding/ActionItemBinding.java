/*
 * Binds an action-item row whose only live behaviour is a click on the right icon. The constructor
 * maps the layout into four slots and hands slots 3, 1 and 2 to the base as left icon, right icon
 * and title. invalidateAll then sets bit 2, so the first executeBindings attaches clickListener1
 * to the right icon. A click comes back through onClick, which calls showLoading on the view model
 * set at that moment, or does nothing when none is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import callback.ClickListener;
import com.google.android.material.datepicker.z;
import app.ui.state.BaseViewModel;

public final class ActionItemBinding extends ActionItemBaseBinding implements
    ClickListener {

  public static final SparseIntArray viewIdsMap;

  public long mDirtyFlags;

  public final z clickListener1;

  static {
    viewIdsMap =
        new SparseIntArray();
    viewIdsMap.put(2131363198, 2);
    viewIdsMap.put(2131362326, 3);
  }

  public ActionItemBinding( View view) {
    // The 4 is the slot count: the private constructor reads indexes 0 to 3 of the array
    // mapBindings returns.
    this(view, mapBindings(null, view, 4, null, viewIdsMap));
  }

  private ActionItemBinding(View view, Object[] bindings) {
    super(null, view, (AppCompatImageView) bindings[3],
        (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
    // All bits are set until invalidateAll, a few lines down, replaces the value with 2.
    this.mDirtyFlags = -1L;
    this.iconRight.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(view);
    this.clickListener1 = new z(this, 1, 1);
    invalidateAll();
  }

  @Override
  public final void onClick(int sourceId) {
    final BaseViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.showLoading();
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // Bit 1, set by setViewModel, is never tested here; onClick reads the field when the click
    // happens, so a new view model needs no rebinding.
    if ((dirtyFlags & 2) != 0) {
      this.iconRight.setOnClickListener(this.clickListener1);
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
      this.mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void setViewModel(BaseViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(52);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 52 is the same id setViewModel reports through notifyPropertyChanged; any other id is
    // refused with false.
    if (52 == variableId) {
      setViewModel((BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
