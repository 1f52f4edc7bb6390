/*
 * Lists the TLS engine providers and reports ALPN availability, sending JDK to the JDK check and
 * both OpenSSL variants to the shared OpenSSL check.
 */
package io.netty.handler.ssl;

import o.JdkAlpnSupport;
import o.OpenSslAlpnSupport;

public enum SslProvider
{
    JDK, 
    OPENSSL, 
    OPENSSL_REFCNT;
    
    public static boolean isAlpnSupported(final SslProvider sslProvider) {
        switch (sslProvider) {
            case JDK: {
                return JdkAlpnSupport.isAlpnSupported();
            }
            case OPENSSL:
            case OPENSSL_REFCNT: {
                return OpenSslAlpnSupport.isAlpnSupported();
            }
            // A null argument throws NullPointerException at the switch itself, so it never
            // reaches this branch.
            default: {
                final StringBuilder builder = new StringBuilder("Unknown SslProvider: ").append(sslProvider);
                throw new Error(builder.toString());
            }
        }
    }
}
