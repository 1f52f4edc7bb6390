/*
 * Singleton function that turns a ResponseReader positioned on page info into a PageInfo by
 * delegating to PageInfo's invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.contestInvitation

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.Social.contestInvitation.FetchContestInvitationListQuery.PageInfo

internal object ContestInvitationsPageInfoReader :
    Function1<ResponseReader, PageInfo> {
    override fun invoke(reader: ResponseReader): PageInfo = PageInfo
        .invoke(
            reader
        )
}
