/*
 * Contract for loading chat groups as an Observable of ChannelData, checking whether more remain,
 * and disposing.
 */
package com.app.dream11.chat.interfaces;

import com.app.dream11.chat.groups.ChannelData;

import io.reactivex.Observable;

public interface IChatGroupList {
    boolean hasMoreGroups();

    void dispose();

    Observable<ChannelData> fetchGroupList();
}
