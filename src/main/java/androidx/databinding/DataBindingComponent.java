package androidx.databinding;

/**
 * The component that the data-binding compiler generates for the app's binding adapters; the app's
 * layouts use none.
 */
public interface DataBindingComponent {
}
