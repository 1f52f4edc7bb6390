package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Adapts ContestShareQuery.SharedBanner parsing to ResponseMapper; parsing lives in
 * SharedBanner.invoke.
 */
class SharedBannerMapper : ResponseMapper<ContestShareQuery.SharedBanner?> {
    override fun map(responseReader: ResponseReader): ContestShareQuery.SharedBanner? {
        return ContestShareQuery.SharedBanner.invoke(responseReader)
    }
}
