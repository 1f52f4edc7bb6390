/*
 * Converts a GraphQL fragment on Match to and from a data class. The companion's invoke (or
 * Mapper) reads fields through RESPONSE_FIELDS and builds the nested RoundInvitations with its own
 * invoke. marshaller writes the same fields back out in the same order. Each class's
 * RESPONSE_FIELDS indices are shared by its reader and its writer.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class GRoundInvitation(
  val __typename: String = "Match",
  val roundInvitations: RoundInvitations?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // If roundInvitations is null, the safe call skips the nested marshaller, so writeObject
    // receives null.
    writer.writeObject(RESPONSE_FIELDS[1], roundInvitations?.marshaller())
  }

  companion object {
    val FRAGMENT_DEFINITION: String = """
        |fragment GRoundInvitation on Match {
        |  __typename
        |  roundInvitations {
        |    __typename
        |    invitations
        |  }
        |}""".trimMargin()

    /**
     * Index 0 is required (optional flag false) and index 1 is optional. Reader and marshaller
     * both address fields by these indices, so the entries must keep this order.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> =
        arrayOf(
            ResponseField.forString("__typename", "__typename", null,
                false, null),
            ResponseField.forObject("roundInvitations", "roundInvitations",
                null, true, null)
        )

    operator fun invoke(reader: ResponseReader): GRoundInvitation {
      // The !! throws a NullPointerException when __typename is missing or null, matching its
      // required flag.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The lambda receives a reader scoped to the nested object and builds RoundInvitations from
      // it.
      val roundInvitations = reader.readObject<RoundInvitations>(RESPONSE_FIELDS[1]) { reader ->
        RoundInvitations(reader)
      }
      return GRoundInvitation(__typename, roundInvitations)
    }

    fun Mapper(): ResponseFieldMapper<GRoundInvitation> =
        ResponseFieldMapper { invoke(it) }
  }

  data class RoundInvitations(
    val __typename: String = "RoundInvitations",
    val invitations: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // invitations may be null and is passed to writeInt unchanged, matching its optional field.
      writer.writeInt(RESPONSE_FIELDS[1], invitations)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> =
          arrayOf(
              ResponseField.forString("__typename", "__typename", null,
                  false, null),
              ResponseField.forInt("invitations", "invitations",
                  null, true, null)
          )

      operator fun invoke(reader: ResponseReader): RoundInvitations {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val invitations = reader.readInt(RESPONSE_FIELDS[1])
        return RoundInvitations(__typename, invitations)
      }

      fun Mapper(): ResponseFieldMapper<RoundInvitations> =
          ResponseFieldMapper { invoke(it) }
    }

  }

}
