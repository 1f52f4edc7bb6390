/*
 * Converts one team entry of a GraphQL response between Apollo's reader/writer interfaces and
 * typed Kotlin values. ContestTeams and its nested User and WinningAmount each keep a private
 * table of fields. The companion invoke reads values by table index, Mapper hands invoke to
 * Apollo, and marshaller writes the same values back by the same indexes. Nested objects are read
 * and written through the nested type's own invoke and marshaller, so each table's order must
 * match its read and write code. FRAGMENT_DEFINITION holds the query text that requests these
 * fields.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * The __typename default is used only when the constructor is called directly; invoke always
 * passes the value read from the response.
 */
data class ContestTeams(
  val __typename: String = "UserTeam",
  val id: Int,
  val name: String,
  val user: User,
  val rank: Int?,
  val winningAmount: WinningAmount?
) {
    companion object {
        /**
         * The fourth argument marks a field as optional, so only rank and winningAmount may be
         * absent. invoke and marshaller use positions 0 to 5, so reordering entries here means
         * changing both.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("id", "id", null, false, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forObject("user", "user", null, false, null),
            ResponseField.forInt("rank", "rank", null, true, null),
            ResponseField.forObject("winningAmount", "winningAmount", null, true, null)
        )
        /**
         * trimMargin removes each line's leading spaces up to and including the bar, which leaves
         * plain query text.
         */
        val FRAGMENT_DEFINITION: String = """fragment ContestTeams on UserTeam {
                |  __typename
                |  id
                |  name
                |  user {
                |    __typename
                |    id
                |  }
                |  rank
                |  winningAmount {
                |    __typename
                |    amount
                |  }
                |}""".trimMargin()
        /**
         * Each required field is read with !!, so a null from the reader throws
         * NullPointerException and no object is built. rank and winningAmount stay null when the
         * response has no value for them.
         */
        operator fun invoke(reader: ResponseReader): ContestTeams = ContestTeams(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readInt(RESPONSE_FIELDS[1])!!,
                name = reader.readString(RESPONSE_FIELDS[2])!!,
                user = reader.readObject<User>(RESPONSE_FIELDS[3]) { reader ->
                    User(reader)
                }!!,
                rank = reader.readInt(RESPONSE_FIELDS[4]),
                winningAmount = reader.readObject<WinningAmount>(RESPONSE_FIELDS[5]) { reader ->
                    WinningAmount(reader)
                })

        /**
         * Builds a new mapper on each call, and it only forwards to invoke.
         */
        fun Mapper(): ResponseFieldMapper<ContestTeams> = object : ResponseFieldMapper<ContestTeams>
                 {
            override fun map(responseReader: ResponseReader): ContestTeams = invoke(responseReader)
        }
    }

    /**
     * Writes the fields in the same order as the table. When winningAmount is null, writeObject
     * receives a null marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], name)
            writer.writeObject(RESPONSE_FIELDS[3], user.marshaller())
            writer.writeInt(RESPONSE_FIELDS[4], rank)
            writer.writeObject(RESPONSE_FIELDS[5], winningAmount?.marshaller())
        }
    }

  /**
   * Reads and writes only __typename and id through its own two-entry table, which is separate
   * from the outer one.
   */
  data class User(
    val __typename: String = "UserInternal",
    val id: Int
  ) {
      companion object {
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forInt("id", "id", null, false, null)
          )

          operator fun invoke(reader: ResponseReader): User = User(
                  __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                  id = reader.readInt(RESPONSE_FIELDS[1])!!)

          fun Mapper(): ResponseFieldMapper<User> = object : ResponseFieldMapper<User> {
              override fun map(responseReader: ResponseReader): User = invoke(responseReader)
          }
      }

      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeInt(RESPONSE_FIELDS[1], id)
          }
      }
  }

  /**
   * amount is read with readDouble and !!, so a missing amount throws NullPointerException instead
   * of becoming zero.
   */
  data class WinningAmount(
    val __typename: String = "Currency",
    val amount: Double
  ) {
      companion object {
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forDouble("amount", "amount", null, false, null)
          )

          operator fun invoke(reader: ResponseReader): WinningAmount = WinningAmount(
                  __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                  amount = reader.readDouble(RESPONSE_FIELDS[1])!!)

          fun Mapper(): ResponseFieldMapper<WinningAmount> =
                  object : ResponseFieldMapper<WinningAmount> {
              override fun map(responseReader: ResponseReader): WinningAmount = invoke(responseReader)
          }
      }

      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeDouble(RESPONSE_FIELDS[1], amount)
          }
      }
  }
}
