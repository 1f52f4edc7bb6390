/*
 * On each get it asks ValueFactory for a Value built from ConfigHolder.current(), keeping nothing
 * itself; the single shared instance lives in a holder class created on first getInstance.
 */
package o;

public final class LazyProvider implements ValueSupplier {

    @Override
    public Object get() {
        return provide();
    }

    public static Value provide() {
        return LazyProvider.createValue();
    }

    public static LazyProvider getInstance() {
        return LazyProvider.InstanceHolder.instance;
    }

    public static Value createValue() {
        return ValueFactory.create(ConfigHolder.current());
    }
    static final class InstanceHolder {
        private final static LazyProvider instance = new LazyProvider();
    }
}
