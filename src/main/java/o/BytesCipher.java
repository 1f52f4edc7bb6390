package o;

import java.security.GeneralSecurityException;

/**
 * An interface for encryption. It deals only with bytes.
 */
public interface BytesCipher {

  /**
   * Failures surface as GeneralSecurityException, and both directions take the same additionalData
   * parameter.
   */
  byte[] encrypt(final byte[] plaintext, final byte[] additionalData)
      throws GeneralSecurityException;

  byte[] decrypt(final byte[] ciphertext, final byte[] additionalData)
      throws GeneralSecurityException;
}
