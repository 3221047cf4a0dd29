package kotlinx.coroutines.internal;

/** Thrown when the handler for a dropped (undelivered) element fails. */
public final class b0_2 extends RuntimeException {
    public b0_2(String message, Throwable cause) {
        super(message, cause);
    }
}
