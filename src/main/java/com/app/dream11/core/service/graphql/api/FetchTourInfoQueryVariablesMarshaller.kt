package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Writes FetchTourInfoQuery's variables (the marshaller its Variables hands out): each under the name the variables'
 * map gives it, the site and the match id, whose name Variables' own decoder makes (it is not repeated here).
 */
class FetchTourInfoQueryVariablesMarshaller(private val query: FetchTourInfoQuery) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    Variables(query).valueMap().forEach { (name, value) ->
      when (value) {
        is String -> writer.writeString(name, value)
        is Int -> writer.writeInt(name, value)
      }
    }
  }
}
