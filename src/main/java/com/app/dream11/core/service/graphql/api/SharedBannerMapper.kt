/*
 * Lets a field mapper turn the current response object into a ContestShareQuery.SharedBanner, for
 * code that requires a ResponseFieldMapper instance rather than a function.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts ContestShareQuery.SharedBanner parsing to ResponseFieldMapper; parsing lives in
 * SharedBanner.invoke.
 */
class SharedBannerMapper : ResponseFieldMapper<ContestShareQuery.SharedBanner?> {
    /**
     * Whatever SharedBanner.invoke returns is passed back unchanged.
     */
    override fun map(responseReader: ResponseReader): ContestShareQuery.SharedBanner? {
        return ContestShareQuery.SharedBanner.invoke(responseReader)
    }
}
