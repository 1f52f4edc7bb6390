/*
 * Enumerates event destinations; the constructor discards its string argument, so each constant is
 * identified only by name() and ordinal().
 */
package com.dream.sports.events.filters;

public enum EventDestinations {
    IN_HOUSE("IN_HOUSE"),

    CLEVERTAP("CLEVERTAP"),

    APPTIMIZE("APPTIMIZE"),

    APPSFLYER("APPSFLYER"),

    FIREBASE_CRASHLYTICS("FIREBASE_CRASHLYTICS"),

    FIREBASE("FIREBASE"),

    IXTELIN("IXTELIN"),

    DATADOG("DATADOG"),
    SEGMENT("SEGMENT");

    EventDestinations(String event){

    }
}
