/*
 * Immutable description of an event: its context, name, event code, a supplier of the event and an
 * encoder to bytes. Instances come only from the builder, which creates OutlineSpecImpl.Builder.
 * payloadBytes joins the supplier and the encoder.
 */
package o;

abstract class OutlineSpec {

    /**
     * The encoder, code and source setters are package-private, so only code in this package can
     * fully configure a spec.
     */
    public static abstract class Builder {
        public abstract Builder container(ClientContext clientContext);

        public abstract Builder name(String eventName);

        abstract Builder menuWrapper(EventCode eventCode);

        abstract Builder encoder(PayloadTransformer<?, byte[]> encoder);

        abstract Builder source(EventSupplier<?> eventSupplier);

        public abstract OutlineSpec build();
    }

    public abstract ClientContext container();

    abstract PayloadTransformer<?, byte[]> encoder();

    public abstract EventCode menuWrapper();

    public abstract String name();

    abstract EventSupplier<?> source();

    public static Builder builder() {
        return new OutlineSpecImpl.Builder();
    }

    // Runs the supplied event through the encoder and returns the encoded bytes.
    public byte[] payloadBytes() {
        PayloadTransformer transformer = encoder();
        EventSupplier<?> source = source();
        // The supplier is invoked on every call, so each call encodes a fresh event instead of a
        // cached one.
        return (byte[]) transformer.apply(source.invoke());
    }
}
