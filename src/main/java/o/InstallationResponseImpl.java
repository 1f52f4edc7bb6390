/*
 * Holds one immutable Firebase Installations response: a URI, FID, refresh token, auth token
 * result and response code. The nested Builder gathers these through chained setters, and build
 * passes them in that order to the private constructor, the only way to make an instance. equals
 * and hashCode both cover all five fields and accept nulls, so equal responses share a hash.
 * equals also matches any other InstallationResponse with the same getter values.
 */
package o;

import com.google.firebase.installations.remote.InstallationResponse;
import com.google.firebase.installations.remote.TokenResult;

public final class InstallationResponseImpl extends InstallationResponse {

    private final String uri;
    private final String fid;
    private final String refreshToken;
    private final TokenResult authToken;
    private final ResponseCode responseCode;

    /**
     * Private, so instances come only from Builder.build; no argument is checked and each may be
     * null.
     */
    private InstallationResponseImpl(String str, String str2, String str3,
                                     TokenResult tokenResult, com.google.firebase.installations.remote.InstallationResponse.ResponseCode responseCode) {
        this.uri = str;
        this.fid = str2;
        this.refreshToken = str3;
        this.authToken = tokenResult;
        this.responseCode = responseCode;
    }

    @Override 
    public String getUri() {
        return this.uri;
    }

    @Override 
    public String getFid() {
        return this.fid;
    }

    @Override 
    public String getRefreshToken() {
        return this.refreshToken;
    }

    @Override 
    public TokenResult getAuthToken() {
        return this.authToken;
    }

    @Override 
    public com.google.firebase.installations.remote.InstallationResponse.ResponseCode getResponseCode() {
        return this.responseCode;
    }

    /**
     * Includes every field, the refresh token and auth token among them.
     */
    public String toString() {
        return "InstallationResponse{uri=" + this.uri + ", fid=" + this.fid + ", refreshToken=" + this.refreshToken + ", authToken=" + this.authToken + ", responseCode=" + this.responseCode + "}";
    }

    /**
     * Compares field by field in the order uri, fid, refreshToken, authToken, responseCode,
     * reading the other side only through its getters. A null field matches only a null getter
     * value, and the first mismatch drops through to false.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (obj instanceof InstallationResponse) {
            InstallationResponse installationResponse = (InstallationResponse) obj;
            String str = this.uri;
            if (str != null ? str.equals(installationResponse.getUri()) : installationResponse.getUri() == null) {
                String str2 = this.fid;
                if (str2 != null ? str2.equals(installationResponse.getFid()) : installationResponse.getFid() == null) {
                    String str3 = this.refreshToken;
                    if (str3 != null ? str3.equals(installationResponse.getRefreshToken()) : installationResponse.getRefreshToken() == null) {
                        TokenResult tokenResult = this.authToken;
                        if (tokenResult != null ? tokenResult.equals(installationResponse.getAuthToken()) : installationResponse.getAuthToken() == null) {
                            com.google.firebase.installations.remote.InstallationResponse.ResponseCode responseCode = this.responseCode;
                            if (responseCode == null) {
                                if (installationResponse.getResponseCode() == null) {
                                    return true;
                                }
                            } else if (responseCode.equals(installationResponse.getResponseCode())) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Folds the fields with the multiplier 1000003. It starts from uri's hash XOR 1000003, and
     * each step multiplies by 1000003 and XORs in the next field's hash, with null counted as 0
     * and overflow wrapping as int arithmetic does.
     */
    public int hashCode() {
        String str = this.uri;
        int i = 0;
        int hashCode = ((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003;
        String str2 = this.fid;
        int hashCode2 = (hashCode ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.refreshToken;
        int hashCode3 = (hashCode2 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
        TokenResult tokenResult = this.authToken;
        int hashCode4 = (hashCode3 ^ (tokenResult == null ? 0 : tokenResult.hashCode())) * 1000003;
        com.google.firebase.installations.remote.InstallationResponse.ResponseCode responseCode = this.responseCode;
        if (responseCode != null) {
            i = responseCode.hashCode();
        }
        // The last field is XORed in without a final multiply.
        return hashCode4 ^ i;
    }

    /**
     * Mutable and unchecked: each setter stores its value and returns this for chaining, and
     * fields never set stay null.
     */
    public static final class Builder extends com.google.firebase.installations.remote.InstallationResponse.Builder {
        private String fid;
        private String uri;
        private String refreshToken;
        private TokenResult authToken;
        private ResponseCode responseCode;

        @Override 
        public com.google.firebase.installations.remote.InstallationResponse.Builder setUri(String str) {
            this.uri = str;
            return this;
        }

        @Override 
        public com.google.firebase.installations.remote.InstallationResponse.Builder setFid(String str) {
            this.fid = str;
            return this;
        }

        @Override 
        public com.google.firebase.installations.remote.InstallationResponse.Builder setRefreshToken(String str) {
            this.refreshToken = str;
            return this;
        }

        @Override 
        public com.google.firebase.installations.remote.InstallationResponse.Builder setAuthToken(TokenResult tokenResult) {
            this.authToken = tokenResult;
            return this;
        }

        @Override 
        public com.google.firebase.installations.remote.InstallationResponse.Builder setResponseCode(com.google.firebase.installations.remote.InstallationResponse.ResponseCode responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        @Override 
        public InstallationResponse build() {
            // Copies the current values into a new instance, so the builder can be reused and
            // later setter calls leave responses already built unchanged.
            return new InstallationResponseImpl(this.uri, this.fid, this.refreshToken, this.authToken, this.responseCode);
        }
    }
}
