package o;

/** Encodes objects into byte arrays with a shared encoder. */
public abstract class CustomTabsClient1 {
    /**
     * A private constructor means only nested classes can subclass this type.
     */
    private CustomTabsClient1() {}

    /**
     * Built once when the class loads and shared by every encode call.
     */
    private static final FingerprintDialogFragmentApi26Impl encoder =
            FingerprintDialogFragmentApi26Impl.builder()
                    .withConfig(EncoderConfig.CONFIG)
                    .build();

    /** Encodes the given object into a byte array. */
    public static byte[] encode(Object message) {
        return encoder.encode(message);
    }

    /** Returns the payload of this message. */
    public abstract MessagePayload getPayload();
}
