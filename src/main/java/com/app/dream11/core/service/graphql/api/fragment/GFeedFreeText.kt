/*
 * Converts a FreeText GraphQL response between Apollo's reader and writer form and a data class
 * whose content comes wholly from PreviewDataFragment. The companion invoke reads the required
 * __typename, then passes the same reader to Fragments, which builds the fragment from that
 * object's fields. The marshaller writes __typename and then the fragment, in the same order.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class GFeedFreeText(
  val __typename: String = "FreeText",
  val fragments: Fragments
) {
  /**
   * Writes the raw field values to the given writer
   */
  fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are written into this same object rather than under a field of their
      // own.
      fragments.marshaller().marshal(writer)
    }
  }

  data class Fragments(
    val previewDataFragment: PreviewDataFragment
  ) {
    /**
     * Writes the raw field values to the given writer
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeFragment(previewDataFragment.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )

      operator fun invoke(reader: ResponseReader): Fragments {
        // The !! makes parsing throw if the reader yields no PreviewDataFragment, so fragments is
        // never null.
        val previewDataFragment = reader.readFragment<PreviewDataFragment>(RESPONSE_FIELDS[0]) { reader ->
          PreviewDataFragment(reader)
        }!!
        return Fragments(
            previewDataFragment = previewDataFragment
            )
      }

      fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  companion object {
    /**
     * trimMargin removes the leading pipes; the inline "... on FreeText" repeats the fragment's
     * own type condition.
     */
    val FRAGMENT_DEFINITION: String = """
    |fragment GFeedFreeText on FreeText {
    |  __typename
    |  ... on FreeText {
    |    ...PreviewDataFragment
    |  }
    |}
    """.trimMargin()

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )

    operator fun invoke(reader: ResponseReader): GFeedFreeText {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // Fragments reads from this same reader because the preview fields sit beside __typename in
      // one object, not under a nested field.
      val fragments = Fragments(reader)
      return GFeedFreeText(
          __typename = __typename,
          fragments = fragments
          )
    }

    /**
     * Wraps invoke for Apollo code that expects a ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<GFeedFreeText> = ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }
}
