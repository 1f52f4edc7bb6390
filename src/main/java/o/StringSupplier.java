/*
 * Holds a fixed string given at construction and returns it unchanged from get.
 */
package o;

public final class StringSupplier implements StringSource {
    private final String value;

    public StringSupplier(String str) {
        this.value = str;
    }

    @Override // o.StringSource
    public String get() {
        return this.value;
    }
}
