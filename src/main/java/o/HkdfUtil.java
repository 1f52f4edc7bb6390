/*
 * Derives key material by HMAC-based extract and expand. The salt and input key material are first
 * condensed into a pseudorandom key. That key then keys a loop that chains HMAC blocks, each fed
 * the previous block, the info bytes and a one-byte counter, until size bytes are filled.
 */
package o;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.google.crypto.tink.subtle.EngineFactory;

public final class HkdfUtil {
    // HKDF: extract a pseudorandom key from ikm and salt, then expand it with info to size bytes
    public static byte[] hkdf(String macAlgo, byte[] ikm, byte[] salt, byte[] info, int size) throws GeneralSecurityException {
        Mac hmac = EngineFactory.MAC.getInstance(macAlgo);
        // The counter is a single byte, so expansion is capped at 255 blocks. For example, a
        // 32-byte MAC gives a limit of 8160 bytes.
        if (size > hmac.getMacLength() * 255) {
            throw new GeneralSecurityException("size too large");
        }
        // A null or empty salt is replaced by a zero-filled array as long as the MAC output.
        if (salt == null || salt.length == 0) {
            salt = new byte[hmac.getMacLength()];
        }
        hmac.init(new SecretKeySpec(salt, macAlgo));
        byte[] prk = hmac.doFinal(ikm);
        byte[] t = new byte[size];
        hmac.init(new SecretKeySpec(prk, macAlgo));
        int ctr = 1;
        int remainingBytes = size;
        int ptr = 0;
        byte[] digest = new byte[0];
        while (true) {
            // The first round feeds an empty previous block; each later round feeds the block just
            // produced.
            hmac.update(digest);
            hmac.update(info);
            hmac.update((byte) ctr);
            digest = hmac.doFinal();
            // The final block is copied only in part. For example, size 40 with 32-byte blocks
            // copies 32 bytes, leaving 8, and the next round copies just those 8.
            if (remainingBytes <= digest.length) {
                break;
            }
            System.arraycopy(digest, 0, t, ptr, digest.length);
            ptr += digest.length;
            remainingBytes -= digest.length;
            ctr++;
        }
        System.arraycopy(digest, 0, t, ptr, remainingBytes);
        return t;
    }
}
