package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An offer with its icons, as GetRewardsQuery's offers spread it. Its list reader and writer and its mappers are the
 * pieces beside it, under the names of the lambdas the generated class compiled to (`GOffer$Companion$invoke$1$icon$1`
 * ...); the icons' field is the one the other documents select on Artwork.
 */
data class GOffer(
  val __typename: String = "Offer",
  val icon: List<Icon>?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeList(RESPONSE_FIELDS[1], icon, `GOffer$marshaller$1$1`)
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("icon", "icon", null, true, null)
    )

    val FRAGMENT_DEFINITION: String = """
        |fragment GOffer on Offer {
        |  __typename
        |  icon {
        |    __typename
        |    src
        |  }
        |}
        """.trimMargin()

    fun Mapper(): ResponseFieldMapper<GOffer> = `GOffer$Companion$Mapper$$inlined$invoke$1`()

    operator fun invoke(reader: ResponseReader): GOffer = GOffer(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        icon = reader.readList(RESPONSE_FIELDS[1], `GOffer$Companion$invoke$1$icon$1`)?.map { it!! }
    )
  }

  data class Icon(
    val __typename: String = "Artwork",
    val src: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Icon> = `GOffer$Icon$Companion$Mapper$$inlined$invoke$1`()

      operator fun invoke(reader: ResponseReader): Icon = Icon(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }
}
