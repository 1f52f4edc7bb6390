/*
 * Enum of two view events, each holding a string tag set by its constructor. The setter rejects
 * null, and because each constant is a single shared instance, a changed tag is seen everywhere.
 */
package com.app.dream11.utils;

import kotlin.jvm.internal.Intrinsics;

public enum  ViewEvent {
    ACTION_VERIFY_OTP_COMPLETED("VERIFY_OTP_COMPLETED"),
    FLOW_STATE_RES_VERIFICATION_HOME("VERIFICATION_HOME");

    public final String getEvent$app_proPlaystoreRelease() {
        return this.event;
    }

    public final void setEvent$app_proPlaystoreRelease(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.event = str;
    }

    private String event;
    ViewEvent(String str) {
        this.event = str;
        return;
    }
}
