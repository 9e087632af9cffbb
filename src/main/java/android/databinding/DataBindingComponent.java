package android.databinding;

/**
 * The component interface that the data-binding compiler generates for the app. It holds a getter
 * for each binding adapter that is an instance method; all of this app's adapters are static, so
 * it has none.
 */
public interface DataBindingComponent {
}
