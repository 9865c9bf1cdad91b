/*
 * Binds a patient-added confirmation screen to PatientAddedViewModel. Five LiveData fields supply
 * the animation state, a title, a description and two button labels, and the two buttons post
 * events to the view model or start patient creation. Each LiveData has its own observable slot
 * and dirty bit, so a change to one value redoes only the view that shows it. The viewModel field
 * has no setter, so after it is assigned, invalidateAll must run before the new view model's
 * values appear.
 */
package app.databinding;

import ae.torvevik.dawak.ui.auth.fragments.patient_added.PatientAddedViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import androidx.databinding.adapters.TextViewBindingAdapter;
import animations.ScreenAnimations;
import androidx.databinding.ViewDataBinding;
import app.coroutines.CoroutineLauncher;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import callback.ClickListener;
import app.ui.patientadded.CreatePatientCoroutine;
import app.ui.patientadded.UiEventType;
import app.ui.state.BaseViewModel;
import app.ui.state.Event;
import app.deeplink.ImageSource;

import com.airbnb.lottie.LottieAnimationView;

public final class PatientAddedBindingImpl
extends ViewDataBinding implements ClickListener {

    /**
     * Read on every pass and again at click time; nothing here sets bits when it is assigned.
     */
    public PatientAddedViewModel viewModel;
    @NonNull public final AppCompatButton randomUuid;
    @NonNull public final AppCompatButton tenantCode;
    @NonNull public final ConstraintLayout age;
    @NonNull public final TextView UnderAge2;
    @NonNull public final LottieAnimationView animationView;
    @NonNull public final TextView tabLayout;
    /**
     * Bits: 0x1 state, 0x2 descriptionText, 0x4 ctaActionOne, 0x8 titleText, 0x10 goToLoginText,
     * 0x40 full invalidation; 0x20 also appears in every value mask.
     */
    public long mDirtyFlags;
    /**
     * Attached to tenantCode as its click listener on full invalidation.
     */
    @Nullable
    public final com.google.android.material.datepicker.z mCallback3;
    /**
     * Attached to randomUuid as its click listener on full invalidation.
     */
    @Nullable
    public final com.google.android.material.datepicker.z mCallback2;

    public PatientAddedBindingImpl(View _root) {
        // Six slots, 0 to 5, all found by tag: 0 is the root, 1 the animation, 2 and 3 the text
        // views, 4 and 5 the buttons.
        this(_root, ViewDataBinding.mapBindings(null, _root, 6, null, null));
    }

    private PatientAddedBindingImpl(View _root, Object[] argValues) {
        // Five observable slots, one for each LiveData read in executeBindings.
        super(null, _root, 5);
        final AppCompatButton randomUuid;
        randomUuid = (AppCompatButton) argValues[4];
        this.randomUuid = randomUuid;
        this.randomUuid.setTag(null);
        final AppCompatButton tenantCode;
        tenantCode = (AppCompatButton) argValues[5];
        this.tenantCode = tenantCode;
        this.tenantCode.setTag(null);
        final ConstraintLayout age;
        age = (ConstraintLayout) argValues[0];
        this.age = age;
        this.age.setTag(null);
        final TextView UnderAge2;
        UnderAge2 = (TextView) argValues[2];
        this.UnderAge2 = UnderAge2;
        this.UnderAge2.setTag(null);
        final LottieAnimationView animationView;
        animationView = (LottieAnimationView) argValues[1];
        this.animationView = animationView;
        this.animationView.setTag(null);
        final TextView tabLayout;
        tabLayout = (TextView) argValues[3];
        this.tabLayout = tabLayout;
        this.tabLayout.setTag(null);
        // invalidateAll at the end of the constructor replaces this with 0x40, so the first pass
        // reads every LiveData and attaches both listeners.
        this.mDirtyFlags = -1L;
        setRootTag(_root);
        this.mCallback3 = new com.google.android.material.datepicker.z(this, 2, 1);
        this.mCallback2 = new com.google.android.material.datepicker.z(this, 1, 1);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x40 falls inside every mask below, so a full invalidation re-reads all five values
            // and re-attaches both click listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long __dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set by LiveData changes during the pass are
            // left for the next one.
            __dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<ImageSource> viewModelState = null;
        MutableLiveData<java.lang.String> viewModelCtaActionOne = null;
        java.lang.String viewModelCtaActionOneGetValue = null;
        java.lang.String viewModelDescriptionTextGetValue = null;
        ImageSource viewModelStateGetValue = null;
        MutableLiveData<java.lang.String> viewModelGoToLoginText = null;
        java.lang.String viewModelGoToLoginTextGetValue = null;
        MutableLiveData<java.lang.String> viewModelTitleText = null;
        MutableLiveData<java.lang.String> viewModelDescriptionText = null;
        PatientAddedViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleTextGetValue = null;

        // 0x7f is the union of the five value masks, so a pass with none of these bits reads
        // nothing.
        if ((__dirtyFlags & 0x7fL) != 0) {


            // Each block reads its LiveData only when its own bit, 0x20 or 0x40 is set. Example:
            // descriptionText changes, case 1 sets 0x2, and only the 0x62 block runs, so only
            // tabLayout's text is rewritten.
            if ((__dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.state;
                    }
                    // Observes state in slot 0, replacing any earlier registration; a null view
                    // model passes null and leaves slot 0 unobserved.
                    updateLiveDataRegistration(0, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }
            }
            if ((__dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionText
                        viewModelDescriptionText = viewModel.descriptionText;
                    }
                    // Slot 1 must match case 1 of onFieldChange, which sets bit 0x2.
                    updateLiveDataRegistration(1, viewModelDescriptionText);


                    if (viewModelDescriptionText != null) {
                        // read viewModel.descriptionText.getValue()
                        viewModelDescriptionTextGetValue = viewModelDescriptionText.getValue();
                    }
            }
            if ((__dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ctaActionOne
                        viewModelCtaActionOne = viewModel.ctaActionOne;
                    }
                    // Slot 2 must match case 2 of onFieldChange, which sets bit 0x4.
                    updateLiveDataRegistration(2, viewModelCtaActionOne);


                    if (viewModelCtaActionOne != null) {
                        // read viewModel.ctaActionOne.getValue()
                        viewModelCtaActionOneGetValue = viewModelCtaActionOne.getValue();
                    }
            }
            if ((__dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    // Slot 3 must match case 3 of onFieldChange, which sets bit 0x8.
                    updateLiveDataRegistration(3, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextGetValue = viewModelTitleText.getValue();
                    }
            }
            if ((__dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goToLoginText
                        viewModelGoToLoginText = viewModel.goToLoginText;
                    }
                    // Slot 4 must match case 4 of onFieldChange, which sets bit 0x10.
                    updateLiveDataRegistration(4, viewModelGoToLoginText);


                    if (viewModelGoToLoginText != null) {
                        // read viewModel.goToLoginText.getValue()
                        viewModelGoToLoginTextGetValue = viewModelGoToLoginText.getValue();
                    }
            }
        }
        // Listeners are set only on full invalidation, never on a value change.
        if ((__dirtyFlags & 0x40L) != 0) {

            this.randomUuid.setOnClickListener(mCallback2);
            this.tenantCode.setOnClickListener(mCallback3);
        }
        if ((__dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.randomUuid, viewModelCtaActionOneGetValue);
        }
        if ((__dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.tenantCode, viewModelGoToLoginTextGetValue);
        }
        if ((__dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.UnderAge2, viewModelTitleTextGetValue);
        }
        if ((__dirtyFlags & 0x61L) != 0) {

            // Passes the animation view and the current state to ScreenAnimations.load; the state
            // is null when the view model, the LiveData or its value is missing.
            ScreenAnimations.load(this.animationView, viewModelStateGetValue);
        }
        if ((__dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.tabLayout, viewModelDescriptionTextGetValue);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Go by slot, not by handler name: case 0 is state, 1 descriptionText, 2 ctaActionOne, 3
        // titleText, 4 goToLoginText.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus(fieldId);
            case 1 :
                return onChangeTitle(fieldId);
            case 2 :
                return onChangeSubtitle(fieldId);
            case 3 :
                return onChangeButtonText(fieldId);
            case 4 :
                return onChangeSkipTextBtn(((MutableLiveData<java.lang.String>) object), fieldId);
        }
        return false;
    }
    /**
     * Slot 0, state: 0x1 selects the 0x61 block, which reloads the animation.
     */
    public final boolean onChangeStatus(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1, descriptionText: 0x2 redoes only tabLayout's text.
     */
    public final boolean onChangeTitle(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2, ctaActionOne: 0x4 redoes only randomUuid's label.
     */
    public final boolean onChangeSubtitle(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3, titleText: 0x8 redoes only UnderAge2's text.
     */
    public final boolean onChangeButtonText(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4, goToLoginText: 0x10 redoes only tenantCode's label.
     */
    private boolean onChangeSkipTextBtn(MutableLiveData<java.lang.String> SkipTextBtn, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public final void onClick(int callbackId) {
        // In both cases a null view model turns the click into a no-op.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                PatientAddedViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // When shouldCreatePatient is set, patient creation runs as a coroutine in the
                    // view model's scope; otherwise the click becomes a PRIMARY_ACTION event.
                    if (viewModel.shouldCreatePatient) {
                        try {
                            // A failure while launching is recorded to Crashlytics instead of
                            // propagating out of the click handler.
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new CreatePatientCoroutine(viewModel, null), 3);
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        } finally {
                            // Runs once the launch call has returned or thrown, in either case.
                            viewModel.onContinueFinished();
                        }
                    } else {
                        Event event = new Event(UiEventType.PRIMARY_ACTION);
                        // LiveData.setValue must be called on the main thread, which is where
                        // clicks arrive; observers are notified right away.
                        viewModel.appState.setValue(event);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PatientAddedViewModel viewModel = this.viewModel;

                if (viewModel != null) {
                    // read new Event(UiEventType.SECONDARY_ACTION)
                    UiEventType eventType = UiEventType.SECONDARY_ACTION;
                    // A new Event is built on each click, so repeated clicks post distinct values.
                    Event event = new Event(eventType);
                    // read viewModel.appState.setValue(new Event(UiEventType.SECONDARY_ACTION))
                    viewModel.appState.setValue(event);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        // Returns true for any id without storing the value; the view model is set through its
        // field.
        return variableSet;
    }
}
