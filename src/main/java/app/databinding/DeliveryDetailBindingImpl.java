/*
 * Fills the delivery detail screen from a DeliveryDetailViewModel. LiveData for hiding the payment
 * section, showing patient info and the refill order drive the payment block, the patient-info
 * block and the prescription and order texts, while labels from the view model title the sections.
 * Each observed LiveData or child binding has a dirty bit, set by the onChange methods and by
 * invalidateAll. executeBindings takes and clears the bits under the lock and refreshes only the
 * views whose mask matches. The included patient-info binding and the three payment-mode bindings
 * are invalidated, given the lifecycle owner and executed together with this one.
 */
package app.databinding;

import ae.torvevik.dawak.R;
import ae.torvevik.dawak.model.schema.home.RefillOrders;
import ae.torvevik.dawak.ui.home.home_fragment.delivery_detail.DeliveryDetailViewModel;
import ae.torvevik.dawak.utils.widgets.WidgetInfoMessage;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import adapters.BindingAdapters;
import app.deeplink.ScreenSource;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Map;
import visibility.VisibilityBindingAdapters;

public final class DeliveryDetailBindingImpl extends DeliveryDetailBinding {
   public long dirtyFlags;
   public final LinearLayoutCompat paymentModeLayoutContainer;
   /**
    * 24 view slots. Slot 1 holds the patient-info include, whose binding is at 9, and slot 8 holds
    * three payment-mode includes at 10, 11 and 12.
    */
   public static final IncludedLayouts includedLayouts = new IncludedLayouts(24);
   public static final SparseIntArray viewIdsMap;

   static {
      includedLayouts.setIncludes(1, new String[]{"layout_patient_info"}, new int[]{9}, new int[]{R.layout.layout_patient_info});
      includedLayouts.setIncludes(8, new String[]{"layout_payment_mode", "layout_payment_mode", "layout_payment_mode"}, new int[]{10, 11, 12}, new int[]{R.layout.layout_payment_mode, R.layout.layout_payment_mode, R.layout.layout_payment_mode});
      // Views without a binding tag are found by id and placed in slots 13 to 23.
      viewIdsMap = new SparseIntArray();
      viewIdsMap.put(R.id.appCompatImageView13, 13);
      viewIdsMap.put(R.id.view9, 14);
      viewIdsMap.put(R.id.linearLayout, 15);
      viewIdsMap.put(R.id.constraintLayout7, 16);
      viewIdsMap.put(R.id.linearLayout2, 17);
      viewIdsMap.put(R.id.appCompatImageView12, 18);
      viewIdsMap.put(R.id.textView29, 19);
      viewIdsMap.put(R.id.textView30, 20);
      viewIdsMap.put(R.id.robotoTextSemiBold3, 21);
      viewIdsMap.put(R.id.robotoView23, 22);
      viewIdsMap.put(R.id.appCompatImageView8, 23);
   }

   public DeliveryDetailBindingImpl(View v) {
      this(v, ViewDataBinding.mapBindings(null, v, 24, includedLayouts, viewIdsMap));
   }

   private DeliveryDetailBindingImpl(View v, Object[] bindingHelper) {
      // Arguments follow the base constructor's parameter order, not slot order, so any reordering
      // there has to be mirrored here.
      super(null, v, (TextView)bindingHelper[17], (TextView)bindingHelper[16], (TextView)bindingHelper[6], (WidgetInfoMessage)bindingHelper[14], (SelectableRadioItemBinding)bindingHelper[12], (SelectableRadioItemBinding)bindingHelper[10], (TextView)bindingHelper[7], (SelectableRadioItemBinding)bindingHelper[11], (ConstraintLayout)bindingHelper[1], (TextView)bindingHelper[2], (TextView)bindingHelper[4], (LayoutPatientInfoBinding)bindingHelper[9], (AppCompatButton)bindingHelper[21], (TextView)bindingHelper[5], (TextView)bindingHelper[3], (NestedScrollView)bindingHelper[0], (LinearLayoutCompat)bindingHelper[22], (TextView)bindingHelper[19], (TextView)bindingHelper[20]);
      this.dirtyFlags = -1L;
      this.deliveryTimeTitle.setTag(null);
      this.paymentModeLayoutContainer = (LinearLayoutCompat)bindingHelper[8];
      this.paymentModeLayoutContainer.setTag(null);
      // Registering each included binding as contained routes its rebind requests through this
      // binding.
      if(this.paymentModeThird != null) {
         setContainedBinding(this.paymentModeThird);
      }

      if(this.paymentModeFirst != null) {
         setContainedBinding(this.paymentModeFirst);
      }

      this.paymentSectionTitle.setTag(null);
      if(this.paymentModeSecond != null) {
         setContainedBinding(this.paymentModeSecond);
      }

      this.patientInfoLayout.setTag(null);
      this.prescriptionNumberText.setTag(null);
      this.orderNumberText.setTag(null);
      if(this.patientInfo != null) {
         setContainedBinding(this.patientInfo);
      }

      this.prescriptionTypeText.setTag(null);
      this.prescriptionDateText.setTag(null);
      this.scrollView.setTag(null);
      this.setRootTag(v);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      DeliveryDetailViewModel deliveryDetailViewModel = this.viewModel;
      int patientInfoVisibility;
      String orderNumber;
      boolean externalPrescription;
      String deliveryTimeLabel;
      String paymentSectionLabel;
      String prescriptionNumberLabel;
      int prescriptionType;
      String prescriptionDate;
      boolean paymentVisible;
      boolean showPrescriptionDate;
      // Mask 0x18b covers hide-payment (1), show-patient-info (2), refill order (8), bit 0x80 and
      // the full-invalidate bit 0x100. If none is set, every value keeps its default and this
      // block touches no view.
      if((0x18bL & dirtyFlags) != 0L) {
         if((dirtyFlags & 0x181L) != 0L) {
            LiveData hidePaymentSection;
            if(deliveryDetailViewModel != null) {
               hidePaymentSection = deliveryDetailViewModel.hidePaymentSection;
            }
            else {
               hidePaymentSection = null;
            }

            // Slot 0 observes hidePaymentSection, so a change comes back through onFieldChange
            // index 0 and sets bit 1. safeUnbox turns a missing LiveData or a null value into
            // false, which keeps the payment block visible; a value of true gives paymentVisible
            // false.
            this.updateLiveDataRegistration(0, hidePaymentSection);
            // The payment section is shown unless the view model hides it
            paymentVisible = !ViewDataBinding.safeUnbox(hidePaymentSection != null ? (Boolean)hidePaymentSection.getValue() : null);
         }
         else {
            paymentVisible = false;
         }

         long patientInfoFlags = dirtyFlags & 0x182L;
         if(patientInfoFlags != 0L) {
            LiveData showPatientInfo;
            if(deliveryDetailViewModel != null) {
               showPatientInfo = deliveryDetailViewModel.showPatientInfo;
            }
            else {
               showPatientInfo = null;
            }

            this.updateLiveDataRegistration(1, showPatientInfo);
            boolean isPatientInfoShown = ViewDataBinding.safeUnbox(showPatientInfo != null ? (Boolean)showPatientInfo.getValue() : null);
            if(patientInfoFlags != 0L) {
               dirtyFlags |= isPatientInfoShown ? 1024L : 512L;
            }

            // 8 is View.GONE and 0 is View.VISIBLE, so a null or false showPatientInfo hides the
            // patient block.
            if(!isPatientInfoShown) {
               patientInfoVisibility = 8;
            }
            else {
               patientInfoVisibility = 0;
            }
         }
         else {
            patientInfoVisibility = 0;
         }

         if((dirtyFlags & 0x188L) != 0L) {
            LiveData refillOrder;
            if(deliveryDetailViewModel != null) {
               refillOrder = deliveryDetailViewModel.refillOrder;
            }
            else {
               refillOrder = null;
            }

            // Slot 3 observes the refill order. When the order or the view model is null, the
            // texts below are cleared and type 0 is used.
            this.updateLiveDataRegistration(3, refillOrder);
            RefillOrders refillOrders;
            if(refillOrder != null) {
               refillOrders = (RefillOrders)refillOrder.getValue();
            }
            else {
               refillOrders = null;
            }

            String prescriptionNumber;
            if(refillOrders != null) {
               prescriptionNumber = refillOrders.getPrescriptionNumber();
               prescriptionDate = refillOrders.getPrescriptionDate();
               prescriptionType = refillOrders.getPrescriptionType();
               externalPrescription = refillOrders.isExternalPrescription();
               orderNumber = refillOrders.getOrderNumber();
            }
            else {
               orderNumber = null;
               prescriptionNumber = null;
               prescriptionDate = null;
               prescriptionType = 0;
               externalPrescription = false;
            }

            if(deliveryDetailViewModel != null) {
               // labels is read but not registered for observation, so a change to it alone does
               // not rebind; it is re-read only when a bit in mask 0x188 fires. Example: label "Rx
               // No." and number "A12" give "Rx No. A12", and a missing map or key gives " A12".
               Map labels = (Map)deliveryDetailViewModel.labels.getValue();
               String prescriptionLabel;
               if(labels == null || (prescriptionLabel = (String)labels.get("prescription_no_label")) == null) {
                  prescriptionLabel = "";
               }

               prescriptionNumberLabel = prescriptionLabel + " " + prescriptionNumber;
            }
            else {
               prescriptionNumberLabel = null;
            }

            // Only type 2 suppresses the prescription date; every other value, including the
            // default 0, asks for it to be shown.
            showPrescriptionDate = prescriptionType != 2;
         }
         else {
            prescriptionNumberLabel = null;
            orderNumber = null;
            prescriptionDate = null;
            externalPrescription = false;
            showPrescriptionDate = false;
            prescriptionType = 0;
         }

         // Section titles come from getLabel only on bit 0x80 or a full invalidate, not when a
         // LiveData changes.
         if((dirtyFlags & 0x180L) != 0L && deliveryDetailViewModel != null) {
            paymentSectionLabel = deliveryDetailViewModel.getLabel("section_payment_label");
            deliveryTimeLabel = deliveryDetailViewModel.getLabel("delivery_time_label");
         }
         else {
            deliveryTimeLabel = null;
            paymentSectionLabel = null;
         }
      }
      else {
         deliveryTimeLabel = null;
         paymentSectionLabel = null;
         prescriptionNumberLabel = null;
         orderNumber = null;
         prescriptionDate = null;
         prescriptionType = 0;
         showPrescriptionDate = false;
         externalPrescription = false;
         patientInfoVisibility = 0;
         paymentVisible = false;
      }

      // Each view group is written only when its own mask matched, so views whose inputs did not
      // change keep their current values.
      if((0x180L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.deliveryTimeTitle, deliveryTimeLabel);
         TextViewBindingAdapter.setText(this.paymentSectionTitle, paymentSectionLabel);
      }

      if((0x181L & dirtyFlags) != 0L) {
         VisibilityBindingAdapters.setVisible(this.paymentModeLayoutContainer, paymentVisible);
         VisibilityBindingAdapters.setVisible(this.paymentSectionTitle, paymentVisible);
      }

      if((0x182L & dirtyFlags) != 0L) {
         this.patientInfoLayout.setVisibility(patientInfoVisibility);
      }

      if((dirtyFlags & 0x188L) != 0L) {
         TextViewBindingAdapter.setText(this.prescriptionNumberText, prescriptionNumberLabel);
         // The order number uses the Home screen's translated label, not one of this screen's
         // labels.
         BindingAdapters.setFormattedLabel(this.orderNumberText, "item_order_label", ScreenSource.Home, orderNumber);
         BindingAdapters.setPrescriptionType(this.prescriptionTypeText, prescriptionType, externalPrescription);
         BindingAdapters.setPrescriptionDate(this.prescriptionDateText, prescriptionDate, showPrescriptionDate);
      }

      // Child bindings are executed on every pass, whatever bits were set here, so their own
      // pending work runs along with the parent's.
      executeBindingsOn(this.patientInfo);
      executeBindingsOn(this.paymentModeFirst);
      executeBindingsOn(this.paymentModeSecond);
      executeBindingsOn(this.paymentModeThird);
   }

   @Override
   public final boolean hasPendingBindings() {
      // True if this binding or any of the four included bindings still has pending work; its own
      // flags are checked first, under the lock.
      label23: {
         synchronized(this) {
            if(this.dirtyFlags != 0L) {
               break label23;
            }
         }

         if(!this.patientInfo.hasPendingBindings()) {
            if(!this.paymentModeFirst.hasPendingBindings()) {
               if(!this.paymentModeSecond.hasPendingBindings()) {
                  if(!this.paymentModeThird.hasPendingBindings()) {
                     return false;
                  }
               }
            }
         }

         return true;
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Only bit 0x100 is set, but every mask in executeBindings includes it, so the next pass
         // refreshes every view group and re-registers every LiveData.
         this.dirtyFlags = 256L;
      }

      // Children are invalidated first, and their rebind requests go through this binding before
      // its own requestRebind.
      this.patientInfo.invalidateAll();
      this.paymentModeFirst.invalidateAll();
      this.paymentModeSecond.invalidateAll();
      this.paymentModeThird.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int index, Object v1, int fieldId) {
      // The index is the registration slot: 0, 1 and 3 are the LiveData registered in
      // executeBindings, while 2 and 4 to 6 have no registration in this class. Only fieldId 0
      // marks a bit dirty.
      switch(index) {
      case 0: {
         return this.onChangeHidePaymentSection(fieldId);
      }
      case 1: {
         return this.onChangeShowPatientInfo(fieldId);
      }
      case 2: {
         return this.onChangePaymentMode(fieldId);
      }
      case 3: {
         return this.onChangeRefillOrder(fieldId);
      }
      case 4: {
         return this.onChangePatientInfo(fieldId);
      }
      case 5: {
         return this.onChangeOtherPaymentMode(fieldId);
      }
      case 6: {
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 0x40L;
            }

            return true;
         }

         return false;
      }
      }

      return false;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      // Giving the children the same owner lets their LiveData observers follow this screen's
      // lifecycle.
      super.setLifecycleOwner(owner);
      this.patientInfo.setLifecycleOwner(owner);
      this.paymentModeFirst.setLifecycleOwner(owner);
      this.paymentModeSecond.setLifecycleOwner(owner);
      this.paymentModeThird.setLifecycleOwner(owner);
   }

   /**
    * Bits 0x04, 0x10, 0x20 and 0x40, set by these handlers, are in none of executeBindings' masks.
    * They only keep hasPendingBindings true until the next pass clears them.
    */
   public final boolean onChangePatientInfo(int v) {
      if(v == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x10L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeRefillOrder(int v) {
      if(v == 0) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeHidePaymentSection(int v) {
      if(v == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeShowPatientInfo(int v) {
      if(v == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangePaymentMode(int v) {
      if(v == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeOtherPaymentMode(int v) {
      if(v == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x20L;
            return true;
         }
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
