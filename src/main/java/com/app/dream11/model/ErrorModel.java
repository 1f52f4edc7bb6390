package com.app.dream11.model;

import java.io.Serializable;

/**
 * An error that the app shows to the user: a message code (the server's, or empty for the app's own), a title
 * and the text. It is also what a failed request's stream reports (onError), hence a Throwable.
 */
public class ErrorModel extends Exception implements Serializable {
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

    /** The message the backend sent with the error (ErrorMessage), as the contest pages read it; null without one. */
    public Object getPayload() {
        return error.getMsgText() == null ? null : new ErrorMessage(error.getMsgText());
    }

    public static class Error implements Serializable {
        private String msgCode;
        private String msgTitle;
        private String msgText;
        private int httpCode;
        private String code;
        private String apiEndPoint;

        public String getApiEndPoint() {
            return apiEndPoint;
        }

        public void setApiEndPoint(String apiEndPoint) {
            this.apiEndPoint = apiEndPoint;
        }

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

        public void setMessage(String message) {
            this.msgText = message;
        }

        /** The service's own error code, as text (e.g. the chat service's "400750"). */
        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getHttpCode() {
            return httpCode;
        }

        public void setHttpCode(int httpCode) {
            this.httpCode = httpCode;
        }
    }
}
