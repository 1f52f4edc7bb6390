package common;

/** The shared state of the screens' string cipher (its lock and the running seed, key and index). */
public final class StringCipherState {
    public static final Object lock = new Object();
    public static int seed;
    public static int key;
    public static int index;
    public static int length;

    private StringCipherState() {
    }
}
