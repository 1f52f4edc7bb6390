/*
 * Exposes the query's guids as operation variables in two forms, both read from the same query: a
 * "guids" map entry and, through VariablesMarshaller, a written "guids" list.
 */
package com.app.dream11.core.service.graphql.api.Social.recentsearch

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation

public class RecentSearchesVariables internal constructor(private val query: GetRecentSearchesQuery) :
    Operation.Variables() {
  override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
    put("guids", query.guids)
  }

  override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(query)
}
