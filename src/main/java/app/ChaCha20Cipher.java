/*
 * Builds the 16-word ChaCha20 block input, with a 32-bit block counter and a 96-bit nonce, for the
 * shared ChaCha cipher base.
 */
package app;

import java.security.InvalidKeyException;

public class ChaCha20Cipher extends ChaChaCipherBase {

    public ChaCha20Cipher(byte[] key, int counterUpperBound) throws InvalidKeyException {
        super(key, counterUpperBound);
    }

    @Override
    public int[] createInitialState(int[] nonce, int counter) {
        // The nonce arrives as 32-bit words, so 12 bytes / 4 = 3 words are required; a 2-word
        // (64-bit) nonce is rejected.
        if (nonce.length != nonceSizeInBytes() / 4) {
            throw new IllegalArgumentException(String.format(
                    "ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", 32 * nonce.length));
        }
        int[] blockInput = new int[16];
        ChaChaCore.initState(blockInput, key);
        // Word 12 holds the counter and words 13 to 15 the three nonce words.
        blockInput[12] = counter;
        System.arraycopy(nonce, 0, blockInput, 13, nonce.length);
        return blockInput;
    }

    @Override
    public int nonceSizeInBytes() {
        return 12;
    }
}
