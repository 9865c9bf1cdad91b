package adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.patient.detail2.PatientUiModel;

/**
 * Shows a patient's detail rows in a screen's list through a PersonalInfoAdapter.
 */
public final class DetailHelper {
    public final PersonalInfoAdapter adapter;

    public DetailHelper(RecyclerView list, List<PatientUiModel> rows) {
        this.adapter = new PersonalInfoAdapter(rows);
        list.setAdapter(adapter);
    }
}
