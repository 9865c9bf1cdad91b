/*
 * Abstract holder for a sheet's divider, title and description views. Its constructor takes the
 * root view first and the component last, then hands them to the base in the base's own order,
 * with 0 observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class SheetBaseBinding extends ViewDataBinding {

  public final View divider;
  public final TextView descriptionText;
  public final TextView titleText;

  public SheetBaseBinding(View view, final View divider, final TextView titleText,
      final TextView descriptionText, Object component) {
    super(component, view, 0
      );

    this.divider = divider;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }
}
