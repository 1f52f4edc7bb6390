/*
 * Builds a PageInfo from a response reader for Apollo's ResponseFieldMapper contract, leaving all
 * field reading to PageInfo.invoke and adding no logic.
 */
package com.app.dream11.core.service.graphql.api.Social.usersearch

import com.app.dream11.core.service.graphql.api.Social.usersearch.GetUserSearchQuery.PageInfo
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PageInfoMapper : ResponseFieldMapper<PageInfo> {
    override fun map(responseReader: ResponseReader): PageInfo {
        return PageInfo.invoke(responseReader)
    }
}
