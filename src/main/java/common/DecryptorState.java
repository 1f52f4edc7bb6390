package common;

/**
 * The scratch state of MyProfileActivity's own string decoder (its lock and loop variables). The activity's hidden
 * strings stay hidden: the key schedule and round function leave the data as it is, so nothing is decoded here.
 */
public final class DecryptorState {
    public static final Object obj = new Object();
    public static int index;
    public static int left;
    public static int right;

    private DecryptorState() {
    }

    /** The key schedule: not held here, the schedule stays as it is. */
    public static void expandKey(int[] schedule) {
    }

    /** The round function: not held here, the half comes back unchanged. */
    public static int rotate(int half) {
        return half;
    }
}
