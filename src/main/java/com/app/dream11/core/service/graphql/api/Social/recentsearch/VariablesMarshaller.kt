/*
 * Apollo calls marshal to serialize the variables. GuidsListWriter fills the list, and the field
 * name matches the "guids" key in RecentSearchesVariables.valueMap.
 */
package com.app.dream11.core.service.graphql.api.Social.recentsearch

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Writes the query's guids as a list variable.
 */
public class VariablesMarshaller(private val query: GetRecentSearchesQuery) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeList("guids", GuidsListWriter(query))
  }
}
