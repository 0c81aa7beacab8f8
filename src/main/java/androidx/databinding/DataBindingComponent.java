package androidx.databinding;

/**
 * What a data-binding build generates to hold instance binding adapters; this project has none.
 */
public interface DataBindingComponent {
}
