package com.app.dream11.core.service.graphql.api.fragment

import kotlin.jvm.functions.Function2
import o.`RatingCompat$Api19Impl`

internal object MatchSquadsMarshaller:Function2<List<MatchData.Squad>?,`RatingCompat$Api19Impl`.Instrument,Unit> {
    override fun invoke(list: List<MatchData.Squad>?, listItemWriter: `RatingCompat$Api19Impl`.Instrument) {
        // Each squad's own marshaller is handed over in list order; a null list is skipped without
        // any write.
        list?.forEach {
            listItemWriter.values(it.marshaller())
        }
    }

}
