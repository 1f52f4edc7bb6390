/*
 * Immutable value holding a network type and a mobile subtype. Values come from the nested
 * Builder, whose build passes the current fields, including null for any never set, straight to
 * the private constructor. Equality and hashing cover both fields, so instances compare by content
 * against any NetworkConnectionInfo.
 */
package o;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

public final class AutoValueNetworkConnectionInfo extends NetworkConnectionInfo {
    private final NetworkConnectionInfo.NetworkType networkType;
    private final NetworkConnectionInfo.MobileSubtype mobileSubtype;

    private AutoValueNetworkConnectionInfo(
            NetworkConnectionInfo.NetworkType networkType, NetworkConnectionInfo.MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    public NetworkConnectionInfo.NetworkType getNetworkType() {
        return this.networkType;
    }

    public NetworkConnectionInfo.MobileSubtype getMobileSubtype() {
        return this.mobileSubtype;
    }

    public String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof NetworkConnectionInfo) {
                NetworkConnectionInfo that = (NetworkConnectionInfo) o;
                // Reads the other side through its getters rather than its fields, so any
                // NetworkConnectionInfo with matching values counts as equal, and two nulls match
                // each other.
                if (this.networkType == null ? that.getNetworkType() == null : this.networkType.equals(that.getNetworkType())) {
                    if (this.mobileSubtype == null ? that.getMobileSubtype() == null : this.mobileSubtype.equals(that.getMobileSubtype())) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    public int hashCode() {
        // Multiplies by 1000003 before each field's hash is XORed in, so field order changes the
        // result; with both fields null the value is 1000003 squared wrapped to int, which is
        // -721379959.
        int h = 1;
        h *= 1000003;
        h ^= this.networkType == null ? 0 : this.networkType.hashCode();
        h *= 1000003;
        h ^= this.mobileSubtype == null ? 0 : this.mobileSubtype.hashCode();
        return h;
    }

    /**
     * Mutable collector for the two fields whose setters return this for chaining; build can be
     * called repeatedly, each call creating a new instance from the values set so far.
     */
    public static final class Builder extends NetworkConnectionInfo.Builder {
        private NetworkConnectionInfo.NetworkType networkType;
        private NetworkConnectionInfo.MobileSubtype mobileSubtype;

        public Builder() {
        }

        public NetworkConnectionInfo.Builder setNetworkType(NetworkConnectionInfo.NetworkType networkType) {
            this.networkType = networkType;
            return this;
        }

        public NetworkConnectionInfo.Builder setMobileSubtype(NetworkConnectionInfo.MobileSubtype mobileSubtype) {
            this.mobileSubtype = mobileSubtype;
            return this;
        }

        public NetworkConnectionInfo build() {
            return new AutoValueNetworkConnectionInfo(this.networkType, this.mobileSubtype);
        }
    }
}
