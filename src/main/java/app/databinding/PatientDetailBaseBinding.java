package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.deeplink.ScreenSource;
import app.mitabex.model.RefillItemUi;

/**
 * Base for the patient block of a refill: name, birth date, relation, prescription type,
 * prescriber and weight texts, with the RefillItemUi shown and the screen its labels come from.
 */
public abstract class PatientDetailBaseBinding extends ViewDataBinding {
    public final TextView prescriptionTypeText;
    public final TextView dobLabel;
    public final TextView dobValue;
    public final TextView patientLabel;
    public final TextView patientNameText;
    public final TextView prescriptionFromLabel;
    public final TextView prescriberText;
    public final TextView prescriberDetailText;
    public final AppCompatTextView relationText;
    public final TextView weightLabel;
    public final TextView weightValue;

    /** The refill whose patient is shown. */
    public RefillItemUi contentState;
    /** The screen the labels are translated for. */
    public ScreenSource source;

    /**
     * The views come in this order; a caller that swaps two of them compiles but fills the wrong
     * fields.
     */
    public PatientDetailBaseBinding(Object bindingComponent, View root, TextView prescriptionTypeText,
                                    TextView dobLabel, TextView dobValue, TextView patientLabel,
                                    TextView patientNameText, TextView prescriptionFromLabel,
                                    TextView prescriberText, TextView prescriberDetailText,
                                    AppCompatTextView relationText, TextView weightLabel,
                                    TextView weightValue) {
        // Nothing is observed, so no observable slots.
        super(bindingComponent, root, 0);
        this.prescriptionTypeText = prescriptionTypeText;
        this.dobLabel = dobLabel;
        this.dobValue = dobValue;
        this.patientLabel = patientLabel;
        this.patientNameText = patientNameText;
        this.prescriptionFromLabel = prescriptionFromLabel;
        this.prescriberText = prescriberText;
        this.prescriberDetailText = prescriberDetailText;
        this.relationText = relationText;
        this.weightLabel = weightLabel;
        this.weightValue = weightValue;
    }

    public abstract void setContentState(RefillItemUi contentState);

    public abstract void setSource(ScreenSource source);
}
