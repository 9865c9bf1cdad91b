/*
 * Binds the home screen and turns its taps into navigation events. The constructor maps sixteen
 * slots, attaches the included profile card from slot 10 as a contained binding, and creates five
 * click listeners. onClick turns their source ids, 1 to 5, into an Event posted to the view
 * model's mutableResult. In executeBindings, bit 8 (invalidateAll) sets the title and wires every
 * click. Masks 14 and 12 redo the profile view's visibility and the two translated texts. Every
 * pass ends by running the card's own bindings.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.home_fragment.home_view.HomeViewModel;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import com.google.android.material.datepicker.z;
import home.ClickEvent;
import home.HomeOpenLogoutDialog;
import home.HomeOpenProfile;
import home.HomeOpenSettings;
import app.deeplink.ScreenSource;
import app.ui.state.Event;
import app.ui2.LabelTranslator;
import com.rd.PageIndicatorView;

public final class HomeFragmentBinding extends HomeBannerBinding implements ClickListener {

  public static final IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdsMap;

  public long mDirtyFlags;

  public final View profileView;

  public final z clickListener2;

  public final z clickListener5;

  public final z clickListener3;

  public final z clickListener1;

  public final z clickListener4;

  static {
    includedLayouts =
        new IncludedLayouts(16);
    // The include named here sits inside the view at slot 1, and its binding is stored at slot 10,
    // which the constructor passes on as the progress card.
    includedLayouts.setIncludes(1, new String[]{"it_home_profile"},
        new int[]{10},
        new int[]{2131558587});
    viewIdsMap =
        new SparseIntArray();
    viewIdsMap.put(2131363151, 11);
    viewIdsMap.put(2131362926, 12);
    viewIdsMap.put(2131363264, 13);
    viewIdsMap.put(2131361906, 14);
    viewIdsMap.put(2131362745, 15);
  }

  public HomeFragmentBinding(View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 16, includedLayouts, viewIdsMap));
  }

  private HomeFragmentBinding(View view, Object[] bindings) {
    super(null, view , (ViewPager2) bindings[14], (TextView) bindings[5],
        (ImageView) bindings[6], (ImageView) bindings[8], (PageIndicatorView) bindings[15],
        (ImageView) bindings[7], (ProgressCardBinding) bindings[10], (RecyclerView) bindings[12],
        (ConstraintLayout) bindings[1], (Button) bindings[11], (AppCompatTextView) bindings[4],
        (CardView) bindings[2], (AppCompatTextView) bindings[3] );
    // the view at index 13 is only type-checked, the base binding does not keep it
    final AppCompatImageView uncheckedImage = (AppCompatImageView) bindings[13];
    this.mDirtyFlags = -1L;
    this.titleText.setTag(null);
    this.imageFirst.setTag(null);
    ((ScrollView) bindings[0]).setTag(null);
    // profileView comes from slot 9 and is kept by this class itself; executeBindings shows or
    // hides it.
    this.profileView = (View) bindings[9];
    profileView.setTag(null);
    this.imageSecond.setTag(null);
    this.imageThird.setTag(null);
    // Registering the card as a contained binding makes it a child of this one, so the
    // executeBindingsOn call at the end of each pass runs its bindings.
    final ViewDataBinding progressLayoutBinding = this.progressLayout;
    if (progressLayoutBinding != null) {
      setContainedBinding(progressLayoutBinding);
    }
    this.summaryLayout.setTag(null);
    this.subtitleText.setTag(null);
    this.cardContainer.setTag(null);
    this.footerText.setTag(null);
    setRootTag(view);
    // The second argument of each listener is the source id that onClick switches on.
    this.clickListener2 = new z(this, 2, 1);
    this.clickListener5 = new z(this, 5, 1);
    this.clickListener3 = new z(this, 3, 1);
    this.clickListener1 = new z(this, 1, 1);
    this.clickListener4 = new z(this, 4, 1);
    invalidateAll();
  }

  @Override
  public final void onClick(int sourceId) {
    // Ids 2, 5 and 3 open the profile, the settings and the logout dialog, while ids 1 and 4 both
    // post the shared ClickEvent. When no view model is set, the tap is dropped.
    ClickEvent clickEvent = ClickEvent.INSTANCE;
    switch (sourceId) {
      case 2: {
        final HomeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          final Event value = new Event(HomeOpenProfile.INSTANCE);
          viewModel.mutableResult.setValue(value);
        }
        break;
      }
      case 5: {
        final HomeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          final Event value = new Event(HomeOpenSettings.INSTANCE);
          viewModel.mutableResult.setValue(value);
        }
        break;
      }
      case 3: {
        final HomeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          final Event value = new Event(HomeOpenLogoutDialog.INSTANCE);
          viewModel.mutableResult.setValue(value);
        }
        break;
      }
      case 1: {
        final HomeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          final Event value = new Event(clickEvent);
          viewModel.mutableResult.setValue(value);
        }
        break;
      }
      case 4: {
        final HomeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          final Event value = new Event(clickEvent);
          viewModel.mutableResult.setValue(value);
        }
        break;
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    String stringViewModelSubtitleTextUploadDescLabel = null;
    String stringViewModelFooterTextUploadPrescriptionTitle = null;
    int profileViewProfileVisibility = 0;
    LiveData vmIsLoading = null;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    HomeViewModel viewModel = this.viewModel;
    if ((dirtyFlags & 14L) != 0) {
      if (viewModel != null) {
        vmIsLoading = viewModel.isLoading3;
      }
      // Slot 1 matches onFieldChange case 1, so a later change to isLoading3 sets bit 2 and leads
      // to another pass through this block.
      updateLiveDataRegistration(1, vmIsLoading);
      // safeUnbox turns a missing view model, a missing LiveData or a null value into false.
      boolean vmIsLoadingGetValue = ViewDataBinding.safeUnbox(vmIsLoading != null ? (Boolean) vmIsLoading.getValue() : null);
      if ((dirtyFlags & 14L) != 0) {
        if (vmIsLoadingGetValue) {
          dirtyFlags |= 32L;
        } else {
          dirtyFlags |= 16L;
        }
      }
      // The profile view is visible only while loading: true keeps 0 (VISIBLE) and false gives 8
      // (GONE), so, for example, a null value hides it.
      if (!vmIsLoadingGetValue) {
        profileViewProfileVisibility = 8;
      }
      // The translations are re-read only for bit 4 or 8, so a change in loading state alone
      // leaves both texts as they are.
      if ((dirtyFlags & 12L) != 0) {
        if (viewModel != null) {
          stringViewModelSubtitleTextUploadDescLabel = viewModel.translate("upload_desc_label");
          stringViewModelFooterTextUploadPrescriptionTitle = viewModel.translate("upload_prescription_title");
        }
      }
    }
    if ((dirtyFlags & 8) != 0) {
      // These run once per invalidateAll. The title label comes from LabelTranslator for the Home
      // screen, and the views get listeners 3 (first image), 5 (second image), 4 (third image), 1
      // (card root) and 2 (card container).
      TextViewBindingAdapter.setText(this.titleText, LabelTranslator.translate("screen_name", ScreenSource.Home));
      this.imageFirst.setOnClickListener(this.clickListener3);
      this.imageSecond.setOnClickListener(this.clickListener5);
      this.imageThird.setOnClickListener(this.clickListener4);
      this.progressLayout.getRoot().setOnClickListener(this.clickListener1);
      this.cardContainer.setOnClickListener(this.clickListener2);
    }
    if ((dirtyFlags & 14L) != 0) {
      this.profileView.setVisibility(profileViewProfileVisibility);
    }
    if ((dirtyFlags & 12L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, stringViewModelSubtitleTextUploadDescLabel);
      TextViewBindingAdapter.setText(this.footerText, stringViewModelFooterTextUploadPrescriptionTitle);
    }
    // This runs on every pass, whatever bits were dirty, so the included card stays current.
    executeBindingsOn(this.progressLayout);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the card counts too, since this binding drives it.
    if (this.progressLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 8;
    }
    // A full refresh here also refreshes the card.
    this.progressLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        final ProgressCardBinding progressLayoutBinding = (ProgressCardBinding) object;
        return onChangeProgressLayout(fieldId);
      case 1 :
        return onChangeViewModelIsLoading3((LiveData) object, fieldId);
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed down so the card's LiveData is observed under the same lifecycle.
    this.progressLayout.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Bit 1 is in none of the masks executeBindings tests, but returning true still reports the
   * card's change as handled.
   */
  public final boolean onChangeProgressLayout(final int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized (this) {
          this.mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsLoading3(LiveData viewModelIsLoading3, int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized (this) {
          this.mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }
}
