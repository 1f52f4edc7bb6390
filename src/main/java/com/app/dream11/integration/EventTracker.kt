package com.app.dream11.integration

/** The analytics services that an event can be sent to. */
enum class EventTracker {
    APPSFLYER,
    CLEVERTAP,
    FIREBASE,
    FIREBASE_CRASHLYTICS,
    IN_HOUSE,
    IXTELIN,
}
