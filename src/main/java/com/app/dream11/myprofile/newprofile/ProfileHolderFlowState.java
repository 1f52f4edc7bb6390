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
}
