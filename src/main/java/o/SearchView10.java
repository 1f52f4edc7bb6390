/*
 * Contract pairing process, which maps bytes to bytes, with verify, which checks a tag against
 * data; both report failure through GeneralSecurityException.
 */
package o;

import java.security.GeneralSecurityException;

public interface SearchView10 {

    byte[] process(final byte[] data) throws GeneralSecurityException;

    void verify(final byte[] tag, final byte[] data) throws GeneralSecurityException;
}
