package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter


object TokenisationKnowMoreDetailsListWriter : (kotlin.collections.List<String>?, ListItemWriter) ->
    Unit {
  /**
   * A null or empty list writes nothing; duplicates are each written, in order.
   */
  override fun invoke(list: kotlin.collections.List<String>?, listItemWriter: ListItemWriter) {
    // Writes each string of the list as one list item
    list?.forEach { listItemWriter.`$values`(it) }
  }
}
