/*
 * Callback that receives one int value per update call.
 */
package callback;

public interface StateListener {
    void update(int value);
}
