package com.app.dream11.core.service.graphql.api.fragment

import kotlin.jvm.functions.Function2
import o.`RatingCompat$Api19Impl`

internal object SquadFlagWithNameMarshaller:Function2<List<MatchData.FlagWithName>?,`RatingCompat$Api19Impl`.Instrument,Unit> {
    override fun invoke(list: List<MatchData.FlagWithName>?, listItemWriter: `RatingCompat$Api19Impl`.Instrument) {
        // Same as the plain flag list: null or empty writes nothing, and items go to
        // listItemWriter.values one by one in list order.
        list?.forEach {
            listItemWriter.values(it.marshaller())
        }

    }

}
