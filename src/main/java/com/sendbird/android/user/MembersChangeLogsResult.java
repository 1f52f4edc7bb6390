/*
 * Holds one page of member change logs: the changed users, whether more pages remain, a token for
 * the next request, and an optional wait time before that request. Only userList and token are
 * checked for null; the wait time may be null.
 */
package com.sendbird.android.user;

import java.util.List;

import o.NullChecks;

public final class MembersChangeLogsResult {
    private final List<User> userList;
    private final boolean hasMore;
    private final String token;
    private final Long remainingTimeUntilNextRequest;

    public MembersChangeLogsResult(List<? extends User> userList, boolean hasMore, String token, Long remainingTimeUntilNextRequest) {
        NullChecks.checkNotNull(userList, "userList");
        NullChecks.checkNotNull(token, "token");
        // Stores the caller's list reference. The unchecked cast changes only the static element
        // type.
        this.userList = (List<User>) userList;
        this.hasMore = hasMore;
        this.token = token;
        this.remainingTimeUntilNextRequest = remainingTimeUntilNextRequest;
    }

    public final List<User> getUserList() {
        return this.userList;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final String getToken() {
        return this.token;
    }

    public final Long getRemainingTimeUntilNextRequest() {
        return this.remainingTimeUntilNextRequest;
    }
}
