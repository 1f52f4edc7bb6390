/*
 * Builds a new ResultValue from the two stored sources on every get call; nothing is cached.
 */
package o;

public final class FixedWidthFactory implements ValueSupplier {
    @Override
    public final Object get() {
        return create();
    }
    private final Source first;
    private final Source second;

    public FixedWidthFactory(Source source, Source source2) {
        this.first = source;
        this.second = source2;
    }



    public final ResultValue create() {
        return new ResultValue(first, second);
    }
}
