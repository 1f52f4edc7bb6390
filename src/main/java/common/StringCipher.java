package common;

/**
 * The state of the my-teams page's string decoder (NewMyTeamsFragment.decrypt): its lock and position. The state
 * only: its key expansion is not written, so nothing is decoded (expand refuses).
 */
public final class StringCipher {
    public static final Object lock = new Object();
    public static int index;
    public static int offset;
    public static int position;

    private StringCipher() {
    }

    /**
     * The joined contests' decoder's first step (ContestsPostLockPresenter.decodeString): its key schedule is in no
     * file, so the data is left as it is.
     */
    public static char[] decode(long key, char[] encoded, int offset) {
        return encoded.clone();
    }

    public static char[] expand(long key, char[] encoded, int flag) {
        throw new UnsupportedOperationException("not decoded");
    }
}
