/*
 * A ValueHolder for byte arrays that adds no methods of its own.
 */
package app;

public interface ByteArrayHolder extends ValueHolder<byte[]> {
}
