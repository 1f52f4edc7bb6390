package app;

/**
 * Narrows ValueHolder to byte arrays without adding methods.
 */
public interface ByteArrayBarThickness extends ValueHolder<byte[]> {
}
