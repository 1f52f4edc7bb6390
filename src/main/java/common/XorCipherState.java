package common;

/**
 * The shared state of the screens' running-key decode loops (LeaderBoardFragment): their lock, position and offset,
 * and the buffer a loop works in (four key characters, then the data). No key schedule is written: the key
 * characters stay zero, and the encoded data of those loops is not in the tree.
 */
public final class XorCipherState {
    public static final Object lock = new Object();
    public static int position;
    public static int offset;

    private XorCipherState() {
    }

    /** The loop's buffer: four key characters followed by the data's first length characters. */
    public static char[] prepare(long key, char[] data, int length) {
        char[] buffer = new char[4 + length];
        System.arraycopy(data, 0, buffer, 4, Math.min(length, data.length));
        return buffer;
    }
}
