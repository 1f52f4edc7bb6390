/*
 * Requests an item by int and hands an ItemSource.Item, with an int, to a Callback.
 */
package o;

public interface ItemRequester {
    public interface Callback {
        void onResult(int i, ItemSource.Item item);
    }

    void request(int i, Callback callback);
}
