package com.app.dream11.core.service.graphql.api.fragment

import kotlin.jvm.functions.Function2
import o.`RatingCompat$Api19Impl`

internal object SquadFlagsMarshaller:Function2<List<MatchData.Flag>?,`RatingCompat$Api19Impl`.Instrument,Unit> {
    override fun invoke(list: List<MatchData.Flag>?, listItemWriter: `RatingCompat$Api19Impl`.Instrument) {
        // A null or empty list makes no call to listItemWriter; otherwise each flag's marshaller
        // is passed in list order.
        list?.forEach {
            listItemWriter.values(it.marshaller())
        }

    }

}
