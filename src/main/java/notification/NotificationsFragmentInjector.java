package notification;

/**
 * Hilt's injector of NotificationsFragment, under the name Hilt_NotificationsFragment casts the fragment component to
 * (di.ActivityComponent implements it). It declares no members: nothing is injected into it.
 */
public interface NotificationsFragmentInjector {
}
