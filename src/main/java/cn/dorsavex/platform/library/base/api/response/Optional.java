package cn.dorsavex.platform.library.base.api.response;

/**
 * A payload that may be null, so that a stream can still hand it on (RxJava takes no nulls).
 */
public class Optional<T> {
    private final T value;

    public Optional(T value) {
        this.value = value;
    }

    public boolean isEmpty() {
        return value == null;
    }

    /** The payload, or null when the answer carried none. */
    public T get() {
        return value;
    }

    /** The payload, null included (read as includeNull from Kotlin). */
    public T getIncludeNull() {
        return value;
    }
}
