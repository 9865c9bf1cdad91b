/*
 * Binds two language buttons to a language change run as a coroutine of the view model. The
 * constructor maps five slots, passing slot 2 as the primary button and slot 1 as the secondary.
 * invalidateAll sets bit 2, so the first executeBindings attaches the listeners. The primary
 * button's listener has source id 2 and builds SetLanguageAction with false; the secondary's has
 * id 1 and builds it with true. Either one then launches the action in viewModelScope. The view
 * model is read at click time from the public field, which setVariable never sets.
 */
package app.databinding;

import ae.torvevik.dawak.ui.auth.fragments.welcome.LanguageOptoinsViewModel;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import action.SetLanguageAction;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import com.google.android.material.datepicker.z;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LanguageOptionsBinding extends LanguageOptionsBaseBinding implements
    ClickListener {

  public static final SparseIntArray viewIdsMap;

  public long mDirtyFlags;

  public final z clickListener2;

  public final z clickListener1;

  static {
    viewIdsMap =
        new SparseIntArray();
    viewIdsMap.put(2131362534, 3);
    viewIdsMap.put(2131362475, 4);
  }

  public LanguageOptionsBinding( View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdsMap));
  }

  private LanguageOptionsBinding(View view, Object[] bindings) {
    super(null, view, (AppCompatButton) bindings[2],
        (AppCompatButton) bindings[1], (ConstraintLayout) bindings[0]);
    // these views are only type-checked, the base binding does not keep them
    final TextView uncheckedText = (TextView) bindings[4];
    final View uncheckedView = (View) bindings[3];
    this.mDirtyFlags = -1L;
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    rootLayout.setTag(null);
    setRootTag(view);
    // The names cross over: clickListener2 carries source id 1 and goes on the secondary button,
    // while clickListener1 carries id 2 and goes on the primary button.
    this.clickListener2 = new z(this, 1, 1);
    this.clickListener1 = new z(this, 2, 1);
    invalidateAll();
  }

  @Override
  public final void onClick(int sourceId) {
    switch (sourceId) {
      case 1: {
        final LanguageOptoinsViewModel viewModel = this.viewModel;
        // When no view model is set, the tap does nothing.
        if (viewModel != null) {


          final SetLanguageAction setLanguageActionInstance0 = new SetLanguageAction(viewModel, true);

          final LanguageOptoinsViewModel languageOptoinsViewModelJ = viewModel;
          final SetLanguageAction action = setLanguageActionInstance0;
          // The launch adds no extra context and starts at once in default mode. The lambda
          // ignores the scope and runs the action as the coroutine body, so clearing the view
          // model cancels the action along with its scope.
          BuildersKt.launch(ViewModelKt.getViewModelScope(languageOptoinsViewModelJ), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> action.invoke(continuation));
        }
        break;
      }
      case 2: {
        final LanguageOptoinsViewModel viewModel = this.viewModel;
        if (viewModel != null) {



          final SetLanguageAction setLanguageActionInstance = new SetLanguageAction(viewModel, false);
          final LanguageOptoinsViewModel languageOptoinsViewModelJ = viewModel;
          final SetLanguageAction action = setLanguageActionInstance;

          BuildersKt.launch(ViewModelKt.getViewModelScope(languageOptoinsViewModelJ), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> action.invoke(continuation));
        }
        break;
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    if ((dirtyFlags & 2L) != 0) {
      this.primaryButton.setOnClickListener(this.clickListener1);
      this.secondaryButton.setOnClickListener(this.clickListener2);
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
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }
}
