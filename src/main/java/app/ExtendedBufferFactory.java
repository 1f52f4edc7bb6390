/*
 * Extends the buffer factory contract and adds a static helper class that forwards buffer creation
 * to the parent's helper.
 */
package app;

public interface ExtendedBufferFactory<BUFFER extends Buffer<BUFFER>> extends BufferFactory<BUFFER> {
    public static final class DefaultImpls {

        // Delegates to the parent interface's default implementation
        public static <BUFFER extends Buffer<BUFFER>> BUFFER newBuffer(ExtendedBufferFactory<BUFFER> vectorSpec, int size, int buffers) {
            // The parent helper's result is cast to BUFFER without a runtime check.
            return (BUFFER) BufferFactory.DefaultImpls.newBuffer(vectorSpec, size, buffers);
        }
    }
}
