/*
 * Models text as a range of bytes in a backing array, given by array(), offset() and size(), with
 * a Factory that builds instances from chars or byte ranges. Byte-level operations such as concat,
 * substring, startsWithString, indexOf and copyTo work directly on that range and pass new ranges
 * back to the same factory. The character methods and contentEquals go through toString(), which
 * converts the range with FixedMotionDurationScale.bytesToString on every call.
 */
package o;

public abstract class ByteString implements onSurfaceTextureAvailable {
    public final Factory factory;

    public abstract byte byteAt(int index);

    public abstract byte[] array();

    public abstract int end();

    public abstract int offset();

    public abstract int size();

    public abstract static class Factory {
        public final emitWithFallback fallback;

        Factory(emitWithFallback fallback) {
            this.fallback = fallback;
        }

        public abstract ByteString fromChars(char[] chars, int offset, int length);

        public ByteString fromString(String value) {
            char[] chars = value.toCharArray();
            return fromChars(chars, 0, chars.length);
        }

        public ByteString fromBytes(byte[] bytes) {
            return fromBytes(bytes, 0, bytes.length);
        }

        public abstract ByteString fromBytes(byte[] bytes, int offset, int length);

        // Polynomial (base 31) hash over the given range
        protected static int hash(byte[] bytes, int offset, int length) {
            int i3 = 0;
            for (int i4 = 0; i4 < length; i4++) {
                // Bytes are signed, so 0xFF adds -1, and the sum wraps on overflow; for {1, 2} the
                // result is 1*31+2 = 33.
                i3 = (i3 * 31) + bytes[offset];
                offset++;
            }
            return i3;
        }

        protected static boolean regionEquals(byte[] bytes, int offset, byte[] otherBytes, int otherOffset,
                int length) {
            int i4 = 0;
            // Stops at the first differing byte; a zero length matches trivially and returns true.
            while (i4 < length && bytes[offset + i4] == otherBytes[otherOffset + i4]) {
                i4++;
            }
            return i4 == length;
        }
    }

    protected ByteString(Factory factory) {
        this.factory = factory;
    }

    public boolean contentEquals(CharSequence charSequence) {
        return toString().equals(charSequence.toString());
    }

    @Override
    public int length() {
        // Counts the chars of the converted string, which need not equal size() in bytes.
        return toString().length();
    }

    @Override
    public char charAt(int i) {
        return toString().charAt(i);
    }

    @Override
    public CharSequence subSequence(int i, int i2) {
        return toString().subSequence(i, i2);
    }

    public ByteString concat(ByteString other) {
        // For sizes 3 and 2 this allocates 5 bytes and copies other in starting at index 3.
        int size = size();
        int size2 = size + other.size();
        byte[] bytes = new byte[size2];
        copyTo(bytes, 0);
        other.copyTo(bytes, size);
        return this.factory.fromBytes(bytes, 0, size2);
    }

    public ByteString concat(char c, ByteString other) {
        int size = size();
        int size2 = size + 1;
        int size3 = size2 + other.size();
        byte[] bytes = new byte[size3];
        copyTo(bytes, 0);
        // The cast keeps only the low 8 bits, so a char above 0xFF does not survive intact.
        bytes[size] = (byte) c;
        other.copyTo(bytes, size2);
        return this.factory.fromBytes(bytes, 0, size3);
    }

    public int compareTo(ByteString other) {
        return other.end() - end();
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    // Searches from the end; returns -1 when the byte is absent
    public int indexOf(byte b) {
        byte[] array = array();
        int offset = offset();
        int size = size();
        for (int i = size - 1; i >= 0; i--) {
            if (array[offset + i] == b) {
                return i;
            }
        }
        return -1;
    }

    public boolean startsWithString(ByteString other) {
        byte[] array = array();
        int offset = offset();
        int size = size();
        byte[] array2 = other.array();
        int offset2 = other.offset();
        int size2 = other.size();
        // A longer other can never be a prefix; an empty other always matches.
        if (size < size2) {
            return false;
        }
        int i = 0;
        while (i < size2 && array[offset + i] == array2[offset2 + i]) {
            i++;
        }
        return i == size2;
    }

    public ByteString substring(int beginIndex, int endIndex) {
        // A reversed range becomes empty; both indexes count from offset(), not from the start of
        // array().
        if (endIndex < beginIndex) {
            endIndex = beginIndex;
        }
        Factory factory = this.factory;
        byte[] array = array();
        int offset = offset();
        return factory.fromBytes(array, offset + beginIndex, endIndex - beginIndex);
    }

    @Override
    public String toString() {
        return FixedMotionDurationScale.bytesToString(array(), offset(), size());
    }

    public void copyTo(byte[] dest, int destOffset) {
        // dest needs size() free slots from destOffset, otherwise System.arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(array(), offset(), dest, destOffset, size());
    }
}
