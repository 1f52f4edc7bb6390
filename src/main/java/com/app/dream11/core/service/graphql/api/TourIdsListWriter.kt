package com.app.dream11.core.service.graphql.api

import java.io.IOException
import o.getStarRating

class TourIdsListWriter(private val value: List<Number>) : getStarRating.InstrumentAction {
  @Throws(IOException::class)
  override fun write(listItemWriter: getStarRating.Instrument) {
    for (item in value) {
      // Each id is narrowed to Int, so fractions are cut off and values outside Int range change.
      listItemWriter.`$values`(item.toInt())
    }
  }
}
