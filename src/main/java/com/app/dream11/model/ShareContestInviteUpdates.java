/*
 * Describes one step of the share-invite flow. The state is fixed when the object is built, and
 * channelName is set separately and stays null until then.
 */
package com.app.dream11.model;

public class ShareContestInviteUpdates {
    public enum UpdateState{
        Dialog_Launched,
        Dialog_Dismissed,
        Channel_Selected, LinkShare_Response
    }

    private UpdateState updateState;
    private String channelName;

    public ShareContestInviteUpdates(UpdateState newState) {
        updateState = newState;
    }

    public UpdateState getUpdateState() {
        return updateState;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
