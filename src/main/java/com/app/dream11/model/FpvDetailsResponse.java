package com.app.dream11.model;

import java.io.Serializable;

/**
 * The user's FPV details (FPVDetailQuery's fpvDetail): whether referrals are blocked, and the popup that the FPV
 * screen shows (its name picks the form, its message lines are shown above it).
 */
public class FpvDetailsResponse implements Serializable {
    private boolean isReferralBlocked;
    private PopupInfo popupInfo;

    public FpvDetailsResponse(boolean isReferralBlocked, PopupInfo popupInfo) {
        this.isReferralBlocked = isReferralBlocked;
        this.popupInfo = popupInfo;
    }

    public PopupInfo getPopupInfo() {
        return popupInfo;
    }

    /** The popup: its name (a POPUP_ENUM's) and its message, one line a paragraph. */
    public static class PopupInfo implements Serializable {
        private String name;
        private String[] message;

        public PopupInfo(String name, String[] message) {
            this.name = name;
            this.message = message;
        }

        public String getName() {
            return name;
        }

        public String[] getMessage() {
            return message;
        }
    }
}
