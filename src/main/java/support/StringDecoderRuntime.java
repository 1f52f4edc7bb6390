package support;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the obfuscator's string decoder runtime that the VMAX SDK's decode loops load by reflection (the
 * class that loadDecoderClass hands back, with the methods they look up by name). Its character transforms are not
 * in the tree: they leave each character as it is, so nothing is decoded; the cursor steps only move the loops'
 * index on.
 */
public final class StringDecoderRuntime {
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    public static Object loadDecoderClass(int kind, char seed, int flags) {
        return StringDecoderRuntime.class;
    }

    public static long m(int code, Object state, Object same) {
        return code;
    }

    public static void k(Object state, Object same) {
        ((StringDecodeState) state).index++;
    }

    public static char y(int code) {
        return (char) code;
    }

    public static char v(int code, int previous) {
        return (char) code;
    }

    public static char w(int code, int previous) {
        return (char) code;
    }

    public static void A(Object cursor, Object same) {
        ((ICUCompatApi21Impl) cursor).getEntries++;
    }

    private StringDecoderRuntime() {
    }
}
