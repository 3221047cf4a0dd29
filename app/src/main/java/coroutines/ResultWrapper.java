/*
 * Boxes a ValueHolder job state in a single final field.
 */
package coroutines;

public final class ResultWrapper {
    public final ValueHolder value;

    public ResultWrapper(ValueHolder value) {
        this.value = value;
    }
}
