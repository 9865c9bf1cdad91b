/*
 * Binds the add-patient form to an AddPatientViewModel. Six LiveData values are observed through
 * local slots 0 to 5, and onFieldChange turns each change into one bit in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, recomputes only the groups whose
 * mask matches, and pushes text, visibility, enabled state and the checked radio button into the
 * views. onClick receives a numeric id: id 1 posts a navigation event, and id 2 validates the form
 * and then starts a coroutine or emits a relation selection. The constructor ends with
 * invalidateAll, whose bit 256 attaches the listeners and translated labels.
 */
package app.databinding;

import ae.torvevik.dawak.R;
import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse;
import ae.torvevik.dawak.ui.auth.fragments.add_patient.AddPatientViewModel;
import ae.torvevik.dawak.ui.masked_edittext.MaskedEditText;
import ae.torvevik.dawak.utils.widgets.WidgetInfoMessage;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.EmiratesIdWatcher;
import app.addpatient.CheckPatientAlreadyAdded;
import app.addpatient.CreatePatientCoroutine;
import app.addpatient.IdentitySource;
import app.addpatient.NavigationTarget;
import callback.ClickListener;
import app.callbacks2.CallbackRouterAppCases;
import app.coroutines.CoroutineLauncher;
import dispatch.TaggedDispatcher;
import app.radio.RadioGroupListener;
import app.ui.state.BaseViewModel;
import app.ui.state.Event;
import visibility.VisibilityBindingAdapters;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public final class AddPatientFragmentBinding extends AddPatientBinding implements
        ClickListener {
    /**
     * Maps ids of views that carry no binding tag to slots in the bindings array, so mapBindings
     * places the header icon, success title and error layout at 15, 16 and 17.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.iv_header_icon, 15);
        VIEW_ID_MAP.put(R.id.tv_success_title, 16);
        VIEW_ID_MAP.put(R.id.error_message, 17);
    }

    /**
     * These listener objects are created once in the constructor and are attached to views only
     * when executeBindings sees bit 256.
     */
    public final TaggedDispatcher nameTextWatcher;
    public final EmiratesIdWatcher emiratesIdTextWatcher;
    public final com.google.android.material.datepicker.z birthDatePickerListener;
    public final com.google.android.material.datepicker.z expiryDatePickerListener;
    public final CallbackRouterAppCases relationCheckedListener;
    public final Group relationGroup;
    public final EditText emiratesIdInput2;
    /**
     * Pending-work bits are 1 enabled, 2 radio id, 4 identity source, 8 login response, 16
     * dropdown label, 32 search query and 256 full rebind. The field starts at -1, and the
     * constructor's invalidateAll replaces that with 256.
     */
    public long mDirtyFlags = -1L;

    public AddPatientFragmentBinding(View root) {
        // Allocates 18 slots, indexes 0 to 17, which the casts in the private constructor read
        // from.
        this(root, mapBindings(null, root, 18, null, VIEW_ID_MAP));
    }

    // The bound views are looked up once and handed to the superclass constructor.
    private AddPatientFragmentBinding(View root, Object[] bindings) {
        // The order and types of these casts must match the superclass constructor's parameters. A
        // wrong type fails with ClassCastException at inflation, and two swapped views of the same
        // type silently wire into the wrong fields.
        super(null, root,
                (CardView) bindings[7],
                (TextInputLayout) bindings[17],
                (MaskedEditText) bindings[9],
                (RadioButton) bindings[5],
                (RadioGroup) bindings[3],
                (AppCompatTextView) bindings[2],
                (AppCompatButton) bindings[14],
                (TextView) bindings[1],
                (AppCompatTextView) bindings[6],
                (ConstraintLayout) bindings[0],
                (MaskedEditText) bindings[10],
                (AppCompatTextView) bindings[11],
                (TextInputEditText) bindings[12],
                (RadioButton) bindings[4]);

        final WidgetInfoMessage iconWidget = (WidgetInfoMessage) bindings[15];
        final CardView titleWarningBox = (CardView) bindings[16];
        // Clears the binding tags that mapBindings read to locate each view, leaving each view's
        // tag free.
        this.formCard.setTag(null);
        this.phoneInput.setTag(null);
        this.relationGroup = (Group) bindings[13];
        this.relationGroup.setTag(null);
        this.emiratesIdInput2 = (EditText) bindings[8];
        this.emiratesIdInput2.setTag(null);
        this.maleOption.setTag(null);
        this.genderGroup.setTag(null);
        this.birthDateLabel.setTag(null);
        this.birthDateButton.setTag(null);
        this.ageLabel.setTag(null);
        this.emiratesIdLabel.setTag(null);
        this.idContainer.setTag(null);
        this.emiratesIdInput.setTag(null);
        this.nationalityLabel.setTag(null);
        this.nameInput.setTag(null);
        this.femaleOption.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);

        this.nameTextWatcher = new TaggedDispatcher(this, 28);
        this.emiratesIdTextWatcher = new EmiratesIdWatcher(this, 25);
        this.birthDatePickerListener = new com.google.android.material.datepicker.z(this, 1, 1);
        this.expiryDatePickerListener = new com.google.android.material.datepicker.z(this, 2, 1);
        this.relationCheckedListener = new CallbackRouterAppCases(this, 6);

        // Replaces the initial -1 with 256 and requests a rebind. Every mask in executeBindings
        // includes 0x100, so the first pass runs every group.
        invalidateAll();
    }

    /**
     * Receives the local slot of the LiveData that changed and the field id its observer reports,
     * where 0 means the value itself changed. Each slot maps to one dirty bit; for example, slot
     * 5, the search query, sets 32. Returning true makes the framework schedule a rebind, and
     * unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int id, Object value, int index) {
        switch (id) {
            case 0: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) value;
                return onEnabledChanged(index);
            }
            case 1: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) value;
                return onRadioSelectionChanged(index);
            }
            case 2: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) value;
                return onIdentitySourceChanged(index);
            }
            case 3: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) value;
                return onLoginResponseChanged(index);
            }
            case 4: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) value;
                return onBelmeTraEidChanged(index);
            }
            case 5: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) value;
                if (index == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Id 1 posts a NavigationTarget.DEFAULT event, id 2 runs the submit checks, and any other id
     * does nothing. Both paths return quietly when no view model is bound.
     */
    @Override
    public final void onClick(int viewId) {
        if (viewId == 1) {
            BaseViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.mutableResult.setValue(new Event(
                        NavigationTarget.DEFAULT));
            }
            return;
        }
        if (viewId != 2) {
            return;
        }

        AddPatientViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }

        androidx.lifecycle.LiveData identitySource = viewModel.identitySource;
        Object source = identitySource.getValue();
        androidx.lifecycle.LiveData relationIndex = viewModel.selectedRelationIndex;
        // SEHA path: a relation index of -1 means nothing is chosen and stops with an error. A
        // null index passes this check.
        if (source == IdentitySource.SEHA) {
            Integer relation = (Integer) relationIndex.getValue();
            if (relation != null && relation.intValue() == -1) {
                viewModel.showError(viewModel.translate("validation_relation_required"));
                return;
            }
            androidx.lifecycle.LiveData searchQuery = viewModel.searchQuery;
            CharSequence query = (CharSequence) searchQuery.getValue();
            // The query must be non-empty and at least 18 characters long. A 17-character value
            // shows the Emirates ID error, while an 18-character value goes on to launch
            // CreatePatientCoroutine.
            if (query == null ||
                    query.length() == 0 ||
                    String.valueOf(searchQuery.getValue()).length() < 18) {
                viewModel.showError(viewModel.translate("validation_emiratesid_required"));
                return;
            }
            CoroutineLauncher.launch(
                    androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                    null,
                    null,
                    new CreatePatientCoroutine(viewModel, null),
                    3
            );
        } else {
            // Any source other than SEHA, including null, arrives here and repeats the relation
            // check before the UAE_PASS test.
            Integer relation = (Integer) relationIndex.getValue();
            if (relation != null && relation.intValue() == -1) {
                viewModel.showError(viewModel.translate("validation_relation_required"));
                return;
            }
            // With UAE_PASS and relation index 0, the eid from resultState is checked before
            // anything else happens. If the response or its eid is null, nothing is launched.
            if (identitySource.getValue() == IdentitySource.UAE_PASS) {
                Integer selected = (Integer) relationIndex.getValue();
                if (selected != null && selected.intValue() == 0) {
                    LoginResponse response = (LoginResponse) viewModel.resultState.getValue();
                    String eid = response != null ? response.getEid() : null;
                    if (eid == null) {
                        return;
                    }
                    CoroutineLauncher.launch(
                            androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                            null,
                            null,
                            new CheckPatientAlreadyAdded(viewModel, eid, null),
                            3
                    );
                    return;
                }
            }
            // Reached for UAE_PASS with a relation index other than 0 or null, and for every other
            // source.
            viewModel.emitRelationSelection(null);
        }
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so a change arriving during this pass
     * sets fresh bits for the next pass instead of being lost. Each block tests its own bit
     * combined with 0x180. For example, a search-query change sets only 32, so of all the masks
     * only 0x1a0 matches and just the two text fields are rewritten.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean formVisible = false;
        int selectedRadioButton = 0;
        String nationalityText = null;
        String emiratesIdValue = null;
        boolean relationVisible = false;
        String nameText = null;
        String offlineQueryText = null;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean isEnabled = false;
        AddPatientViewModel viewModel = this.viewModel;
        String addPatient = null;
        String deleteAddress = null;
        String saveNewAddress = null;
        String male = null;
        String calender = null;
        String goal = null;
        String femaleLabel = null;

        // Translated labels depend only on the view model, so they are fetched only on a full
        // rebind.
        if ((0x180L & dirtyFlags) != 0L && viewModel != null) {
            addPatient = viewModel.translate("cta_register_patient");
            deleteAddress = viewModel.translate("no_title");
            saveNewAddress = viewModel.translate("sub_title");
            male = viewModel.translate("emirates_id_placehoolder");
            calender = viewModel.translate("screen_heading");
            goal = viewModel.translate("yes_title");
        }
        if ((0x181L & dirtyFlags) != 0L) {
            androidx.lifecycle.LiveData enabledLive = viewModel != null ? viewModel.isEnabled : null;
            // updateLiveDataRegistration moves the slot-0 observer to the current LiveData, or
            // drops it when there is no view model, so later changes reach onFieldChange.
            updateLiveDataRegistration(0, enabledLive);
            // safeUnbox turns a null value into false, which leaves the phone input disabled.
            isEnabled = safeUnbox(enabledLive != null ? (Boolean) enabledLive.getValue() : null);
        }
        if ((0x182L & dirtyFlags) != 0L) {
            androidx.lifecycle.LiveData radioLive = viewModel != null ? viewModel.dropdownLabelResId : null;
            updateLiveDataRegistration(1, radioLive);
            // A null radio id becomes 0.
            selectedRadioButton = safeUnbox(radioLive != null ? (Integer) radioLive.getValue() : null);
        }
        if ((0x188L & dirtyFlags) != 0L) {
            androidx.lifecycle.LiveData loginLive = viewModel != null ? viewModel.resultState : null;
            updateLiveDataRegistration(3, loginLive);
            LoginResponse response = loginLive != null ? (LoginResponse) loginLive.getValue() : null;
            // A missing login response sets all three values to null, which empties their text
            // views.
            if (response != null) {
                nationalityText = response.getFullName();
                nameText = response.getPhoneNumber();
                emiratesIdValue = response.getEid();
            } else {
                nationalityText = null;
                nameText = null;
                emiratesIdValue = null;
            }
        }
        if ((0x194L & dirtyFlags) != 0L) {
            List relationLabels = viewModel != null ? viewModel.relationLabels : null;
            androidx.lifecycle.LiveData identitySourceLive =
                    viewModel != null ? viewModel.identitySource : null;
            androidx.lifecycle.LiveData dropdownLabelLive =
                    viewModel != null ? viewModel.dropdownLabel : null;

            updateLiveDataRegistration(2, identitySourceLive);
            updateLiveDataRegistration(4, dropdownLabelLive);

            // Only the first relation label is compared. An empty or null list leaves it null, and
            // relationVisible then stays false.
            String firstRelation = relationLabels != null && relationLabels.size() > 0
                    ? (String) relationLabels.get(0) : null;
            IdentitySource identitySource =
                    identitySourceLive != null ? (IdentitySource) identitySourceLive.getValue() : null;
            femaleLabel = dropdownLabelLive != null ? (String) dropdownLabelLive.getValue() : null;

            boolean isBelmeTra = identitySource == IdentitySource.UAE_PASS;
            boolean isRelationFirst = femaleLabel != null && femaleLabel.equals(firstRelation);

            // Both conditions must hold. With labels ["A","B"], source UAE_PASS and dropdown label
            // "A" the group is shown; dropdown label "B" or source SEHA hides it.
            relationVisible = isBelmeTra & isRelationFirst;
            // formVisible becomes true only when bit 4 or a full rebind is pending, which matches
            // the 0x184 block that applies it. A dropdown-label change alone leaves the card
            // untouched.
            formVisible = (0x184L & dirtyFlags) != 0L && identitySource == IdentitySource.SEHA;
        }
        if ((0x1a0L & dirtyFlags) != 0L) {
            androidx.lifecycle.LiveData searchLive = viewModel != null ? viewModel.searchQuery : null;
            updateLiveDataRegistration(5, searchLive);
            offlineQueryText = searchLive != null ? (String) searchLive.getValue() : null;
        }

        if ((0x184L & dirtyFlags) != 0L) {
            VisibilityBindingAdapters.setVisible(this.formCard, formVisible);
        }
        if ((0x181L & dirtyFlags) != 0L) {
            this.phoneInput.setEnabled(isEnabled);
        }
        if ((0x1a0L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, offlineQueryText);
            TextViewBindingAdapter.setText(this.emiratesIdInput2, offlineQueryText);
        }
        if ((0x100L & dirtyFlags) != 0L) {
            // Watchers and click listeners are attached once, on a full rebind, because the
            // listener objects never change.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, nameTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emiratesIdInput2, null, null, null, emiratesIdTextWatcher);

            RadioGroup radioGroup = this.genderGroup;
            if (this.relationCheckedListener == null) {
                radioGroup.setOnCheckedChangeListener(null);
            } else {
                radioGroup.setOnCheckedChangeListener(new RadioGroupListener(relationCheckedListener));
            }
            this.birthDateButton.setOnClickListener(expiryDatePickerListener);
            this.emiratesIdLabel.setOnClickListener(birthDatePickerListener);
        }
        if ((0x194L & dirtyFlags) != 0L) {
            VisibilityBindingAdapters.setVisible(this.relationGroup, relationVisible);
        }
        if ((0x180L & dirtyFlags) != 0L) {
            this.emiratesIdInput2.setHint(male);
            TextViewBindingAdapter.setText(this.maleOption, deleteAddress);
            TextViewBindingAdapter.setText(this.birthDateLabel, saveNewAddress);
            TextViewBindingAdapter.setText(this.birthDateButton, addPatient);
            TextViewBindingAdapter.setText(this.ageLabel, calender);
            TextViewBindingAdapter.setText(this.femaleOption, goal);
        }
        if ((0x182L & dirtyFlags) != 0L) {
            RadioGroup radioGroup = this.genderGroup;
            // Writes the id only when the group shows a different one, so a selection the user
            // just made is not pushed back into the group.
            if (selectedRadioButton != radioGroup.getCheckedRadioButtonId()) {
                radioGroup.check(selectedRadioButton);
            }
        }
        if ((0x190L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.emiratesIdLabel, femaleLabel);
        }
        if ((0x188L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.emiratesIdInput, emiratesIdValue);
            TextViewBindingAdapter.setText(this.nationalityLabel, nationalityText);
            TextViewBindingAdapter.setText(this.nameInput, nameText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is waiting; before invalidateAll runs, the -1 start value
            // also counts as pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 256 is the full-rebind bit that every block in executeBindings tests.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * Handles slot 0, the isEnabled LiveData. Only field id 0 marks bit 1; any other id is ignored
     * and returns false.
     */
    public final boolean onEnabledChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1, the dropdownLabelResId LiveData, and marks bit 2, which re-checks the radio
     * group.
     */
    public final boolean onRadioSelectionChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, the identity source, and marks bit 4, which drives both the form card and
     * the relation group.
     */
    public final boolean onIdentitySourceChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 3, the login response, and marks bit 8, which refreshes the three text fields
     * fed from it.
     */
    public final boolean onLoginResponseChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 4, which executeBindings registers to viewModel.dropdownLabel, and marks bit
     * 16.
     */
    public final boolean onBelmeTraEidChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true for every id and stores nothing, so no rebind follows a call here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
