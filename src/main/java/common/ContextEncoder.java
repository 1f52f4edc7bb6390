/*
 * Declares an encoder that writes a value using a caller-supplied context and may fail with
 * IOException.
 */
package common;

import java.io.IOException;

public abstract interface ContextEncoder<TValue, TContext> {
    
    public abstract void encode(TValue value, TContext context) throws IOException;
}
