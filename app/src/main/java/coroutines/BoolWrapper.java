package coroutines;

/** The empty job state, active or not. */
public final class BoolWrapper implements ValueHolder {
    /**
     * AndroidUtils keeps one shared instance for each value, BOOL_FALSE and BOOL_TRUE.
     */
    public final boolean isActive;

    public BoolWrapper(boolean isActive) {
        this.isActive = isActive;
    }
}
