package com.app.dream11.chat.interfaces;

import java.util.List;

import o.AutoScrollHelper$ScrollAnimationRunnable;

/**
 * Member list contract: a fetch call plus a flag for whether more members remain.
 */
public interface IChatGroupMemberList {
    boolean hasMoreMember();

    AutoScrollHelper$ScrollAnimationRunnable<List<IGroupUser>> fetchMemberList();
}
