/*
 * Exposes HomeMyMatchesCarouselQuery.Data's reader-based factory as an Apollo ResponseFieldMapper,
 * so the root data object of a response is built through Data.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class DataResponseFieldMapper : ResponseFieldMapper<HomeMyMatchesCarouselQuery.Data> {
    override fun map(responseReader: ResponseReader): HomeMyMatchesCarouselQuery.Data =
            HomeMyMatchesCarouselQuery.Data.invoke(responseReader)
}
