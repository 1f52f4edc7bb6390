/*
 * Pulls the JWE algorithm out of a header and throws JOSEException when the header has no alg
 * value, so callers never receive null.
 */
package o;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEHeader;

public class Keys {
    public static JWEAlgorithm requireAlgorithm(JWEHeader header) throws JOSEException {
        JWEAlgorithm algorithm = header.getAlgorithm();
        if (algorithm != null) {
            return algorithm;
        }
        throw new JOSEException("The algorithm \"alg\" header parameter must not be null");
    }
}
