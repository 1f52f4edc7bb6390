package common;

/** The shared state of NewAlraLinFlowState's table decoder (its lock, length and index); nothing is decoded here. */
public final class TableCipher {
    public static final Object lock = new Object();
    public static int length;
    public static int index;

    private TableCipher() {
    }
}
