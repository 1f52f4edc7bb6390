package o;

/**
 * Stand-in for the missing key routine of a string decoder (NetworkModule's hidden GraphQL client value). The
 * routine is not in the tree and no decoder is written: asking it for a key fails, saying the hidden value is not
 * available, so only what needs that value (the GraphQL client of the service graph) can't be built.
 */
public final class MessageCompat {
    private MessageCompat() {
    }

    public static final class Api22Impl {
        /** The decoder's lock. */
        public static final Object values = new Object();
        public static int $values;
        public static int Instrument;

        private Api22Impl() {
        }

        public static char[] Instrument(long key, char[] chars, int offset) {
            throw new UnsupportedOperationException("the hidden value is not available: its decoder's key routine is not in the tree");
        }
    }
}
