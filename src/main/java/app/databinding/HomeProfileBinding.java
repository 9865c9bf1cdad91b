/*
 * Binds the profile card included in the home screen to two LiveData values of the view model: the
 * logged-in user (headerText) and a count (badgeCount). setViewModel sets bit 4 and invalidateAll
 * sets bit 8. A change to the user or to the count, seen through onFieldChange, sets bit 1 or bit
 * 2. executeBindings uses mask 13 for the user (initials, avatar, name) and mask 14 for the count
 * (percent text and progress), so each source rebinds only its own views. Bit 8 alone also sets
 * the welcome label.
 */
package app.databinding;

import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse;
import ae.torvevik.dawak.ui.home.home_fragment.home_view.HomeViewModel;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import com.google.android.gms.internal.measurement.e2_2;
import images.ImageBindingAdapters;
import app.deeplink.ScreenSource;
import app.ui.ViewUtils;
import app.ui2.LabelTranslator;
import visibility.VisibilityBindingAdapters;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class HomeProfileBinding extends ProgressCardBinding {

  public static final SparseIntArray viewIdsMap;

  public long mDirtyFlags;

  static {
    viewIdsMap =
        new SparseIntArray();
    viewIdsMap.put(2131362892, 7);
    viewIdsMap.put(2131362894, 8);
  }

  public HomeProfileBinding(Object bindingComponent, View root,
      TextView titleText, TextView subtitleText,
      CircularProgressIndicator progressIndicator,
      ShapeableImageView avatarImage, TextView extraText,
      TextView nameText, TextView statusText) {
    super(bindingComponent, root , titleText, subtitleText,
        progressIndicator, avatarImage, extraText, nameText, statusText);
  }

  public HomeProfileBinding(View root) {
    // 9 is the slot count, indexes 0 to 8; the view-id map fills slots 7 and 8.
    this(null, root, mapBindings(null, root, 9, null, viewIdsMap));
  }

  private HomeProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Nine slots, 0 to 8. The name, progress label, action, detail and subtitle are
    // all TextView, so their positions are kept only by the slot numbers.
    // The constructor takes name, progress label, progress indicator, avatar, action,
    // detail and subtitle. That is slots 2, 6, 5, 1, 8, 4 and 3.
    this(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[6],
        (CircularProgressIndicator) bindings[5], (ShapeableImageView) bindings[1], (TextView) bindings[8],
        (TextView) bindings[4], (TextView) bindings[3]);
    this.mDirtyFlags = -1L;
    this.titleText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.subtitleText.setTag(null);
    this.progressIndicator.setTag(null);
    this.avatarImage.setTag(null);
    this.ageText.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    String fullName = null;
    String stringBadgeCountToString = null;
    String trimmedFullName = null;
    boolean headerTextFirstNameEmpty = false;
    int headerTextFirstNameEmptyNameVisibility = 0;
    int badgeProgress = 0;
    LiveData badgeCount = null;
    String headerTextLastName = null;
    String headerTextFirstName = null;
    LiveData headerText = null;
    String avatarImageUrl = null;
    String headerTextLastNameTrim = null;
    String headerTextFirstNameTrim = null;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    HomeViewModel viewModel = this.viewModel;
    if ((dirtyFlags & 15L) != 0) {
      if ((dirtyFlags & 13L) != 0) {
        if (viewModel != null) {
          headerText = viewModel.headerText;
        }
        // Slot 0 matches onFieldChange case 0, so a new user value sets bit 1 and runs this block
        // again.
        updateLiveDataRegistration(0, headerText);
        // A null view model, LiveData or value leaves the first name, last name and image URL all
        // null.
        LoginResponse dataValueGetValue = headerText != null ? (LoginResponse) headerText.getValue() : null;
        if (dataValueGetValue != null) {
          headerTextFirstName = dataValueGetValue.getFirstName();
          headerTextLastName = dataValueGetValue.getLastName();
          avatarImageUrl = dataValueGetValue.getImageUrl();
        }
        String headerTextFirstNameWithSpace = e2_2.u(headerTextFirstName, " ");
        // The first name counts as empty only when it is present and has zero length. "" hides the
        // name text (8, GONE), while null or "  " leave it visible (0).
        if (headerTextFirstName != null) {
          headerTextFirstNameTrim = headerTextFirstName.trim();
          headerTextFirstNameEmpty = headerTextFirstName.isEmpty();
        }
        if ((dirtyFlags & 13L) != 0) {
          if (headerTextFirstNameEmpty) {
            dirtyFlags |= 32L;
          } else {
            dirtyFlags |= 16L;
          }
        }
        headerTextLastNameTrim = headerTextLastName != null ? headerTextLastName.trim() : null;
        fullName = e2_2.u(headerTextFirstNameWithSpace, headerTextLastName);
        String headerTextFirstNameTrimWithSpace = e2_2.u(headerTextFirstNameTrim, " ");
        headerTextFirstNameEmptyNameVisibility =  headerTextFirstNameEmpty ? 8 : 0;
        trimmedFullName = e2_2.u(headerTextFirstNameTrimWithSpace, headerTextLastNameTrim);
      }
      if ((dirtyFlags & 14L) != 0) {
        if (viewModel != null) {
          badgeCount = viewModel.badgeCount;
        }
        // Slot 1 matches onFieldChange case 1, so a new count sets bit 2.
        updateLiveDataRegistration(1, badgeCount);
        Integer badgeCountGetValue = badgeCount != null ? (Integer) badgeCount.getValue() : null;
        stringBadgeCountToString = badgeCountGetValue+"%";
        // With a value of 42, the subtitle reads "42%" and the indicator shows 42; safeUnbox maps
        // a null count to progress 0.
        badgeProgress = ViewDataBinding.safeUnbox(badgeCountGetValue);
      }
    }
    if ((dirtyFlags & 13L) != 0) {
      // The initials go to titleText, which is shown or hidden according to the avatar URL; the
      // same URL loads the avatar image.
      VisibilityBindingAdapters.setVisibilityByImageUrl(this.titleText, avatarImageUrl);
      ViewUtils.setCapitalizedInitials(this.titleText, trimmedFullName);
      ImageBindingAdapters.loadImage(this.avatarImage, avatarImageUrl, null);
      this.nameText.setVisibility(headerTextFirstNameEmptyNameVisibility);
      TextViewBindingAdapter.setText(this.nameText, fullName);
    }
    if ((dirtyFlags & 14L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, stringBadgeCountToString);
      this.progressIndicator.setProgress(badgeProgress);
    }
    // Only a full refresh sets the welcome label, since its text does not depend on the view
    // model.
    if ((dirtyFlags & 8) != 0) {
      TextViewBindingAdapter.setText(this.statusText, LabelTranslator.translate("profile_section_welcome_label", ScreenSource.Home));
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
      this.mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        final LiveData viewModelHeaderText = (LiveData) object;
        return onChangeViewModelHeaderText(fieldId);
      case 1 :
        return onChangeViewModelBadgeCount((LiveData) object, fieldId);
    }
    return false;
  }

  @Override
  public final void setViewModel(HomeViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    }
    // 52 is the id setVariable matches, and notifyPropertyChanged tells observers of this binding
    // that the variable changed.
    notifyPropertyChanged(52);
    requestRebind();
  }

  public final boolean onChangeViewModelHeaderText(int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized (this) {
          this.mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeViewModelBadgeCount(LiveData viewModelBadgeCount,
      int fieldId) {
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
    boolean variableSet = true;
    if (52 == variableId) {
      setViewModel((HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
