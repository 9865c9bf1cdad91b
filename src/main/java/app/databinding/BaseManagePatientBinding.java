/*
 * Holds the views of a patient-management layout and a ManagePatientViewModel slot for a subclass
 * to bind; it has no binding logic of its own. Each view field is final and set once from the
 * constructor's matching argument.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.patient.manage_patient.ManagePatientViewModel;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseManagePatientBinding extends ViewDataBinding {
    public final AppCompatButton addPatientButton;
    public final TextView headerView;
    public final Space spacer;
    public final TextView subtitleView;
    public final View divider;
    public final TextView countView;
    public final RecyclerView patientList;
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public ManagePatientViewModel viewModel;

    public BaseManagePatientBinding(
            Object obj,
            View view,
            AppCompatButton addPatientButton,
            TextView headerView,
            Space spacer,
            TextView subtitleView,
            View divider,
            TextView countView,
            RecyclerView patientList,
            ShimmerFrameLayout shimmerLayout) {
        // The 2 passed up is the number of observable-field slots that ViewDataBinding reserves,
        // so a subclass can register up to two.
        super(obj, view, 2);
        this.addPatientButton = addPatientButton;
        this.headerView = headerView;
        this.spacer = spacer;
        this.subtitleView = subtitleView;
        this.divider = divider;
        this.countView = countView;
        this.patientList = patientList;
        this.shimmerLayout = shimmerLayout;
    }
}
