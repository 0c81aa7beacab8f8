// Stand-in for the STOMP client library (ua.naiksoftware.stomp.dto.LifecycleEvent): what happened to the connection.
package ua.naiksoftware.stomp.dto;

public class LifecycleEvent {
    public enum Type { OPENED, CLOSED, ERROR, FAILED_SERVER_HEARTBEAT }

    private final Type type;
    private final Exception exception;

    public LifecycleEvent(Type type) {
        this(type, null);
    }

    public LifecycleEvent(Type type, Exception exception) {
        this.type = type;
        this.exception = exception;
    }

    public Type getType() { return type; }
    /** Why, for ERROR; otherwise null. */
    public Exception getException() { return exception; }

    @Override
    public String toString() { return type + (exception == null ? "" : ": " + exception.getMessage()); }
}
