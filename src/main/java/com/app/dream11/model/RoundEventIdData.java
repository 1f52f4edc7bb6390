package com.app.dream11.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps the round's latest event id, which reads as -1 unless the payload supplies a value.
 */
public class RoundEventIdData implements Serializable {

    private RoundEventDataWrapper success = new RoundEventDataWrapper();

    public int getLatestEventId() {
        // Gives -1 both when success is null and when the wrapper's id was never set.
        return success != null ? success.getLatestEventId() : -1;
    }

    public class RoundEventDataWrapper {

        @SerializedName(value = "eventId")
        int latestEventId = -1;

        public int getLatestEventId() {
            return latestEventId;
        }
    }
}
