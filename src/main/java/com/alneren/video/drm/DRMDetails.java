/*
 * Carries what is needed to request a DRM licence: the licence URL, optional request headers and
 * the provider. Identity rests on a key built from the provider name and the URL, so equals and
 * hashCode ignore headers. Parcelling writes a presence flag before the header map and stores the
 * provider by enum name. The Creator reads everything back in the same order.
 */
package com.alneren.video.drm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds DRM license details.
 */
public final class DRMDetails implements Parcelable {
    public static final Parcelable.Creator<DRMDetails> CREATOR = new Creator();

    private String licenceUrl;
    private Map<String, String> headers;
    private DRMProvider provider;

    /**
     * @param licenceUrl DRM licence URL
     * @param headers licence request headers, may be null
     * @param provider Provider of DRM.
     */
    public DRMDetails(String licenceUrl, Map<String, String> headers, DRMProvider provider) {
        this.licenceUrl = licenceUrl;
        this.headers = headers;
        this.provider = provider;
    }

    public final String getLicenceUrl() {
        return licenceUrl;
    }

    public final Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Returns a key made of the provider name and the licence URL.
     */
    public final String getKey() {
        // Concatenates with no separator, so a provider constant A and a URL u/lic give the key
        // "Au/lic".
        return provider.name() + licenceUrl;
    }

    /**
     * Two instances of {@link DRMDetails} are equal when their keys match.
     */
    @Override
    public boolean equals(Object other) {
        if (other == null || !(other instanceof DRMDetails)) {
            return false;
        }
        // Because only keys are compared, two instances with the same provider and URL but
        // different headers are equal.
        return getKey().equals(((DRMDetails) other).getKey());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Must agree with equals, which compares keys only
        return getKey().hashCode();
    }

    @Override
    public String toString() {
        return "DRMDetails(licenceUrl=" + licenceUrl + ", headers=" + headers + ", provider=" + provider + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(licenceUrl);
        Map<String, String> map = headers;
        // The 0/1 flag lets the reader restore null as distinct from an empty map. An empty map
        // writes 1 followed by a size of 0.
        if (map == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(map.size());
            for (Map.Entry<String, String> entry : map.entrySet()) {
                out.writeString(entry.getKey());
                out.writeString(entry.getValue());
            }
        }
        // Stored as the constant's name and resolved with DRMProvider.valueOf on read.
        out.writeString(provider.name());
    }

    public static final class Creator implements Parcelable.Creator<DRMDetails> {
        @Override
        public DRMDetails createFromParcel(Parcel parcel) {
            String licenceUrl = parcel.readString();
            Map<String, String> headers;
            if (parcel.readInt() == 0) {
                headers = null;
            } else {
                int size = parcel.readInt();
                // LinkedHashMap keeps the headers in the order they were written.
                headers = new LinkedHashMap<>(size);
                // A size of 0 skips the loop and yields an empty, non-null map.
                for (int i = 0; i != size; i++) {
                    headers.put(parcel.readString(), parcel.readString());
                }
            }
            // valueOf throws IllegalArgumentException if the parcel holds a name with no matching
            // constant.
            return new DRMDetails(licenceUrl, headers, DRMProvider.valueOf(parcel.readString()));
        }

        @Override
        public DRMDetails[] newArray(int size) {
            return new DRMDetails[size];
        }
    }
}
