/*
 * Callback pair for open and close signals; neither method takes arguments.
 */
package o;

public interface OpenCloseListener {
    void close();

    void open();
}
