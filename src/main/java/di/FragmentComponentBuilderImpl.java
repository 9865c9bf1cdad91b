package di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the fragment component (ActivityComponent) of one fragment under an activity component
 * (ViewModelComponent); Hilt's FragmentComponentManager asks the activity component for it.
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
  public final AppComponent singletonComponent;

  public final ViewModelComponent activityComponent;

  public Fragment fragment;

  public FragmentComponentBuilderImpl(AppComponent singletonComponent,
      ViewModelComponent activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public FragmentComponentBuilderImpl fragment(Fragment fragment) {
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  /**
   * A fragment must have been given first, or this throws IllegalStateException.
   */
  @Override
  public FragmentComponent build() {
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    ActivityComponent component = new ActivityComponent(singletonComponent, activityComponent);
    component.fragment = fragment;
    return component;
  }
}
