/*
 * Contract that parses a keyset string into a ParsedKeyset, with isValid as a check that throws no
 * checked exception.
 */
package o;

import java.security.GeneralSecurityException;

public interface SearchView1 {

    ParsedKeyset parse(final String keyset) throws GeneralSecurityException;

    boolean isValid(final String keyset);
}
