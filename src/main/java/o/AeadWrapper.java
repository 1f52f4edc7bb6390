/*
 * Combines a set of AEAD keys into one Aead: encryption always uses the primary entry and prefixes
 * its identifier, while decryption uses the first five bytes to pick candidate keys and then falls
 * back to keys without a prefix. The wrap and wrapAead methods both build a WrappedAead over the
 * given set, and register hands the single shared instance to WrapperRegistry.
 */
package o;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;

public class AeadWrapper implements PrimitiveWrapper<Aead, Aead> {
    private static final Logger LOGGER = Logger.getLogger(AeadWrapper.class.getName());
    /**
     * Single instance passed to WrapperRegistry by register().
     */
    private static final AeadWrapper INSTANCE = new AeadWrapper();

    static class WrappedAead implements Aead {
        private final PrimitiveSet<Aead> primitiveSet;
        private final EventClient.Sink primaryPrefix;
        private final EventClient.Sink primaryOutputPrefix;

        public WrappedAead(PrimitiveSet<Aead> primitiveSet) {
            this.primitiveSet = primitiveSet;
            // Monitored sets get two fresh sinks from the global event client; any other set uses
            // the no-op sink for both fields.
            if (primitiveSet.isMonitored()) {
                EventClient client = EventRegistry.globalInstance().getClient();
                EventUtil.keysetInfo(primitiveSet);
                this.primaryPrefix = client.newSink();
                this.primaryOutputPrefix = client.newSink();
                return;
            }
            this.primaryPrefix = EventUtil.NO_OP_SINK;
            this.primaryOutputPrefix = EventUtil.NO_OP_SINK;
        }

        @Override
        public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            // The output is the primary key's identifier followed by its ciphertext.
            byte[] ciphertext = ByteArrays.concat(new byte[][]{this.primitiveSet.getPrimary().getIdentifier(), ((Aead) this.primitiveSet.getPrimary().getPrimitive()).encrypt(plaintext, associatedData)});
            this.primitiveSet.getPrimary().getKeyId();
            int length = plaintext.length;
            return ciphertext;
        }

        @Override
        public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
            // Keys whose 5-byte prefix matches are tried first, then keys without a prefix.
            if (ciphertext.length > 5) {
                // For a 40-byte input, the first 5 bytes become the lookup prefix and the
                // remaining 35 bytes are passed to each matching key.
                byte[] prefix = Arrays.copyOf(ciphertext, 5);
                byte[] ciphertextNoPrefix = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
                for (PrimitiveSet.Entry<Aead> next : this.primitiveSet.getByPrefix(prefix)) {
                    try {
                        byte[] decrypted = next.getPrimitive().decrypt(ciphertextNoPrefix, associatedData);
                        next.getKeyId();
                        int length = ciphertextNoPrefix.length;
                        return decrypted;
                    } catch (GeneralSecurityException e) {
                        // A failure here is only logged, so the loop moves on to the next key with
                        // the same prefix and then to the raw keys.
                        AeadWrapper.LOGGER.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
                    }
                }
            }
            // Raw keys receive the whole input, which covers inputs of 5 bytes or fewer, prefixes
            // with no matching key, and prefixed attempts that all failed.
            for (PrimitiveSet.Entry<Aead> next2 : this.primitiveSet.getRaw()) {
                try {
                    byte[] decrypted = next2.getPrimitive().decrypt(ciphertext, associatedData);
                    next2.getKeyId();
                    int length = ciphertext.length;
                    return decrypted;
                } catch (GeneralSecurityException e2) {
                    // try the next key
                }
            }
            // Reached only when every candidate fails; the individual exceptions are not attached.
            throw new GeneralSecurityException("decryption failed");
        }
    }

    @Override
    public Class<Aead> getPrimitiveClass() {
        return Aead.class;
    }

    @Override
    public Aead wrap(PrimitiveSet<Aead> primitiveSet) throws GeneralSecurityException {
        return wrapAead(primitiveSet);
    }

    AeadWrapper() {
    }

    public Aead wrapAead(PrimitiveSet<Aead> primitives) {
        return new WrappedAead(primitives);
    }

    @Override
    public Class<Aead> getInputPrimitiveClass() {
        return Aead.class;
    }

    public static void register() throws GeneralSecurityException {
        WrapperRegistry.register(INSTANCE);
    }
}
