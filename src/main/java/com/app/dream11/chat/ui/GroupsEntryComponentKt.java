/*
 * Data-binding adapters that pass the groupsEntryData and contestMappedChatInfo attribute values
 * to a GroupsEntryComponent.
 */
package com.app.dream11.chat.ui;

import androidx.databinding.BindingAdapter;

import com.app.dream11.chat.groups.GroupsEntryComponentData;
import com.app.dream11.core.service.graphql.api.Social.GetMappedChatOfContestQuery;

public final class GroupsEntryComponentKt {
    @BindingAdapter("groupsEntryData")
    public static final void groupsEntryVM(GroupsEntryComponent view_,
            GroupsEntryComponentData vm) {
        // A null vm is still forwarded; only a null view is skipped.
        if (view_ != null) {
            view_.setGroupEntryComponentData(vm);
        }
    }

    @BindingAdapter("contestMappedChatInfo")
    public static final void contestMappedChatInfo(GroupsEntryComponent view_,
            GetMappedChatOfContestQuery.Data data) {
        // Unlike groupsEntryData, null mapped-chat data is dropped rather than forwarded.
        if (data != null && view_ != null) {
            view_.onContestMappedChatInfo(data);
        }
    }
}
