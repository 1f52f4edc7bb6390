package common;

import java.security.GeneralSecurityException;

/**
 * Interface for encryption/decryption operations.
 * 
 * <p>This interface defines methods for encrypting and decrypting data
 * together with associated data.
 */
public interface AeadCipher {
    /**
     * Encrypts the given data.
     * 
     * @param data The data to encrypt
     * @param associatedData Additional data used for authentication
     * @return The encrypted data
     * @throws GeneralSecurityException if encryption fails
     */
    public byte[] encrypt(byte[] data, byte[] associatedData) throws GeneralSecurityException;

    /**
     * Decrypts the given data.
     * 
     * @param data The data to decrypt
     * @param associatedData Additional data used for authentication
     * @return The decrypted data
     * @throws GeneralSecurityException if decryption fails
     */
    public byte[] decrypt(byte[] data, byte[] associatedData) throws GeneralSecurityException;
}
