/*
 * Maps the PageInfoCursor fragment between Apollo response data and a data class: the companion
 * invoke reads the fields, Mapper wraps invoke for Apollo, and marshaller writes them back.
 * Reading and writing both index RESPONSE_FIELDS by position, so the order there governs both
 * directions.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class GPageInfoCursor(
  val __typename: String = "PageInfoCursor",
  val firstCursor: String?,
  val endCursor: String?,
  val hasNextPage: Boolean?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], firstCursor)
    writer.writeString(RESPONSE_FIELDS[2], endCursor)
    writer.writeBoolean(RESPONSE_FIELDS[3], hasNextPage)
  }

  companion object {
    /**
     * trimMargin strips leading whitespace up to each | so the query text keeps only its own
     * indentation.
     */
    val FRAGMENT_DEFINITION: String = """fragment GPageInfoCursor on PageInfoCursor {
        |  __typename
        |  firstCursor
        |  endCursor
        |  hasNextPage
        |}""".trimMargin()

    /**
     * Only __typename is marked non-nullable (false); the two cursors and hasNextPage may be
     * absent, matching the nullable properties.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
         ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("firstCursor", "firstCursor", null, true, null),
          ResponseField.forString("endCursor", "endCursor", null, true, null),
          ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, null)
    )

    operator fun invoke(reader: ResponseReader): GPageInfoCursor = reader.run {
      GPageInfoCursor(
        __typename = readString(RESPONSE_FIELDS[0])!!,
        firstCursor = readString(RESPONSE_FIELDS[1]),
        endCursor = readString(RESPONSE_FIELDS[2]),
        hasNextPage = readBoolean(RESPONSE_FIELDS[3])
      )
    }

    fun Mapper(): ResponseFieldMapper<GPageInfoCursor> = ResponseFieldMapper { reader ->
      GPageInfoCursor.invoke(reader)
    }
  }
}
