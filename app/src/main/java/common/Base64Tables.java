package common;

public interface Base64Tables {
    /** The 0-based ordinal of an enum value stored as ordinal + 1. */
    static int getDirection(int value) {
        return value - 1;
    }
}
