package android.databinding;

/**
 * The component the data binding runtime hands to every binding. The app's binding adapters are
 * static, so it provides none.
 */
public interface DataBindingComponent {
}
