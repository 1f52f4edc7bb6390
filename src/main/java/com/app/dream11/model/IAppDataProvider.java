package com.app.dream11.model;

/**
 * The app's data about the signed-up user and the device, that screens and services read. The data layer
 * provides it (DreamApplication.getSignupData()).
 */
public interface IAppDataProvider {
    /** The device: its context, storage and the app's cipher. */
    common.Device getDevice();

    /** The user's event data. */
    IEventDataProvider getEventData();
}
