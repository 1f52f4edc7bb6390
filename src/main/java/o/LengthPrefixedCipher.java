/*
 * Encryption generates a data key from the template, wraps that key with the supplied key cipher,
 * and encrypts the payload with a cipher that KeyRegistry builds from the raw key. The output is a
 * 4-byte big-endian key length, then the wrapped key, then the payload ciphertext. Decryption
 * parses that layout, unwraps the key, and rebuilds the same kind of cipher to open the payload.
 */
package o;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * Envelope encryption: every message gets a fresh data key, which is encrypted with the
 * wrapped cipher and stored length-prefixed in front of the ciphertext.
 */
public final class LengthPrefixedCipher implements AuthenticatedCipher {
    private static final byte[] EMPTY = new byte[0];
    private final DataKeyTemplate keysetHandle;
    private final AuthenticatedCipher primitive;

    public LengthPrefixedCipher(DataKeyTemplate template, AuthenticatedCipher keyCipher) {
        keysetHandle = template;
        primitive = keyCipher;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] dataKey = KeyRegistry.newKeyData(keysetHandle).toByteArray();

        // The data key is wrapped with empty associated data, so only the payload ciphertext is
        // bound to the caller's associatedData.
        return lengthPrefixed(primitive.encrypt(dataKey, EMPTY),
                KeyRegistry.getPrimitive(
                        keysetHandle.getKeyType(),
                        dataKey,
                        AuthenticatedCipher.class)
                        .encrypt(plaintext, associatedData));
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        try {
            ByteBuffer buffer = ByteBuffer.wrap(ciphertext);
            // Reads the big-endian wrapped-key length. Input shorter than 4 bytes throws
            // BufferUnderflowException, which the catch below converts.
            int i = buffer.getInt();
            if (i > 0) {
                // Rejects a length that is zero or negative, or longer than the bytes after the
                // prefix; for example, a 10-byte input allows at most 6. An empty payload is still
                // handed to the data-key cipher.
                if (i <= ciphertext.length - 4) {
                    byte[] encryptedKey = new byte[i];
                    buffer.get(encryptedKey, 0, i);
                    byte[] payload = new byte[buffer.remaining()];
                    buffer.get(payload, 0, buffer.remaining());
                    return KeyRegistry.getPrimitive(
                            keysetHandle.getKeyType(),
                            primitive.decrypt(encryptedKey, EMPTY),
                            AuthenticatedCipher.class)
                            .decrypt(payload, associatedData);
                }
            }
            throw new GeneralSecurityException("invalid ciphertext");
        } catch (IndexOutOfBoundsException | BufferUnderflowException | NegativeArraySizeException e) {
            // The three parse failures are rethrown as GeneralSecurityException, so callers handle
            // malformed input through the checked exception they already expect.
            throw new GeneralSecurityException("invalid ciphertext", e);
        }
    }

    /**
     * For example, a 40-byte prefix and a 100-byte rest give a 144-byte array that starts with 00
     * 00 00 28.
     */
    private static byte[] lengthPrefixed(byte[] prefix, byte[] rest) {
        return ByteBuffer.allocate(prefix.length + 4 + rest.length).putInt(prefix.length).put(prefix).put(rest).array();
    }
}
