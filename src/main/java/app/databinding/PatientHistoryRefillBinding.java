package app.databinding;

import ae.torvevik.dawak.model.schema.home.AllRefillResponses;
import ae.torvevik.dawak.ui.home.patient.patient_detail.refill_history.history.PatientHistoryRefillsViewModel;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a refill history row: the medication count, the order number and the prescription
 * line. The order, the row position and the view model are null until a subclass sets them.
 */
public abstract class PatientHistoryRefillBinding extends ViewDataBinding {
  public final TextView amountView;
  public final TextView orderNumberView;
  public final TextView prescriptionView;

  /** The order shown in this row. */
  public AllRefillResponses.Order order;
  /** The row's position; the click handler tells completed orders apart by it. */
  public Integer position;
  /** The view model that receives the row's click events. */
  protected PatientHistoryRefillsViewModel viewModel;

  /**
   * Arguments go medication count, order number, prescription line.
   */
  public PatientHistoryRefillBinding(Object component, View root, TextView amountView,
      TextView orderNumberView, TextView prescriptionView) {
    super(component, root, 0);
    this.amountView = amountView;
    this.orderNumberView = orderNumberView;
    this.prescriptionView = prescriptionView;
  }

  /** Called after the order changes, so the binding can react to the new order. */
  public abstract void onOrderChanged();

  /**
   * Binds the view model to this layout.
   *
   * @param viewModel Value to bind to the object
   */
  public abstract void setViewModel(PatientHistoryRefillsViewModel viewModel);
}
