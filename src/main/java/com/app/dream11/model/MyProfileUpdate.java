package com.app.dream11.model;

/**
 * An update of the user's profile that a screen posts on the app's event bus (e.g. "profile_refresh" with the
 * message to show), for the profile screens to refresh.
 */
public class MyProfileUpdate {
    private String type;
    private String mess;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMess() {
        return mess;
    }

    public void setMess(String mess) {
        this.mess = mess;
    }
}
