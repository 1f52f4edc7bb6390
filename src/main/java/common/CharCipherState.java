package common;

/**
 * The shared state of the screens' two-character block decode loops (LeaderBoardFragment): their lock and index.
 * Nothing is decoded here; the encoded data of those loops is not in the tree.
 */
public final class CharCipherState {
    public static final Object lock = new Object();
    public static int index;

    private CharCipherState() {
    }
}
