package com.app.dream11.core.service.graphql.api

import o.DataBinderMapperImpl
import o.`RatingCompat$Api19Impl`
import o.`ViewDataBinding$OnStartListener`

internal object SquadFlagWithNamesWriter : `ViewDataBinding$OnStartListener`<List<HomeMyMatchesCarouselQuery.FlagWithName>?, `RatingCompat$Api19Impl`.Instrument, DataBinderMapperImpl> {
    override fun invoke(list: List<HomeMyMatchesCarouselQuery.FlagWithName>?, listItemWriter: `RatingCompat$Api19Impl`.Instrument): DataBinderMapperImpl {
        // A null list writes no items. Each item is handed to the item writer through its own
        // marshaller, keeping list order.
        if (list != null) {
            list.forEach { it.let { listItemWriter.values(it.marshaller()) } }
        }
        return DataBinderMapperImpl.Instrument
    }
}
