/*
 * A parser hands map a reader over one FlagWithName object. map returns whatever
 * FlagWithName.invoke builds, and its return type is declared nullable.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts ContestShareQuery.FlagWithName parsing to ResponseFieldMapper; parsing lives in
 * FlagWithName.invoke.
 */
class ContestShareQueryFlagWithNameMapper : ResponseFieldMapper<ContestShareQuery.FlagWithName?> {
    override fun map(responseReader: ResponseReader): ContestShareQuery.FlagWithName? {
        return ContestShareQuery.FlagWithName.invoke(responseReader)
    }
}
