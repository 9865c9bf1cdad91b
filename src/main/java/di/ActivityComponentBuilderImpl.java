package di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the activity component (ViewModelComponent) of one activity under the activity-retained
 * component (RepositoryComponent); Hilt's ActivityComponentManager asks the retained component for
 * it.
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
  public final AppComponent singletonComponent;

  public final RepositoryComponent activityRetainedComponent;

  public Activity activity;

  public ActivityComponentBuilderImpl(AppComponent singletonComponent,
      RepositoryComponent activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ActivityComponentBuilderImpl activity(Activity activity) {
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  /**
   * An activity must have been given first, or this throws IllegalStateException.
   */
  @Override
  public ActivityComponent build() {
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ViewModelComponent(singletonComponent, activityRetainedComponent);
  }
}
