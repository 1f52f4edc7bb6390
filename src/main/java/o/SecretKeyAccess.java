/*
 * Access token with one instance, whose constructor is private and whose getInstance is
 * package-private, so code outside the package can only use one it is handed; requireAccess
 * returns the given token or throws GeneralSecurityException when it is null.
 */
package o;

import java.security.GeneralSecurityException;

public final class SecretKeyAccess {
    private static final SecretKeyAccess INSTANCE = new SecretKeyAccess();

    private SecretKeyAccess() {
    }

    static SecretKeyAccess getInstance() {
        return INSTANCE;
    }

    public static SecretKeyAccess requireAccess(SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        if (secretKeyAccess != null) {
            return secretKeyAccess;
        }
        throw new GeneralSecurityException("SecretKeyAccess is required");
    }
}
