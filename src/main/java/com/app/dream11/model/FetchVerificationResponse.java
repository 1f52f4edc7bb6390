package com.app.dream11.model;

import java.io.Serializable;

/**
 * The user's verification as the backend keeps it (the older verification screen's tabs): the mobile number and
 * e-mail with whether each is verified ("1"), the PAN's details and review, the bank's name, and the status text.
 */
public class FetchVerificationResponse implements Serializable {
    private String isMobileVerified = "";
    private String isCommEmailVerified = "";
    private String commMobNum = "";
    private String commEmailId = "";
    private String verifiedStatusText = "";
    private String bankName = "";
    private String isRejected = "";
    private String userFullName = "";
    private String maskedPanNumber = "";
    private String dateOfBirth = "";
    private String stateId = "";
    private String revertTimeMessage = "";
    private PanVerificationInfo panVerificationInfo = new PanVerificationInfo();

    public String getIsMobileVerified() {
        return isMobileVerified;
    }

    public String getIsCommEmailVerified() {
        return isCommEmailVerified;
    }

    public String getCommMobNum() {
        return commMobNum;
    }

    public String getCommEmailId() {
        return commEmailId;
    }

    public String getVerifiedStatusText() {
        return verifiedStatusText;
    }

    public String getBankName() {
        return bankName;
    }

    /** Whether the bank account was rejected ("1"). */
    public String getIsRejected() {
        return isRejected;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public String getMaskedPanNumber() {
        return maskedPanNumber;
    }

    /** Year-month-day, or empty. */
    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getStateId() {
        return stateId;
    }

    public String getRevertTimeMessage() {
        return revertTimeMessage;
    }

    public PanVerificationInfo getPanVerificationInfo() {
        return panVerificationInfo;
    }

    /** The PAN's review: verified ("1", empty while none was sent), rejected ("1") and the reviewer's comments. */
    public static class PanVerificationInfo implements Serializable {
        private String isVerified = "";
        private String isRejected = "";
        private String comments;

        public String getIsVerified() {
            return isVerified;
        }

        public String getIsRejected() {
            return isRejected;
        }

        public String getComments() {
            return comments;
        }
    }
}
