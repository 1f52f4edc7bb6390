package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import o.addCancellable
import o.isEnabled
import o.removeCancellable

data class GRoundInvitation(
  val __typename: String = "Match",
  val roundInvitations: RoundInvitations?
) {
  /**
   * Writes the fields in RESPONSE_FIELDS order; a null roundInvitations is passed on as null.
   */
  fun marshaller(): isEnabled = isEnabled { writer ->
    writer.values(RESPONSE_FIELDS[0], __typename)
    writer.`ag$a`(RESPONSE_FIELDS[1], roundInvitations?.marshaller())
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
     * Indexes 0 and 1 are shared by marshaller and invoke, so reordering this array breaks both.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> =
        arrayOf(
            ResponseField.`HaptikSDK$b`("__typename", "__typename", null,
                false, null),
            ResponseField.`HaptikSDK$a`("roundInvitations", "roundInvitations",
                null, true, null)
        )

    operator fun invoke(reader: removeCancellable): GRoundInvitation {
      // Throws if the response lacks __typename.
      val __typename = reader.toString(RESPONSE_FIELDS[0])!!
      // Null when roundInvitations is absent; otherwise it is built from its own nested reader.
      val roundInvitations = reader.`ag$a`<RoundInvitations>(RESPONSE_FIELDS[1]) { reader ->
        RoundInvitations(reader)
      }
      return GRoundInvitation(__typename, roundInvitations)
    }

    fun Mapper(): addCancellable<GRoundInvitation> =
        addCancellable { invoke(it) }
  }

  data class RoundInvitations(
    val __typename: String = "RoundInvitations",
    val invitations: Int?
  ) {
    fun marshaller(): isEnabled = isEnabled { writer ->
      writer.values(RESPONSE_FIELDS[0], __typename)
      writer.valueOf(RESPONSE_FIELDS[1], invitations)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> =
          arrayOf(
              ResponseField.`HaptikSDK$b`("__typename", "__typename", null,
                  false, null),
              ResponseField.`ah$a`("invitations", "invitations",
                  null, true, null)
          )

      operator fun invoke(reader: removeCancellable): RoundInvitations {
        val __typename = reader.toString(RESPONSE_FIELDS[0])!!
        // Stays null when the response has no invitations count.
        val invitations = reader.valueOf(RESPONSE_FIELDS[1])
        return RoundInvitations(__typename, invitations)
      }

      fun Mapper(): addCancellable<RoundInvitations> =
          addCancellable { invoke(it) }
    }

  }

}
