package coroutines;

/** An incomplete job state that a ResultWrapper can box. */
public interface ValueHolder {
}
