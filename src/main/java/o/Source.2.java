package o;

/**
 * Delivery is callback-based: load returns nothing, and the element arrives only through the
 * listener passed in.
 */
public interface Source<T> {

    /**
     * Requests the element. The source calls {@code Listener.onAvailable()}
     * when the element is available.
     *
     * @param listener listener notified when the element is available
     */
    void load(Listener<T> listener);

    /**
     * Notified of element availability.
     *
     * @param <T> the type of the element
     */
    interface Listener<T> {

        /**
         * Called by the source when the element is available.
         *
         * @param element the element now available
         */
        void onAvailable(Element<T> element);
    }
}
