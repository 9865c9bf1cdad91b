/*
 * Abstract base for the notifications layout: it keeps four views and four bound values and
 * declares an abstract setter for each value, so the concrete binding decides how each setter
 * flags and refreshes the views. No observable slots are reserved (the 0 passed to super).
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.home_fragment.notifications.NotificationViewModel;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.notification.NotificationOptionModel;

public abstract class NotificationsBinding extends ViewDataBinding {
    public final TextView actionView;
    public final View emptyView;
    public final TextView subtitleView;
    public final TextView titleView;

    public Boolean showEmpty;
    public Integer unreadCount;
    public NotificationOptionModel patientInfoViewModel;
    public NotificationViewModel notificationViewModel;

    /**
     * After the root, views arrive in the order emptyView, titleView, subtitleView, actionView.
     */
    public NotificationsBinding(View _root, View emptyView, TextView titleView, TextView subtitleView, TextView actionView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.emptyView = emptyView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }

    public abstract void setPatientInfoViewModel(NotificationOptionModel patientInfoViewModel);

    public abstract void setNotificationViewModel(NotificationViewModel notificationViewModel);

    public abstract void setUnreadCount(Integer value);

    public abstract void setShowEmpty(Boolean value);

}
