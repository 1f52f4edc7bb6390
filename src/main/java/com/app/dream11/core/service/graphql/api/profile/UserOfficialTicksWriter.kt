package com.app.dream11.core.service.graphql.api.profile

import o.DataBinderMapperImpl
import o.`RatingCompat$Api19Impl`
import o.`ViewDataBinding$OnStartListener`

internal object UserOfficialTicksWriter : `ViewDataBinding$OnStartListener`<List<MiniProfileQuery.OfficialTick?>?, `RatingCompat$Api19Impl`.Instrument, DataBinderMapperImpl> {
  override operator fun invoke(list: List<MiniProfileQuery.OfficialTick?>?,
      listItemWriter: `RatingCompat$Api19Impl`.Instrument): DataBinderMapperImpl {
    // A null list writes nothing; null elements are still forwarded, one call per element.
    list?.forEach {
      listItemWriter.values(it?.marshaller())
    }
    // Returned whatever the input, empty or null included.
    return DataBinderMapperImpl.Instrument
  }
}
