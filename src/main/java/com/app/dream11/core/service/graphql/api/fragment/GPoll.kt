package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A poll of a feed post with its options, as GFeedPoll spreads it. Its list reader and writer and its mappers are
 * the pieces beside it (GPoll*); nothing in the tree names the poll's or an option's own fields, so they select
 * their __typename.
 */
data class GPoll(
  val __typename: String = "Poll",
  val options: List<Option>?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeList(RESPONSE_FIELDS[1], options, GPollMarshallerListWriter)
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("options", "options", null, true, null)
    )

    val FRAGMENT_DEFINITION: String = """
        |fragment GPoll on Poll {
        |  __typename
        |  options {
        |    __typename
        |  }
        |}
        """.trimMargin()

    fun Mapper(): ResponseFieldMapper<GPoll> = GPollCompanionMapper()

    operator fun invoke(reader: ResponseReader): GPoll = GPoll(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        options = reader.readList(RESPONSE_FIELDS[1], GPollCompanionInvokeOptions)?.map { it!! }
    )
  }

  data class Option(
    val __typename: String = "PollOption"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Option> = GPollOptionCompanionMapper()

      operator fun invoke(reader: ResponseReader): Option = Option(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }
}
