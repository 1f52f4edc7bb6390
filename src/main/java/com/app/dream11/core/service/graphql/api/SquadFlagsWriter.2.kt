package com.app.dream11.core.service.graphql.api

import o.DataBinderMapperImpl
import o.`RatingCompat$Api19Impl`
import o.`ViewDataBinding$OnStartListener`

internal object SquadFlagsWriter : `ViewDataBinding$OnStartListener`<List<HomeMyMatchesCarouselQuery.Flag>?, `RatingCompat$Api19Impl`.Instrument, DataBinderMapperImpl> {
    override fun invoke(list: List<HomeMyMatchesCarouselQuery.Flag>?, listItemWriter: `RatingCompat$Api19Impl`.Instrument): DataBinderMapperImpl {
        // A null list writes no items. Each flag is written through its own marshaller, in list
        // order.
        if (list != null) {
            list.forEach { it.let { listItemWriter.values(it.marshaller()) } }
        }
        return DataBinderMapperImpl.Instrument
    }
}
