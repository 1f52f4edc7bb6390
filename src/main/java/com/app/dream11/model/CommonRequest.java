package com.app.dream11.model;

import common.Device;

/**
 * The base of the app's requests: the device it is sent from and the user's event data, which the request
 * carries along (neither is part of the request's own fields).
 */
public class CommonRequest {
    private final transient Device device;
    private final transient IEventDataProvider eventData;

    public CommonRequest(Device device, IEventDataProvider eventData) {
        this.device = device;
        this.eventData = eventData;
    }

    public Device getDevice() {
        return device;
    }

    public IEventDataProvider getEventData() {
        return eventData;
    }
}
