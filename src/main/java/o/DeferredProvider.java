/*
 * Hands out a value source now and swaps in the real one later. create() starts with a placeholder
 * that yields null and a chain of waiting handlers. provide() installs the real source once and
 * fires that chain. of() wraps a source that is already known. Handlers added before provide() are
 * queued under the object's lock, and those added after it are called at once.
 */
package o;

class DeferredProvider<T>
        implements BrowserActionsFallbackMenuUi<T>, Deferred<T> {

    private static final Deferred.Handler<Object> UNSET_SETTER = new InitialHandler();
    private static final BrowserActionsFallbackMenuUi<Object> NULL_PROVIDER = () -> null;

    private Deferred.Handler<T> pendingSetter;
    private volatile BrowserActionsFallbackMenuUi<T> delegate;

    private DeferredProvider(
            Deferred.Handler<T> pendingSetter, BrowserActionsFallbackMenuUi<T> delegate) {
        this.pendingSetter = pendingSetter;
        this.delegate = delegate;
    }
    static void noop() {
    }


    static <T> DeferredProvider<T> create() {
        return new DeferredProvider<>((Deferred.Handler<T>) UNSET_SETTER, (BrowserActionsFallbackMenuUi<T>) NULL_PROVIDER);
    }
    static <T> DeferredProvider<T> of(BrowserActionsFallbackMenuUi<T> delegate) {
        return new DeferredProvider<>(/* setter= */ null, delegate);
    }

    @Override
    public T get() {
        return delegate.get();
    }
    void provide(BrowserActionsFallbackMenuUi<T> delegate) {
        // The placeholder's identity marks the unset state, so a second call finds a real source
        // and throws.
        if (this.delegate != NULL_PROVIDER) {
            throw new IllegalStateException("provide() can be called only once.");
        }

        Deferred.Handler<T> ourSetter;
        // Taking the chain and setting the source under one lock means a concurrent addHandler
        // either joins the chain before the swap or sees the new source after it, so no handler is
        // lost.
        synchronized (this) {
            ourSetter = pendingSetter;
            pendingSetter = null;
            this.delegate = delegate;
        }
        ourSetter.onAvailable(delegate);
    }

    /**
     * {@inheritDoc}
     *
     * <p>May immediately invoke {@link Deferred.Handler#onAvailable} if a provider is already set.
     */
    @Override
    public void addHandler(Deferred.Handler<T> handler) {
        BrowserActionsFallbackMenuUi<T> current = delegate;
        if (current != NULL_PROVIDER) {
            handler.onAvailable(current);
            return;
        }
        BrowserActionsFallbackMenuUi<T> current2 = null;
        // Checks again under the lock, because provide() may have run after the unlocked read
        // above.
        synchronized (this) {
            current = delegate;
            if (current == NULL_PROVIDER) {
                final Deferred.Handler<T> previous = pendingSetter;
                pendingSetter =
                        newValue -> {
                            previous.onAvailable(newValue);
                            handler.onAvailable(newValue);
                        };
            } else {

                current2 = current;
            }
        }
        if (current2 != null) {
            handler.onAvailable(current);
        }
    }
}
