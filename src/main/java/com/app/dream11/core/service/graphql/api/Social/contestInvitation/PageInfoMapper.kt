/*
 * ResponseFieldMapper for PageInfo that forwards the reader to PageInfo's invoke, leaving all
 * field reading and building to that type.
 */
package com.app.dream11.core.service.graphql.api.Social.contestInvitation

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.Social.contestInvitation.FetchContestInvitationListQuery.PageInfo

class PageInfoMapper : ResponseFieldMapper<PageInfo> {
    override fun map(responseReader: ResponseReader): PageInfo {
        return PageInfo.invoke(responseReader)
    }
}
