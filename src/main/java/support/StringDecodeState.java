package support;

/** The state of VmaxSourceConfiguration's string decode loop (its key and index). Nothing is decoded here. */
public final class StringDecodeState {
    public int key;
    public int index;
}
