package androidx.databinding;

// Stands in for data-binding compiler output: the app's binding adapters are all static, so the component has no getters.
public interface DataBindingComponent {
}
