/*
 * Holds an int kind fixed at construction and nothing else.
 */
package shared;

public final class Variant {
    public final int kind;

    public Variant(int kind) {
        this.kind = kind;
    }
}
