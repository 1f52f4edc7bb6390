/*
 * Declares a two-way byte transform, where encrypt and decrypt may each throw
 * GeneralSecurityException.
 */
package o;

import java.security.GeneralSecurityException;

public interface Crypto {
    byte[] encrypt(byte[] data) throws GeneralSecurityException;
    byte[] decrypt(byte[] data) throws GeneralSecurityException;
}
