package o;

/** The shared state of VscPayMutationVariables' table decoder (its lock, length and loop index); nothing is decoded here. */
public final class OffsetDecoderState {
    public static final Object lock = new Object();
    public static int length;
    public static int index;

    private OffsetDecoderState() {
    }
}
