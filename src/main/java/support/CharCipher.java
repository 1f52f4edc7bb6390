package support;

/**
 * Stand-in for the scratch state of the obfuscator's string decoder that NetworkInMatchQuery's own decode loop uses
 * (a lock and the loop's variables). Its unpacking step is not in the tree: unpack leaves the data as it is, so
 * nothing is decoded.
 */
public final class CharCipher {
    public static final Object lock = new Object();
    public static int index;
    public static int position;

    public static char[] unpack(long key, char[] data, int offset) {
        return data.clone();
    }

    private CharCipher() {
    }
}
