/*
 * Contract for loading group members as an Observable list, checking whether more remain.
 */
package com.app.dream11.chat.interfaces;

import java.util.List;

import io.reactivex.Observable;

public interface IChatGroupMemberList {
    boolean hasMoreMember();

    Observable<List<IGroupUser>> fetchMemberList();
}
