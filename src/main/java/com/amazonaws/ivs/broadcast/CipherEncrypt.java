/*
 * Encrypts and decrypts byte arrays with AES-GCM. Each instance makes its own random 128-bit key,
 * so data can only be decrypted by the instance that encrypted it.
 */
package com.amazonaws.ivs.broadcast;

import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class CipherEncrypt {
    private static final String ALGORITHM = "AES";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int AUTH_TAG_LENGTH_BITS = 128;
    private static final int IV_LENGTH_BYTES = 12;

    private final Key secretKey;
    private final SecureRandom secureRandom = new SecureRandom();

    CipherEncrypt() {
        final byte[] keyBytes = new byte[16];
        secureRandom.nextBytes(keyBytes);
        secretKey = new SecretKeySpec(keyBytes, ALGORITHM);
    }

    /**
     * The output is a fresh random 12-byte IV followed by the ciphertext and the 16-byte tag. For
     * example, a 10-byte input yields 12 + 10 + 16 = 38 bytes.
     */
    byte[] encrypt(final byte[] data) throws Exception {
        final byte[] iv = new byte[IV_LENGTH_BYTES];
        secureRandom.nextBytes(iv);

        final Cipher cipher = Cipher.getInstance(TRANSFORMATION);

        final GCMParameterSpec spec = new GCMParameterSpec(AUTH_TAG_LENGTH_BITS, iv);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, spec);

        final byte[] encryptedBytes = cipher.doFinal(data);
        final byte[] encryptedData = new byte[encryptedBytes.length + iv.length];
        System.arraycopy(iv, 0, encryptedData, 0, iv.length);
        System.arraycopy(encryptedBytes, 0, encryptedData, iv.length, encryptedBytes.length);

        return encryptedData;
    }

    /**
     * Expects the layout that encrypt produces. Input shorter than 12 bytes makes the copy throw,
     * and altered data or data from another instance makes doFinal throw on the tag check.
     */
    byte[] decrypt(final byte[] data) throws Exception {
        final byte[] iv = new byte[IV_LENGTH_BYTES];
        System.arraycopy(data, 0, iv, 0, iv.length);

        final byte[] encryptedData = new byte[data.length - iv.length];
        System.arraycopy(data, iv.length, encryptedData, 0, encryptedData.length);

        final Cipher cipher = Cipher.getInstance(TRANSFORMATION);

        final GCMParameterSpec spec = new GCMParameterSpec(AUTH_TAG_LENGTH_BITS, iv);
        cipher.init(Cipher.DECRYPT_MODE, secretKey, spec);

        return cipher.doFinal(encryptedData);
    }
}
