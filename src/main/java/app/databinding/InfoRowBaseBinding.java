/*
 * Abstract holder for a row's title, subtitle and icon views, which the constructor stores in
 * final fields. It reports 0 observable fields to the base.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBaseBinding extends ViewDataBinding {

  public static final int VIEW_ID_UNUSED = 0;

  public final TextView subtitleText;
  public final TextView titleText;
  public final ImageView iconView;

  public InfoRowBaseBinding(Object component, View view, final TextView titleText,
      final ImageView iconView, final TextView subtitleText) {
    super(component, view, 0);
    this.titleText = titleText;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
  }
}
