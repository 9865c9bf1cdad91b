package viewmodel;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.n0_2;

import com.google.android.gms.internal.measurement.v_2;

import java.util.Set;

import l4.b_2;

/**
 * ViewModel factory that checks a class set before delegating to the delegate factory.
 */
public final class DelegatingViewModelFactory implements n0_2 {

    /**
     * Class names in Class.getName() form that go to the map factory; every other class goes to
     * delegate.
     */
    public final Set<String> allowedClasses;
    public final n0_2 delegate;
    public final ViewModelMapFactory viewModelFactory;

    public DelegatingViewModelFactory(
            Set<String> allowedClasses, n0_2 delegate, v_2 viewModelMapFactory) {
        this.allowedClasses = allowedClasses;
        this.delegate = delegate;
        this.viewModelFactory = new ViewModelMapFactory(viewModelMapFactory);
    }

    @Override
    public final j0_2 create(Class modelClass, b_2 extras) {
        // Membership is by exact name. A class left out of the set skips the map factory even if
        // that factory has a provider for it.
        return allowedClasses.contains(modelClass.getName())
                ? viewModelFactory.create(modelClass, extras)
                : delegate.create(modelClass, extras);
    }

    @Override
    public final j0_2 create(Class modelClass) {
        return allowedClasses.contains(modelClass.getName())
                ? viewModelFactory.create(modelClass)
                : delegate.create(modelClass);
    }
}
