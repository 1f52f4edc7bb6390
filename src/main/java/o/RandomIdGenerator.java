/*
 * Builds a random 22-character URL-safe Base64 id from a random UUID. The 16 UUID bytes go into a
 * 17-byte buffer, the first byte is copied to the end and its high bits are overwritten, and the
 * result is encoded and trimmed.
 */
package o;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public class RandomIdGenerator {
    private static final byte LOW_MASK = Byte.parseByte("00001111", 2);
    private static final byte VERSION_FLAG = Byte.parseByte("01110000", 2);

    public String generate() {
        UUID randomUUID = UUID.randomUUID();
        // The 17th byte starts at zero and is filled below. Seventeen bytes encode to 23
        // characters without padding, and encode cuts that to 22.
        byte[] bytes = toBytes(randomUUID, new byte[17]);
        // Moves the original first byte to the end and replaces its high bits with 0111
        byte b = bytes[0];
        bytes[16] = b;
        // Example: a first byte of 0xA5 becomes (0x05 | 0x70) = 0x75, while 0xA5 itself is kept in
        // the last byte.
        bytes[0] = (byte) ((b & LOW_MASK) | VERSION_FLAG);
        return encode(bytes);
    }

    private static String encode(byte[] bytes) {
        // 11 = URL_SAFE | NO_WRAP | NO_PADDING
        return new String(Base64.encode(bytes, 11), Charset.defaultCharset()).substring(0, 22);
    }

    private static byte[] toBytes(UUID uuid, byte[] target) {
        ByteBuffer wrap = ByteBuffer.wrap(target);
        wrap.putLong(uuid.getMostSignificantBits());
        wrap.putLong(uuid.getLeastSignificantBits());
        return wrap.array();
    }
}
