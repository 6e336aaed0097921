package androidx.databinding;

/**
 * The component interface a Gradle build would generate; this app declares no binding adapters.
 */
public interface DataBindingComponent {
}
