package com.app.dream11.core.service.graphql.api

import o.DataBinderMapperImpl
import o.RatingCompat
import o.ViewDataBinding

// Writes each match of a tour through its own marshaller.
object MatchListWriter : ViewDataBinding.OnStartListener<List<PromotionalMatchesQuery.Match>?, RatingCompat.Api19Impl.Instrument, DataBinderMapperImpl> {
  override operator fun invoke(`value`: List<PromotionalMatchesQuery.Match>?, listItemWriter: RatingCompat.Api19Impl.Instrument): DataBinderMapperImpl {
    // A null list writes no items at all. Otherwise each match serialises itself through its own
    // marshaller, in list order.
    if (`value` != null) {
      for (item in `value`) {
        listItemWriter.values(item.marshaller())
      }
    }
    return DataBinderMapperImpl.Instrument
  }
}
