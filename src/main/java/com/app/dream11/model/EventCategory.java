package com.app.dream11.model;

/** The area of the app that an analytics event belongs to. */
public enum EventCategory {
    $UNKNOWN,
    UNKNOWN,
    CHAT,
    CONTEST,
    DREAM_RUN,
    HALLOFFAME,
    PAGE_VIEW,
    PROMOTIONS
}
