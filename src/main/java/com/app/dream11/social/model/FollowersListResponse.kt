package com.app.dream11.social.model

import com.app.dream11.core.service.graphql.api.Social.OtherUser.OtherFollowerListQuery
import com.app.dream11.core.service.graphql.api.fragment.UserFollowFollowerListFragment

/**
 * A page of the user's followers (the friends tab): the followers, whether a next page follows, how many followers
 * there are in all, and the page to ask for next (the page asked for again when none follows).
 */
class FollowersListResponse(data: OtherFollowerListQuery.Data, requestedPage: Int) {
    private val list = data.followers?.fragments?.userFollowFollowerListFragment

    val userFollowFollowerData: List<UserFollowFollowerListFragment.Edge> = list?.edges.orEmpty()
    val isPaginationEnable: Boolean = list?.pageInfo?.nextPage != null
    val totalCount: Double = data.user.followersCount?.count ?: 0.0
    val pageNo: Int = list?.pageInfo?.nextPage ?: requestedPage
}
