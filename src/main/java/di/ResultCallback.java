/*
 * Routes a boolean result to one of two targets chosen by kind: for the application, false clears
 * its migrated flag and hides a showing progress HUD; for the delivery detail screen, true while
 * it awaits the network closes the loader and launches the payment submission.
 */
package di;

import app.coroutines.CoroutineLauncher;

import ae.torvevik.dawak.DawakApplication;
import ae.torvevik.dawak.ui.home.home_fragment.delivery_detail.DeliveryDetailFragment;
import ae.torvevik.dawak.ui.home.home_fragment.delivery_detail.DeliveryDetailViewModel;

import android.app.Dialog;

import androidx.lifecycle.ViewModelKt;

import app.deeplink.PaymentMethod;
import app.delivery.PaymentSubmission2Kt;

public final class ResultCallback {
  // 0: the target is the application; anything else: the delivery detail screen.
  public final int kind;
  public final Object target;

  /**
   * target is cast only inside handle, so a target that does not match its kind fails there with
   * ClassCastException, not here.
   */
  public ResultCallback(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public final void handle(boolean result) {
    switch (kind) {
      case 0: {
        if (!result) {
          DawakApplication application = (DawakApplication) target;
          application.setHasMigrated(false);
          com.kaopiz.kprogresshud.KProgressHUD progressHud = application.getProgressHud();
          if (progressHud != null && progressHud.isShowing()) {
            progressHud.dismiss();
          }
        }
        return;
      }
      default: {
        if (result) {
          DeliveryDetailFragment fragment = (DeliveryDetailFragment) target;
          if (fragment.isAwaitingNetwork()) {
            fragment.dismissLoader();
            // Cleared before the launch; the awaiting check is the one gate on starting a
            // submission.
            fragment.clearAwaitingNetwork();
            DeliveryDetailViewModel vm = fragment.getDeliveryViewModel();
            PaymentMethod method = fragment.getPendingPaymentMethod();
            // The payment method is read now and captured, and the coroutine runs in the view
            // model's scope, so it is cancelled along with the view model.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null, (scope, continuation) -> PaymentSubmission2Kt.PaymentSubmission2(vm, method, continuation), 3);
          }
        }
        return;
      }
    }
  }
}
