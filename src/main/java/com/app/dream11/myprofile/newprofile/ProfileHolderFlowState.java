package com.app.dream11.myprofile.newprofile;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

/**
 * A user's profile (PROFILE_HOLDER, shown by MyProfileActivity): the user's id, the tab to open ("" for the first)
 * and the screen it is opened from.
 */
public class ProfileHolderFlowState extends FlowState {
    public ProfileHolderFlowState(int userId, String tab, String source) {
        super(FlowStates.PROFILE_HOLDER);
        putExtra("userId", userId);
        putExtra("tab", tab);
        putExtra("source", source);
    }

    /** With the user's team name and id as the opening screen knows them (the hall of fame, the team compare). */
    public ProfileHolderFlowState(int userId, String tab, String source, String teamName, String guid) {
        this(userId, tab, source);
        putExtra("teamName", teamName);
        putExtra("guid", guid);
    }

    /** With whether the profile opens on the user's badges (BADGES). */
    public ProfileHolderFlowState(int userId, String tab, String source, String teamName, String guid, boolean showBadges) {
        this(userId, tab, source, teamName, guid);
        putExtra("showBadges", showBadges);
    }
}
