package common;

/**
 * The shared state of NewAlraLinFlowState's character decoder (its lock, index and position). The key stream that the
 * original expands is not written: expand gives the 4-char header and the text as given, so nothing is decoded.
 */
public final class CharCipher {
    public static final Object lock = new Object();
    public static int index;
    public static int position;

    public static char[] expand(long key, char[] chars, int count) {
        char[] expanded = new char[chars.length + 4];
        System.arraycopy(chars, 0, expanded, 4, chars.length);
        return expanded;
    }

    private CharCipher() {
    }
}
