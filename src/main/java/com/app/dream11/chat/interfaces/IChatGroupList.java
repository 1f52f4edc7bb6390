package com.app.dream11.chat.interfaces;

import com.app.dream11.chat.groups.ChannelData;

import o.AutoScrollHelper$ScrollAnimationRunnable;

/**
 * Group list contract: a fetch call, a flag for whether more groups remain, and a dispose hook.
 */
public interface IChatGroupList {
    boolean hasMoreGroups();

    void dispose();

    AutoScrollHelper$ScrollAnimationRunnable<ChannelData> fetchGroupList();
}
