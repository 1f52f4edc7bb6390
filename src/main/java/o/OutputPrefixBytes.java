package o;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class OutputPrefixBytes {
    /**
     * A single shared array is returned for every RAW key, so callers must not write into it.
     */
    public static final byte[] EMPTY = new byte[0];

    /**
     * Returns the prefix bytes associated to the key's output prefix type.
     *
     * <ul>
     *   <li>{@code TINK}: Returns the byte 1 followed by the bytes of the key id in big endian format.
     *   <li>{@code LEGACY}, {@code CRUNCHY}: Returns the byte 0 followed by the bytes of the key id
     *       in big endian format.
     *   <li>{@code RAW}: Returns an empty prefix.
     * </ul>
     *
     * @throws GeneralSecurityException when prefix type is unknown
     */
    public static byte[] toPrefixBytes(KeyRecords.KeyRecord keyId)
            throws GeneralSecurityException {
        switch (keyId.getOutputPrefixType()) {
            case LEGACY:
                // Five bytes: a marker byte, then the 4-byte key id in ByteBuffer's default
                // big-endian order. Key id 0x01020304 gives 00 01 02 03 04.
                return ByteBuffer.allocate(5)
                        .put((byte) 0)
                        .putInt(keyId.getKeyId())
                        .array();
            // CRUNCHY uses the same 0 marker as LEGACY, so the two prefixes are byte-identical for
            // the same id.
            case CRUNCHY:
                return ByteBuffer.allocate(5)
                        .put((byte) 0)
                        .putInt(keyId.getKeyId())
                        .array();
            case TINK:
                // TINK differs from LEGACY only in the marker byte 1.
                return ByteBuffer.allocate(5)
                        .put((byte) 1)
                        .putInt(keyId.getKeyId())
                        .array();
            case RAW:
                return EMPTY;
            default:
                throw new GeneralSecurityException("unknown output prefix type");
        }
    }
}
