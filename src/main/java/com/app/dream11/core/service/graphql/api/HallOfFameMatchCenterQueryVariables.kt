/*
 * Supplies the query's variables in two forms: a plain map from valueMap, and a marshaller that
 * writes them through an InputFieldWriter. Both are built from the same query fields in the same
 * order. site and page are always included, while limit and tourIds are included only when their
 * Input is defined.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation

class HallOfFameMatchCenterQueryVariables(
  private val query: HallOfFameMatchCenterQuery,
) : Operation.Variables() {
  override fun valueMap(): Map<String, Any?> {
    val result = mutableMapOf<String, Any?>()
    result["site"] = query.site
    // For example, with limit defined as 10 and tourIds undefined, the map holds site, limit = 10
    // and page, and has no tourIds key at all.
    if (query.limit.defined) {
      result["limit"] = query.limit.value
    }
    result["page"] = query.page
    if (query.tourIds.defined) {
      result["tourIds"] = query.tourIds.value
    }
    return result
  }

  override fun marshaller(): InputFieldMarshaller {
    // The query is captured in a local so the lambda below reads a fixed reference when the writer
    // later invokes it.
    val _query = query
    return InputFieldMarshaller.invoke { writer: InputFieldWriter ->
      writer.writeString("site", _query.site)
      if (_query.limit.defined) {
        writer.writeInt("limit", _query.limit.value)
      }
      writer.writeInt("page", _query.page)
      if (_query.tourIds.defined) {
        // If tourIds is defined but its value is null, a null list is written rather than the key
        // being skipped.
        writer.writeList("tourIds", _query.tourIds.value?.let {
          InputFieldWriter.ListWriter { listItemWriter: InputFieldWriter.ListItemWriter ->
            for (listItem in it) {
              listItemWriter.writeInt(listItem)
            }
          }
        })
      }
    }
  }
}
