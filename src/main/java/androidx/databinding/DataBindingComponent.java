package androidx.databinding;

/**
 * The app's binding component (what the data-binding compiler would generate): it gives the bindings the
 * instances of binding adapters; the app's bindings need none.
 */
public interface DataBindingComponent {
}
