/*
 * An immutable pair of strings, vastTagId and vastTagType, that can be written to and rebuilt from
 * an Android Parcel. writeToParcel writes the id and then the type, and the nested creator reads
 * them back in that same order to rebuild an equal instance. Equality and hashing use both fields.
 */
package com.alneren.video.base;

import android.os.Parcel;
import android.os.Parcelable;

import o.KotlinChecks;

public final class VMAXVastTag implements Parcelable {


    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<VMAXVastTag> CREATOR = new VMAXVastTagCreator();

    private final String vastTagId;
    private final String vastTagType;

    public VMAXVastTag(String vastTagId, String vastTagType) {
        KotlinChecks.checkNotNullParameter(vastTagId, "vastTagId");
        KotlinChecks.checkNotNullParameter(vastTagType, "vastTagType");

        this.vastTagId = vastTagId;
        this.vastTagType = vastTagType;
    }

    public static final class VMAXVastTagCreator implements Parcelable.Creator {
        public static VMAXVastTag readFromParcel(Parcel parcel) {
            KotlinChecks.checkNotNullParameter(parcel, "parcel");
            // These two reads must stay in the order writeToParcel writes, id first and then type.
            // Changing the order on either side would silently swap the two fields.
            return new VMAXVastTag(parcel.readString(), parcel.readString());
        }

        public static VMAXVastTag[] createArray(int size) {
            return new VMAXVastTag[size];
        }








        /**
         * The raw Creator interface works with Object, so these overrides only delegate to the
         * typed static helpers above.
         */
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return createArray(size);
        }
    }

    public final String getVastTagId() {
        return this.vastTagId;
    }

    public final String getVastTagType() {
        return this.vastTagType;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VMAXVastTag)) {
            return false;
        }
        VMAXVastTag other = (VMAXVastTag) obj;
        if (!KotlinChecks.areEqual(this.vastTagId, other.vastTagId)) {
            return false;
        }
        if (!KotlinChecks.areEqual(this.vastTagType, other.vastTagType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two string hashes as id * 31 + type. For id "a" (hash 97) and type "b"
        // (hash 98) the result is 97 * 31 + 98 = 3105.
        return (this.vastTagId.hashCode() * 31) + this.vastTagType.hashCode();
    }

    @Override
    public final String toString() {
        return "VMAXVastTag(vastTagId=" + this.vastTagId + ", vastTagType=" + this.vastTagType + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        KotlinChecks.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.vastTagId);
        parcel.writeString(this.vastTagType);
    }
}
