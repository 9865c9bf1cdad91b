/*
 * Binds a layout that has no variables and sets nothing on its views. executeBindings only clears
 * the dirty flags, while invalidateAll sets them to 1 and requests a rebind; hasPendingBindings
 * reports true between those two calls. The constructor neither maps views nor calls
 * invalidateAll, so the flags start at 0 and nothing is pending until invalidateAll runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class OverlayBinding extends LayoutBindingBase {

  public static final SparseIntArray viewIdsMap;

  public long mDirtyFlags;

  static {
    viewIdsMap =
        new SparseIntArray();
    viewIdsMap.put(2131362165, 1);
    viewIdsMap.put(2131362578, 2);
  }

  public OverlayBinding( int localFieldCount,
      View view, Object component) {
    super(localFieldCount, view, component);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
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
