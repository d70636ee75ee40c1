package androidx.databinding;

/**
 * The component that bindings receive; the app declares no instance binding adapters, so it has no
 * members (the data-binding compiler writes this interface in a normal build).
 */
public interface DataBindingComponent {
}
