/*
 * Encrypts each message under a fresh random 24-byte nonce that is written before the ciphertext,
 * so decryption reads the nonce back from the first 24 bytes.
 */
package core;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * AEAD cipher that prepends a fresh random 24-byte nonce to every message,
 * encoded as `nonce || ciphertext`.
 */
public final class NonceAeadCipher implements AeadCipher {
    private final AeadEngine cipher;

    public NonceAeadCipher(byte[] rawKey) throws GeneralSecurityException {
        cipher = new AeadEngine(rawKey);
    }

    @Override
    public byte[] encrypt(byte[] plainText, byte[] associatedData)
            throws GeneralSecurityException {
        // 24-byte nonce plus 16 bytes of cipher overhead
        final int outputLength = plainText.length + 40;
        final ByteBuffer output = ByteBuffer.allocate(outputLength);
        final byte[] nonce = RandomBytes.randBytes(24);
        // Putting the nonce advances the buffer position to 24 before the engine receives the
        // buffer.
        output.put(nonce);
        cipher.encrypt(output, nonce, plainText, associatedData);
        return output.array();
    }

    @Override
    public byte[] decrypt(byte[] cipherText, byte[] associatedData)
            throws GeneralSecurityException {
        // Forty bytes is the nonce plus the overhead, so a 39-byte input cannot hold even an empty
        // message.
        if (cipherText.length < 40) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        final byte[] nonce =
                Arrays.copyOf(cipherText, 24);
        // Wraps the bytes after the nonce without copying; for a 100-byte input the view covers
        // offsets 24 to 99.
        final ByteBuffer buffer =
                ByteBuffer.wrap(cipherText, 24,
                        cipherText.length - 24);
        return cipher.decrypt(buffer, nonce, associatedData);
    }
}
