package android.databinding;

/**
 * The app's binding component, generated per app by the data binding compiler; this app binds no
 * adapters, so it is empty.
 */
public interface DataBindingComponent {
}
