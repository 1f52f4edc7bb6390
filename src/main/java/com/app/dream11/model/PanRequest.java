package com.app.dream11.model;

import common.Device;

/**
 * The PAN verification form that the FPV screen submits: the name on the card, its number, the state and the date of
 * birth (year-month-day), made for the device and the event data that the app sends with its requests.
 */
public class PanRequest {
    private final transient Device device;
    private final transient IEventDataProvider eventData;
    private String userFullName;
    private String panNumber;
    private String state;
    private String dateOfBirth;

    public PanRequest(Device device, IEventDataProvider eventData) {
        this.device = device;
        this.eventData = eventData;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public void setPanNumber(String panNumber) {
        this.panNumber = panNumber;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }
}
