package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Adapts ContestShareQuery.EntryFee parsing to ResponseMapper; behaviour matches
 * ContestEntryFeeReader exactly.
 */
class EntryFeeMapper : ResponseMapper<ContestShareQuery.EntryFee?> {
    override fun map(responseReader: ResponseReader): ContestShareQuery.EntryFee? {
        return ContestShareQuery.EntryFee.invoke(responseReader)
    }
}
