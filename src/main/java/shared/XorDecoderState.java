package shared;

/**
 * The shared state of VscPayMutation's field-name decoder (its lock, position and step). The key stream that the
 * original expands is not written: expand gives the 4-char header and the text as given, so nothing is decoded.
 */
public final class XorDecoderState {
    public static final Object lock = new Object();
    public static int position;
    public static int step;

    public static char[] expand(long key, char[] chars, int count) {
        char[] expanded = new char[chars.length + 4];
        System.arraycopy(chars, 0, expanded, 4, chars.length);
        return expanded;
    }

    private XorDecoderState() {
    }
}
