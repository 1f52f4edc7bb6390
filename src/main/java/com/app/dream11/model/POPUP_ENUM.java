package com.app.dream11.model;

/** The FPV screen's popups, by the name that FpvDetailsResponse gives. */
public enum POPUP_ENUM {
    VERIFY_PAN,
    USER_COMMENT
}
