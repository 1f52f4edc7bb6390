/*
 * Holds a tour id and name that are filled through setters, so a new instance reads id 0 and name
 * null until they are set.
 */
package com.app.dream11.model;

import java.io.Serializable;

/** A contest's tour (series): its id and name. */
public class Tours implements Serializable {
    private int tourId;
    private String tourName;

    public int getTourId() {
        return tourId;
    }

    public void setTourId(int tourId) {
        this.tourId = tourId;
    }

    public String getTourName() {
        return tourName;
    }

    public void setTourName(String tourName) {
        this.tourName = tourName;
    }
}
