/*
 * A chat flow state for sharing a group, keyed by the group URL. It also stores where the share
 * started under the extra key "source".
 */
package com.app.dream11.chat.chatflowstates;

import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class GroupShareFlowState extends BaseChatFlowState {
    private final String sourceKey;

    public GroupShareFlowState(String groupUrl, String source) {
       super(groupUrl, FlowStates.GROUP_SHARE, "", null);
       Intrinsics.checkNotNullParameter(groupUrl, "groupUrl");
       Intrinsics.checkNotNullParameter(source, "source");
       this.sourceKey = "source";
       this.putExtra("source", (Serializable)source);
    }

    /**
     * The value is read back from the extras by that key. It becomes "" when absent, so callers
     * never get null.
     */
    public final String getSource() {
        String string = getString(this.sourceKey);
        if (string == null) {
           string = "";
        }
        return string;
    }
}
