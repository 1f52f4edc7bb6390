package com.app.dream11.model;

import java.io.Serializable;

/**
 * An error that the app shows to the user: a message code (the server's, or empty for the app's own), a title
 * and the text.
 */
public class ErrorModel implements Serializable {
    private final Error error;

    public ErrorModel() {
        this(new Error());
    }

    public ErrorModel(Error error) {
        this.error = error;
    }

    public ErrorModel(String message) {
        this("", "", message);
    }

    public ErrorModel(Throwable throwable) {
        this(throwable.getMessage());
    }

    public ErrorModel(String msgCode, String msgTitle, String msgText) {
        this(new Error());
        error.setMsgCode(msgCode);
        error.setMsgTitle(msgTitle);
        error.setMsgText(msgText);
    }

    public Error getError() {
        return error;
    }

    public static class Error implements Serializable {
        private String msgCode;
        private String msgTitle;
        private String msgText;
        private int httpCode;

        public String getMsgCode() {
            return msgCode;
        }

        public void setMsgCode(String msgCode) {
            this.msgCode = msgCode;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public String getMsgText() {
            return msgText;
        }

        public void setMsgText(String msgText) {
            this.msgText = msgText;
        }

        public String getMessage() {
            return msgText;
        }

        public int getHttpCode() {
            return httpCode;
        }

        public void setHttpCode(int httpCode) {
            this.httpCode = httpCode;
        }
    }
}
