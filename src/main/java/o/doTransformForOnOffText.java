/*
 * Stores a key after passing keyManager to onFocusChange.checkAccess whenever the key's material
 * type is SYMMETRIC or ASYMMETRIC_PRIVATE.
 */
package o;

import java.security.GeneralSecurityException;

public final class doTransformForOnOffText extends setMaxWidth {
    private final setOffStateDescriptionOnRAndAbove key;

    private static void prepare(setOffStateDescriptionOnRAndAbove key, onFocusChange keyManager)
                throws GeneralSecurityException {
        switch (key.getKeyMaterialType()) {
            case SYMMETRIC:
            case ASYMMETRIC_PRIVATE:
                // Only secret key material is checked.
                onFocusChange.checkAccess(keyManager);
                break;
            default:
                break;
        }
    }

    public doTransformForOnOffText(setOffStateDescriptionOnRAndAbove key, onFocusChange keyManager)
            throws GeneralSecurityException {
        // The check runs before the field is set, so a failed check throws and no instance is
        // created.
        prepare(key, keyManager);
        this.key = key;
    }

}
