/*
 * Binds the reschedule screen to a RescheduleViewModel: patient and prescription details come from
 * the orders LiveData, a delivery fee from the errorMessage LiveData, and labels from getLabel,
 * with AED amounts and a computed total. Three included bindings, two date and time slots and a
 * confirm row, are driven alongside: invalidateAll, hasPendingBindings, setLifecycleOwner and the
 * end of executeBindings all pass through to them. Observed LiveData and includes report through
 * onFieldChange, which sets one dirty bit per local field id. executeBindings then recomputes and
 * writes only the groups whose masks those bits hit.
 */
package app.databinding;

import ae.torvevik.dawak.model.schema.home.OrderAddressResponse;
import ae.torvevik.dawak.model.schema.home.RefillOrders;
import ae.torvevik.dawak.ui.home.home_fragment.reschedule.RescheduleViewModel;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import java.util.Locale;
import androidx.databinding.ViewDataBinding;

public final class RescheduleBinding extends RescheduleBaseBinding {
    /**
     * 29 slots for mapBindings. The static block registers which of them are filled by included
     * layouts.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(29);
    /**
     * Maps view ids that carry no binding expression to slots 24 to 28, so mapBindings reserves
     * them without any field.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bits: 0x1 confirm include, 0x2 loading, 0x4 first slot include, 0x8 orders, 0x10 second slot
     * include, 0x20 errorMessage, 0x80 full invalidate. The masks also test 0x40 together with
     * 0x80. Guarded by synchronized(this).
     */
    public long dirtyFlags;

    public RescheduleBinding(Object bindingContext, View view,
            PatientActionRowBinding confirmLayout, CardView contentCard, SingleTextBinding firstSlotLayout,
            SingleTextBinding secondSlotLayout, TextView sectionDateLabelView, TextView deliveryAmountLabelView,
            TextView patientDobLabelView, TextView patientDobView, TextView prescriptionNumberView,
            TextView patientLabelView, TextView patientNameView, TextView prescriptionTypeView,
            TextView prescriptionDateView, TextView relationView, TextView deliveryFeeView,
            TextView subtotalLabelView, TextView subtotalView, TextView totalAmountLabelView,
            TextView totalAmountView, TextView vatLabelView, TextView patientWeightLabelView,
            TextView patientWeightView) {
        super(bindingContext, view, confirmLayout, contentCard, firstSlotLayout, secondSlotLayout,
                sectionDateLabelView, deliveryAmountLabelView, patientDobLabelView, patientDobView,
                prescriptionNumberView, patientLabelView, patientNameView, prescriptionTypeView,
                prescriptionDateView, relationView, deliveryFeeView, subtotalLabelView, subtotalView,
                totalAmountLabelView, totalAmountView, vatLabelView, patientWeightLabelView, patientWeightView);
    }

    public RescheduleBinding(View root) {
        // mapBindings walks the view tree once into a 29-element array using includedLayouts and
        // viewIdMap. The private constructor then casts the entries into fields.
        this(null, root, mapBindings(null, root, 29, includedLayouts, viewIdMap));
    }

    private RescheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 29 slots, 0 to 28, which is the largest count in this class. Slots 21, 22 and 23
        // are includes, which is why the include table is passed along with the id table.
        // The summary include is at slot 23, the last of the three includes, but it is the
        // first argument after view.
        // The date and time slots share the RescheduleSlotBinding type, so a swap would
        // compile. Slot 21 must stay the date slot and slot 22 the time slot.
        // Most of the remaining fields are TextView. Between them, only the slot numbers
        // and the constructor order keep the mapping right.
        // There are 22 arguments after view, in the constructor's order rather than slot
        // order. For example, the note from slot 20 comes before the address title from
        // slot 15. Adding or removing a parameter means checking every position that
        // follows it.
        this(bindingComponent, root, (PatientActionRowBinding) bindings[23], (CardView) bindings[1],
                (SingleTextBinding) bindings[21], (SingleTextBinding) bindings[22], (TextView) bindings[20],
                (TextView) bindings[15], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[3],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[8], (TextView) bindings[16], (TextView) bindings[13], (TextView) bindings[14],
                (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[17], (TextView) bindings[12],
                (TextView) bindings[11]);
        // Set to all bits, then invalidateAll below narrows it to 0x80 and invalidates the three
        // includes.
        this.dirtyFlags = -1L;
        // setContainedBinding makes each include a child of this binding, so a rebind the include
        // requests is routed through this root.
        if (this.confirmLayout != null) {
            setContainedBinding(this.confirmLayout);
        }
        // Clearing the tags removes the binding markers left in the layout, which mapBindings has
        // already consumed.
        this.contentCard.setTag(null);
        if (this.firstSlotLayout != null) {
            setContainedBinding(this.firstSlotLayout);
        }
        if (this.secondSlotLayout != null) {
            setContainedBinding(this.secondSlotLayout);
        }
        this.sectionDateLabelView.setTag(null);
        this.deliveryAmountLabelView.setTag(null);
        this.patientDobLabelView.setTag(null);
        this.patientDobView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        this.prescriptionNumberView.setTag(null);
        this.patientLabelView.setTag(null);
        this.patientNameView.setTag(null);
        this.prescriptionTypeView.setTag(null);
        this.prescriptionDateView.setTag(null);
        this.relationView.setTag(null);
        this.deliveryFeeView.setTag(null);
        this.subtotalLabelView.setTag(null);
        this.subtotalView.setTag(null);
        this.totalAmountLabelView.setTag(null);
        this.totalAmountView.setTag(null);
        this.vatLabelView.setTag(null);
        this.patientWeightLabelView.setTag(null);
        this.patientWeightView.setTag(null);
        // Ties the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Reads and clears the flags under the lock, so a change arriving during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RescheduleViewModel model = this.viewModel;
        String deliveryFeeText = null;
        String subtotalLabel;
        String totalAmountLabel;
        String vatLabel;
        String sectionDateLabel;
        String deliveryAmountLabel;
        String total;
        String weightText;
        String relationWithPatient;
        String prescriptionDate;
        String patientName;
        String prescriptionTypeName;
        String subtotalText;
        Drawable prescriptionTypeBackground;
        String prescriptionTypeLabel;
        String prescriptionNumberText;
        String patientBirthDate;
        String patientWeightLabel;
        String patientDobLabel;
        String patientLabel;
        int weightVisibility;
        // 0xea covers 0x80, 0x40, 0x20, 0x8 and 0x2. A pass triggered only by the includes (0x1,
        // 0x4, 0x10) skips all recomputation and hits none of the view masks below, while the
        // includes still run their own bindings at the end.
        if ((0xeaL & dirty) != 0L) {
            // Labels depend only on the model itself, so only 0x40 or 0x80 reloads them. With a
            // null model every label stays null.
            if ((dirty & 0xc0L) != 0L && model != null) {
                patientDobLabel = model.getLabel("patient_dob_label");
                subtotalLabel = model.getLabel("subtotal_label");
                patientLabel = model.getLabel("patient_label");
                totalAmountLabel = model.getLabel("total_amount_label");
                deliveryAmountLabel = model.getLabel("amount_delivery_label");
                vatLabel = model.getLabel("vat_label");
                sectionDateLabel = model.getLabel("section_date_label");
                patientWeightLabel = model.getLabel("patient_weight_label");
            } else {
                patientWeightLabel = null;
                deliveryAmountLabel = null;
                patientDobLabel = null;
                patientLabel = null;
                totalAmountLabel = null;
                vatLabel = null;
                sectionDateLabel = null;
                subtotalLabel = null;
            }
            // The loading LiveData is re-registered as local field 1 on each loading or full pass,
            // which keeps onChangeIsLoading firing when its value changes.
            long loadingDirty = dirty & 0xc2L;
            if (loadingDirty != 0L) {
                androidx.lifecycle.LiveData isLoading;
                if (model != null) {
                    isLoading = model.isLoading5;
                } else {
                    isLoading = null;
                }
                updateLiveDataRegistration(1, isLoading);
                // safeUnbox turns a null LiveData or a null value into false.
                boolean loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
                if (loadingDirty != 0L) {
                    dirty |= loading ? 32768L : 16384L;
                }
            }
            // Orders and the errorMessage value both feed the amounts, so a change in either (0x8,
            // 0x20) or a full pass re-reads both and re-registers them as fields 3 and 5.
            if ((dirty & 0xe8L) != 0L) {
                androidx.lifecycle.LiveData ordersData;
                androidx.lifecycle.LiveData addressData;
                if (model != null) {
                    ordersData = model.orders;
                    addressData = model.errorMessage;
                } else {
                    ordersData = null;
                    addressData = null;
                }
                updateLiveDataRegistration(3, ordersData);
                updateLiveDataRegistration(5, addressData);
                RefillOrders orders;
                if (ordersData != null) {
                    orders = (RefillOrders) ordersData.getValue();
                } else {
                    orders = null;
                }
                OrderAddressResponse address;
                if (addressData != null) {
                    address = (OrderAddressResponse) addressData.getValue();
                } else {
                    address = null;
                }
                // Patient and prescription fields depend on orders only, so a delivery-fee change
                // (0x20 alone) leaves them null and their views unwritten.
                long ordersDirty = dirty & 0xc8L;
                if (ordersDirty != 0L) {
                    int prescriptionType;
                    String patientWeight;
                    String orderNumber;
                    if (orders != null) {
                        relationWithPatient = orders.getRelationWithPatient();
                        prescriptionType = orders.getPrescriptionType();
                        prescriptionDate = orders.getPrescriptionDate();
                        patientWeight = orders.getPatientWeight();
                        orderNumber = orders.getOrderNumber();
                        patientName = orders.getPatientName();
                        patientBirthDate = orders.getPatientBirthDate();
                    } else {
                        patientWeight = null;
                        orderNumber = null;
                        relationWithPatient = null;
                        prescriptionDate = null;
                        patientName = null;
                        patientBirthDate = null;
                        // With no orders the type is 0, so the card falls back to the non-refill
                        // background, text and label.
                        prescriptionType = 0;
                    }
                    // Type 2 selects the refill variants. Any other value, including 0, selects
                    // the new-prescription ones.
                    boolean isRefill = prescriptionType == 2;
                    // weightText is computed even when the weight is null. In that case the
                    // visibility chosen below hides it.
                    weightText = com.google.android.gms.internal.measurement.e2_2.u(patientWeight, "KG");
                    // A null weight hides both the weight label and the value (8 is View.GONE, 0
                    // is View.VISIBLE).
                    boolean weightMissing = patientWeight == null;
                    if (ordersDirty != 0L) {
                        dirty |= isRefill ? 141312L : 70656L;
                    }
                    if ((dirty & 0xc8L) != 0L) {
                        dirty |= weightMissing ? 512L : 256L;
                    }
                    // The order number is the argument of the prescription_no_label format. With
                    // no model the view gets null.
                    prescriptionNumberText = model != null
                            ? model.getFormattedLabel("prescription_no_label", orderNumber) : null;
                    if (isRefill) {
                        prescriptionTypeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.prescriptionTypeView.getContext(), 2131231240);
                    } else {
                        prescriptionTypeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.prescriptionTypeView.getContext(), 2131230893);
                    }
                    // The label key is chosen here but looked up only when a model exists, after
                    // the resource string is picked.
                    String key;
                    if (isRefill) {
                        key = "prescription_type_refil";
                    } else {
                        key = "prescription_type_new";
                    }
                    Resources resources;
                    int stringId;
                    if (isRefill) {
                        resources = this.prescriptionTypeView.getResources();
                        stringId = 2132018016;
                    } else {
                        resources = this.prescriptionTypeView.getResources();
                        stringId = 2132017769;
                    }
                    // The name is read through the view's own Resources, so it follows that view's
                    // configuration.
                    prescriptionTypeName = resources.getString(stringId);
                    if (weightMissing) {
                        weightVisibility = 8;
                    } else {
                        weightVisibility = 0;
                    }
                    if (model != null) {
                        prescriptionTypeLabel = model.getLabel(key);
                    } else {
                        prescriptionTypeLabel = null;
                    }
                } else {
                    prescriptionTypeName = null;
                    prescriptionTypeBackground = null;
                    prescriptionTypeLabel = null;
                    prescriptionNumberText = null;
                    weightText = null;
                    relationWithPatient = null;
                    prescriptionDate = null;
                    patientName = null;
                    patientBirthDate = null;
                    weightVisibility = 0;
                }
                // Missing orders or address count as 0, so the amounts still render. For example,
                // no address and a copay of 12.5 give subtotal "AED: 12.50", fee "AED: 0.00" and
                // total "AED: 12.50".
                float deliveryFee = 0.0F;
                float subTotalCopay;
                if (orders != null) {
                    subTotalCopay = orders.subTotalCopay();
                } else {
                    subTotalCopay = 0.0F;
                }
                if (address != null) {
                    deliveryFee = address.getDeliveryFee();
                }
                if ((dirty & 0xc8L) != 0L) {
                    // Locale.US keeps a dot as the decimal separator under any device locale, so
                    // 7.5f becomes "AED: 7.50".
                    subtotalText = "AED: ".concat(String.format(Locale.US, "%.2f", Float.valueOf(subTotalCopay)));
                } else {
                    subtotalText = null;
                }
                if ((dirty & 0xe0L) != 0L) {
                    deliveryFeeText = "AED: ".concat(String.format(Locale.US, "%.2f", Float.valueOf(deliveryFee)));
                }
                // The total is summed as a float before formatting, so a subtotal of 12.5 and a
                // fee of 10 give "AED: 22.50". It is recomputed on any 0xe8 pass because either
                // part can change it.
                float totalAmount = subTotalCopay + deliveryFee;
                total = "AED: ".concat(String.format(Locale.US, "%.2f", Float.valueOf(totalAmount)));
            } else {
                weightVisibility = 0;
                patientBirthDate = null;
                prescriptionNumberText = null;
                patientName = null;
                prescriptionTypeBackground = null;
                prescriptionTypeName = null;
                prescriptionTypeLabel = null;
                prescriptionDate = null;
                relationWithPatient = null;
                subtotalText = null;
                weightText = null;
                deliveryFeeText = null;
                total = null;
            }
        } else {
            // Nothing that feeds this layout's views is dirty, so every value is null and none of
            // the guarded writes below runs.
            deliveryAmountLabel = null;
            patientDobLabel = null;
            patientLabel = null;
            patientWeightLabel = null;
            patientBirthDate = null;
            prescriptionNumberText = null;
            totalAmountLabel = null;
            vatLabel = null;
            sectionDateLabel = null;
            patientName = null;
            subtotalLabel = null;
            prescriptionTypeBackground = null;
            prescriptionTypeName = null;
            prescriptionTypeLabel = null;
            prescriptionDate = null;
            relationWithPatient = null;
            subtotalText = null;
            weightText = null;
            deliveryFeeText = null;
            total = null;
            weightVisibility = 0;
        }
        // Sets the card to View.VISIBLE (0) on a loading change or a full pass.
        if ((dirty & 0xc2L) != 0L) {
            this.contentCard.setVisibility(0);
        }
        // Label views are written only when the model or everything is dirty, matching where the
        // labels were loaded.
        if ((dirty & 0xc0L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionDateLabelView, sectionDateLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryAmountLabelView, deliveryAmountLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientDobLabelView, patientDobLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientLabelView, patientLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalLabelView, subtotalLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountLabelView, totalAmountLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vatLabelView, vatLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientWeightLabelView, patientWeightLabel);
        }
        if ((dirty & 0xc8L) != 0L) {
            // Birth date and prescription date go through the app's setDate adapter rather than
            // plain text.
            adapters.BindingAdapters.setDate(this.patientDobView, patientBirthDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prescriptionNumberView, prescriptionNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientNameView, patientName);
            // The background and resource string are applied first, and the view-model label is
            // set after them, so when a label is present it is the text that stays.
            this.prescriptionTypeView.setBackground(prescriptionTypeBackground);
            this.prescriptionTypeView.setText(prescriptionTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prescriptionTypeView, prescriptionTypeLabel);
            adapters.BindingAdapters.setDate(this.prescriptionDateView, prescriptionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relationView, relationWithPatient);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalView, subtotalText);
            // Label and value share one visibility, so the weight row hides as a unit.
            this.patientWeightLabelView.setVisibility(weightVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientWeightView, weightText);
            this.patientWeightView.setVisibility(weightVisibility);
        }
        if ((0xe0L & dirty) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryFeeView, deliveryFeeText);
        }
        if ((dirty & 0xe8L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountView, total);
        }
        // After this layout's views, each include is asked to run its pending bindings on every
        // pass, whichever bits were set.
        executeBindingsOn(this.firstSlotLayout);
        executeBindingsOn(this.secondSlotLayout);
        executeBindingsOn(this.confirmLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits first, then each include, so a pending change in any include keeps the whole
        // binding pending.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.firstSlotLayout.hasPendingBindings()
            || this.secondSlotLayout.hasPendingBindings()
            || this.confirmLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        // Replaces all bits with 0x80 rather than adding to them. 0x80 is in every mask
        // executeBindings tests for its own views.
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        this.firstSlotLayout.invalidateAll();
        this.secondSlotLayout.invalidateAll();
        this.confirmLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids 1, 3 and 5 are the LiveData registered in executeBindings (loading, orders,
        // errorMessage), and 0, 2 and 4 are the confirm, first slot and second slot includes. Each
        // sets its own bit only when fieldId is 0. Any other fieldId or local id returns false and
        // marks nothing.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 5: {
                androidx.lifecycle.LiveData changedLiveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                SingleTextBinding changedBinding = (SingleTextBinding) object;
                return this.onChangeSecondSlotLayout(fieldId);
            }
            case 3: {
                androidx.lifecycle.LiveData changedLiveData = (androidx.lifecycle.LiveData) object;
                return this.onChangeOrders(fieldId);
            }
            case 2: {
                SingleTextBinding changedBinding = (SingleTextBinding) object;
                return this.onChangeFirstSlotLayout(fieldId);
            }
            case 1: {
                androidx.lifecycle.LiveData changedLiveData = (androidx.lifecycle.LiveData) object;
                return this.onChangeIsLoading(fieldId);
            }
            case 0: {
                PatientActionRowBinding changedBinding = (PatientActionRowBinding) object;
                return this.onChangeConfirmLayout(fieldId);
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to the includes lets their LiveData observation follow the same
        // lifecycle as this layout's.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstSlotLayout.setLifecycleOwner(lifecycleOwner);
        this.secondSlotLayout.setLifecycleOwner(lifecycleOwner);
        this.confirmLayout.setLifecycleOwner(lifecycleOwner);
    }
    
    /**
     * Returning true makes the caller request a rebind. 0x1 is in no view mask here, so that pass
     * only runs the includes.
     */
    public final boolean onChangeConfirmLayout(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * 0x2 reaches the loading branch through masks 0xea and 0xc2.
     */
    public final boolean onChangeIsLoading(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    public final boolean onChangeFirstSlotLayout(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * 0x8 triggers the order fields, subtotal and total, through masks 0xc8 and 0xe8.
     */
    public final boolean onChangeOrders(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    public final boolean onChangeSecondSlotLayout(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    static {
        // Index 0 is the root, and slot 23 takes the confirm row layout. Index 2 is the second
        // ConstraintLayout, and slots 21 and 22 take two copies of the same slot layout, so only
        // their slot numbers tell them apart.
        includedLayouts.setIncludes(0, new String[]{"layout_confrim_reschedule"}, new int[]{23}, new int[]{2131558634});
        includedLayouts.setIncludes(2, new String[]{"layout_date_and_time_slot", "layout_date_and_time_slot"}, new int[]{21, 22}, new int[]{2131558635, 2131558635});
        viewIdMap = new SparseIntArray();
        // Views with ids but no binding expression. Their slots hold references that only
        // mapBindings fills, and the constructor reads none of them.
        viewIdMap.put(2131362980, 24);
        viewIdMap.put(2131362777, 25);
        viewIdMap.put(2131363274, 26);
        viewIdMap.put(2131362177, 27);
        viewIdMap.put(2131362170, 28);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
