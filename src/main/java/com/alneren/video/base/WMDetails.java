/*
 * An enabled flag and three optional strings, wmToken, wmUrl and wmKey, that can be written to and
 * rebuilt from an Android Parcel. writeToParcel and the nested creator must agree on field order:
 * the flag as an int, then token, url and key. Unlike VMAXVastTag, the constructor does not check
 * the strings, so equals, hashCode and toString all accept null values.
 */
package com.alneren.video.base;

import android.os.Parcel;
import android.os.Parcelable;

import o.KotlinChecks;

public final class WMDetails implements Parcelable {

    public static final Parcelable.Creator<WMDetails> CREATOR = new WMDetailsCreator();
    /**
     * The fields have getters only, so their values cannot change from outside this class after
     * construction.
     */
    private boolean enabled;

    private String wmKey;

    private String wmToken;

    private String wmUrl;

    public WMDetails(boolean enabled, String wmToken, String wmUrl, String wmKey) {
        this.enabled = enabled;
        this.wmToken = wmToken;
        this.wmUrl = wmUrl;
        this.wmKey = wmKey;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getWmToken() {
        return this.wmToken;
    }

    public final String getWmUrl() {
        return this.wmUrl;
    }

    public final String getWmKey() {
        return this.wmKey;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WMDetails)) {
            return false;
        }
        WMDetails other = (WMDetails) obj;
        if (this.enabled != other.enabled) {
            return false;
        }
        if (!KotlinChecks.areEqual(this.wmToken, other.wmToken)) {
            return false;
        }
        if (!KotlinChecks.areEqual(this.wmUrl, other.wmUrl)) {
            return false;
        }
        if (!KotlinChecks.areEqual(this.wmKey, other.wmKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting a null string as 0.
        // With enabled true and all three strings null, the result is ((1 * 31 + 0) * 31 + 0) * 31
        // + 0 = 29791. With enabled false and all strings null, the result is 0.
        int i = this.enabled ? 1 : 0;
        String str = this.wmToken;
        int i2 = 0;
        int hashCode = ((i * 31) + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.wmUrl;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.wmKey;
        if (str3 != null) {
            i2 = str3.hashCode();
        }
        return hashCode2 + i2;
    }

    @Override
    public final String toString() {
        return "WMDetails(enabled=" + this.enabled + ", wmToken=" + this.wmToken + ", wmUrl=" + this.wmUrl + ", wmKey=" + this.wmKey + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        KotlinChecks.checkNotNullParameter(parcel, "out");
        // The flag is written as 1 or 0 with writeInt, and readFromParcel treats any non-zero int
        // as true.
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeString(this.wmToken);
        parcel.writeString(this.wmUrl);
        parcel.writeString(this.wmKey);
    }

    public static final class WMDetailsCreator implements Parcelable.Creator {
        public static WMDetails readFromParcel(Parcel parcel) {
            KotlinChecks.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so these reads follow the write order: flag,
            // token, url, key.
            return new WMDetails(parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString());
        }

        public static WMDetails[] createArray(int size) {
            return new WMDetails[size];
        }






        @Override
        public final Object createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return createArray(size);
        }
    }


}
