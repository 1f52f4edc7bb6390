package o;

/** The shared state of the Visa single-click pay's pair decoders (their lock and loop index); nothing is decoded here. */
public final class PairDecoderState {
    public static final Object lock = new Object();
    public static int index;

    private PairDecoderState() {
    }
}
