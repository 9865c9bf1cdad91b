/*
 * Routes view-model creation by class name. Names found in allowedClasses go to a
 * ViewModelMapFactory built once from the given v_2, and all other names go to the delegate
 * factory. Both create overloads apply the same test, so the extras path and the plain path make
 * the same choice.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.v_2;

import java.util.Set;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * ViewModel factory that checks a class set before delegating to the delegate factory.
 */
public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {

    public final Set<String> allowedClasses;
    public final ViewModelProvider.Factory delegate;
    public final ViewModelMapFactory viewModelFactory;

    public DelegatingViewModelFactory(
            Set<String> allowedClasses, ViewModelProvider.Factory delegate, v_2 viewModelMapFactory) {
        this.allowedClasses = allowedClasses;
        this.delegate = delegate;
        // Built once here and reused for every allowed class.
        this.viewModelFactory = new ViewModelMapFactory(viewModelMapFactory);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // Matching uses Class.getName(), so nested classes must appear in the set under their
        // binary names, which use '$'.
        return allowedClasses.contains(modelClass.getName())
                ? viewModelFactory.create(modelClass, extras)
                : delegate.create(modelClass, extras);
    }

    @Override
    public final ViewModel create(Class modelClass) {
        return allowedClasses.contains(modelClass.getName())
                ? viewModelFactory.create(modelClass)
                : delegate.create(modelClass);
    }
}
