/*
 * Presents a PrimitiveSet of StreamingPrimitive as one StreamingPrimitive. Writing uses only the
 * set's primary entry, while reading hands the whole set to PrimitiveSetInputStream.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

final class PrimitiveStreamWrapper implements StreamingPrimitive {
    PrimitiveSet<StreamingPrimitive> primitives;

    public PrimitiveStreamWrapper(PrimitiveSet<StreamingPrimitive> primitives) throws GeneralSecurityException {
        if (primitives.getPrimary() != null) {
            this.primitives = primitives;
            return;
        }
        // Construction fails unless a primary is present, which lets newOutputStream dereference
        // getPrimary with no null check.
        throw new GeneralSecurityException("Missing primary primitive.");
    }

    @Override
    public InputStream newInputStream(InputStream inputStream, byte[] bytes) throws GeneralSecurityException, IOException {
        return new PrimitiveSetInputStream(this.primitives, inputStream, bytes);
    }

    @Override
    public OutputStream newOutputStream(OutputStream outputStream, byte[] bytes) throws GeneralSecurityException, IOException {
        return ((StreamingPrimitive) this.primitives.getPrimary().getPrimitive()).newOutputStream(outputStream, bytes);
    }
}
