/*
 * Encrypts with AES in GCM mode using Bouncy Castle and returns the result as a Nimbus JOSE
 * AuthenticatedCipherText. Each encrypt call builds a freshly initialized cipher through
 * createCipher, which wraps an AES engine from createEngine. It then runs the whole plaintext
 * through that cipher and splits off the tag.
 */
package o;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.crypto.impl.AuthenticatedCipherText;

import javax.crypto.SecretKey;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.modes.GCMBlockCipher;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.KeyParameter;

public class GcmEncryption {
    /**
     * Initializes a raw AES block engine with the key's encoded bytes, in the direction the flag
     * selects.
     */
    public static AESEngine createEngine(SecretKey secretKey, boolean forEncryption) {
        AESEngine aesEngine = new AESEngine();
        aesEngine.init(forEncryption, new KeyParameter(secretKey.getEncoded()));
        return aesEngine;
    }

    private static GCMBlockCipher createCipher(SecretKey secretKey, boolean forEncryption, byte[] iv, byte[] authData) {
        AESEngine createEngine = createEngine(secretKey, forEncryption);
        GCMBlockCipher gcmBlockCipher = new GCMBlockCipher(createEngine);
        // The 128 is the tag length in bits, which gives the 16-byte tag that encrypt splits off;
        // authData is covered by the tag but is not encrypted.
        gcmBlockCipher.init(forEncryption, new AEADParameters(new KeyParameter(secretKey.getEncoded()), 128, iv, authData));
        return gcmBlockCipher;
    }

    // Splits the cipher output into the cipher text and the trailing 16-byte authentication tag.
    public static AuthenticatedCipherText encrypt(SecretKey secretKey, byte[] iv, byte[] plainText, byte[] authData) throws JOSEException {
        GCMBlockCipher createCipher = createCipher(secretKey, true, iv, authData);
        byte[] output = new byte[createCipher.getOutputSize(plainText.length)];
        int processBytes = createCipher.processBytes(plainText, 0, plainText.length, output, 0);
        try {
            int doFinal = createCipher.doFinal(output, processBytes);
            // Example: a 20-byte plaintext yields 36 output bytes in all, so i is 20, the cipher
            // text, and the last 16 bytes are the tag.
            int i = (processBytes + doFinal) - 16;
            byte[] cipherText = new byte[i];
            byte[] authTag = new byte[16];
            System.arraycopy(output, 0, cipherText, 0, i);
            System.arraycopy(output, i, authTag, 0, 16);
            return new AuthenticatedCipherText(cipherText, authTag);
        } catch (InvalidCipherTextException e) {
            throw new JOSEException("Couldn't generate GCM authentication tag: " + e.getMessage(), e);
        }
    }
}
