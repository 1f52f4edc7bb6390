/*
 * Converts a free-text item's preview data between a GraphQL response and Kotlin values. invoke
 * reads typename and the optional previewData object, handing the nested object to
 * PreviewDataFragmentPreviewDataReader. marshaller writes the same two fields back by index.
 * PreviewData itself holds only a typename.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The link preview of a free-text post, as GFeedFreeText spreads it. Its reader and mappers are the pieces beside it
 * (PreviewDataFragment*); nothing in the tree names the preview's own fields, so it selects its __typename.
 */
data class PreviewDataFragment(
  val __typename: String = "FreeText",
  val previewData: PreviewData?
) {
  /**
   * previewData may be null. In that case the object field is written as null and its marshaller
   * is not called.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeObject(RESPONSE_FIELDS[1], previewData?.marshaller())
  }

  companion object {
    /**
     * Only previewData is optional. typename must always be present, as invoke asserts.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("previewData", "previewData", null, true, null)
    )

    /**
     * The nested selection asks for __typename only, which is all that PreviewData stores.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment PreviewDataFragment on FreeText {
        |  __typename
        |  previewData {
        |    __typename
        |  }
        |}
        """.trimMargin()

    /**
     * Unlike the other fragments here, Mapper returns a PreviewDataFragmentMapper instance rather
     * than wrapping invoke in a lambda.
     */
    fun Mapper(): ResponseFieldMapper<PreviewDataFragment> = PreviewDataFragmentMapper()

    /**
     * Nested parsing is passed to PreviewDataFragmentPreviewDataReader instead of to
     * PreviewData.invoke. There is no !!, so a null preview gives previewData = null.
     */
    operator fun invoke(reader: ResponseReader): PreviewDataFragment = PreviewDataFragment(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        previewData = reader.readObject(RESPONSE_FIELDS[1], PreviewDataFragmentPreviewDataReader)
    )
  }

  data class PreviewData(
    val __typename: String = "PreviewData"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<PreviewData> = PreviewDataFragmentPreviewDataMapper()

      /**
       * Reading asserts the typename, so a preview object without one throws NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): PreviewData = PreviewData(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }
}
