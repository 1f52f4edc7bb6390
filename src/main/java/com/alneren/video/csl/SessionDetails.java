/*
 * Immutable value holding a session's base URL, id and time-to-live, with equality over all three
 * fields and Parcelable support. writeToParcel and the nested Creator must stay in step, because
 * fields are written and read back in the same order: baseUrl, sessionId, ttl.
 */
package com.alneren.video.csl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Csl Session details.
 */
public final class SessionDetails implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SessionDetails> CREATOR = new Creator();

    private final String baseUrl;
    private final String sessionId;
    private final int ttl;

    /**
     * @param baseUrl session base url
     * @param sessionId session id
     * @param ttl session time to live
     */
    public SessionDetails(String baseUrl, String sessionId, int ttl) {
        this.baseUrl = baseUrl;
        this.sessionId = sessionId;
        this.ttl = ttl;
    }

    public final int getTtl() {
        return ttl;
    }

    public final String getBaseUrl() {
        return baseUrl;
    }

    public final String getSessionId() {
        return sessionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionDetails)) {
            return false;
        }
        SessionDetails details = (SessionDetails) other;
        if (!Objects.equals(baseUrl, details.baseUrl)) {
            return false;
        }
        if (!Objects.equals(sessionId, details.sessionId)) {
            return false;
        }
        return ttl == details.ttl;
    }

    @Override
    public int hashCode() {
        // Combines the three fields with multiplier 31, using 0 for a null string. For example, a
        // null baseUrl, a null sessionId and a ttl of 5 give (0 * 31 + 0) * 31 + 5 = 5.
        return (Objects.hashCode(baseUrl) * 31 + Objects.hashCode(sessionId)) * 31 + ttl;
    }

    @Override
    public String toString() {
        return "SessionDetails(baseUrl=" + baseUrl + ", sessionId=" + sessionId + ", ttl=" + ttl + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This write order is the read order in createFromParcel, so adding or reordering a field
        // needs the same change in both.
        out.writeString(baseUrl);
        out.writeString(sessionId);
        out.writeInt(ttl);
    }

    public static final class Creator implements Parcelable.Creator<SessionDetails> {
        @Override
        public SessionDetails createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first readString yields baseUrl and
            // the second yields sessionId, matching the write order.
            return new SessionDetails(parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public SessionDetails[] newArray(int size) {
            return new SessionDetails[size];
        }
    }
}
