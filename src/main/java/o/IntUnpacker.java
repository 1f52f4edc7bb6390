package o;

final class IntUnpacker {

    private byte[] bytes;
    private int[] ints;

    static void setBuffers(IntUnpacker src, byte[] bytes, int[] ints) {
        src.bytes = bytes;
        src.ints = ints;
    }

    // Reads little-endian 32-bit values from the byte buffer into the int buffer.
    static void unpackInts(IntUnpacker src, int count) {
        // For example, bytes 01 02 00 00 give 0x0201 = 513. The & 0xFF stops sign extension, and
        // bytes needs at least 4*count entries.
        for (int i = 0; i < count; i++) {
            src.ints[i] = (src.bytes[4 * i] & 0xFF)
                | ((src.bytes[4 * i + 1] & 0xFF) << 8)
                | ((src.bytes[4 * i + 2] & 0xFF) << 16)
                | ((src.bytes[4 * i + 3] & 0xFF) << 24);
        }
    }
}
