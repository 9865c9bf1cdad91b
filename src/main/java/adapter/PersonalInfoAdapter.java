/*
 * Binds a list of PatientUiModel rows, one row per item. Each holder is inflated from
 * it_patient_detail through data binding. Binding a position hands that row to the layout's status
 * variable.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ae.torvevik.dawak.R;
import app.databinding.StatusBinding;
import app.patient.detail2.PatientUiModel;

/**
 * Rows of a patient's personal info: each row is one it_patient_detail item showing two
 * label/value pairs of a PatientUiModel.
 */
public final class PersonalInfoAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private final List<PatientUiModel> rows;

    public PersonalInfoAdapter(List<PatientUiModel> rows) {
        // Keeps the caller's list itself, not a copy, so changes to it show only after the adapter
        // is notified.
        this.rows = rows;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StatusBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.it_patient_detail, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        holder.binding.setStatus(rows.get(position));
        // Runs the bindings at once, so a recycled row shows its new values before it is drawn.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
