package com.app.dream11.core.service.graphql.api

import o.ResponseReader

/**
 * Parses one flag object once SquadFlagReader has opened the list element.
 */
internal object SquadFlagItemReader : Function1<ResponseReader, ContestShareQuery.Flag> {
    override fun invoke(reader: ResponseReader): ContestShareQuery.Flag = ContestShareQuery.Flag.invoke(reader)
}
