package com.app.dream11.core.service.graphql.api.profile

import o.DataBinderMapperImpl
import com.apollographql.apollo.api.internal.ResponseWriter
import o.`ViewDataBinding$OnStartListener`

internal object UserCareerStatsWriter : `ViewDataBinding$OnStartListener`<List<MiniProfileQuery.CareerStat?>?, ResponseWriter.ListItemWriter, DataBinderMapperImpl> {
  override operator fun invoke(list: List<MiniProfileQuery.CareerStat?>?,
      listItemWriter: ResponseWriter.ListItemWriter): DataBinderMapperImpl {
    // A null list writes nothing; null elements are still forwarded, one call per element.
    list?.forEach {
      listItemWriter.writeObject(it?.marshaller())
    }
    // Returned whatever the input, empty or null included.
    return DataBinderMapperImpl.Instrument
  }
}
