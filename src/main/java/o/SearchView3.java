/*
 * Generic converter contract that reports its input and output classes and turns an InputSet of B
 * into a P.
 */
package o;

import java.security.GeneralSecurityException;

public interface SearchView3<B, P> {
    Class<B> getInputType();

    Class<P> getOutputType();

    P convert(InputSet<B> primitiveSet) throws GeneralSecurityException;
}
