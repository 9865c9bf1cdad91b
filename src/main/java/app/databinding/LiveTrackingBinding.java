/*
 * Abstract holder for a live-tracking layout's four text views and its view model field. It passes
 * 1 to the base, reserving one local field slot for a subclass to observe.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.live_tracking.LiveTrackingViewModel;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LiveTrackingBinding extends ViewDataBinding {
  /**
   * The view model for this layout.
   */
  public LiveTrackingViewModel viewModel;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView detailText;
  public final AppCompatTextView footerText;

  public LiveTrackingBinding(Object component, View view,
      final AppCompatTextView titleText, final AppCompatTextView subtitleText,
      final AppCompatTextView detailText, final AppCompatTextView footerText) {
    super(component, view, 1);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.footerText = footerText;
  }
}
