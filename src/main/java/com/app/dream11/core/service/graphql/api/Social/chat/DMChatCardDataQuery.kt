package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import o.`RatingCompat$1`
import o.`RatingCompat$StarStyle`
import o.`RatingCompat$Style`
import o.fromRating
import o.getRatingStyle
import o.isRated
import o.isThumbUp
import o.newPercentageRating
import o.putString
import o.putText
import o.scaleBitmap
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * The GraphQL argument `userId` is declared `Int!`, so this value is always sent and cannot be
 * null.
 */
data class DMChatCardDataQuery (val userId : Int) : Query<DMChatCardDataQuery.Data, DMChatCardDataQuery.Data, scaleBitmap.values> {

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): fromRating {
        return OPERATION_NAME
    }

    override fun wrapData(data: Data) = data

    @Transient
    private val variables: scaleBitmap.values =
      object : scaleBitmap.values {
        override fun valueMap(): Map<String, Any?> {
          // The key "userId" must match `$userId` in QUERY_DOCUMENT and the "variableName" in
          // Data.RESPONSE_FIELDS, or the argument will not bind.
          val result = mutableMapOf<String, Any?>()
          result["userId"] = userId
          return result
        }

        override fun marshaller(): newPercentageRating {
          return newPercentageRating { writer ->
          writer.InstrumentAction("userId", this@DMChatCardDataQuery.userId)
          }
        }
      }

    /**
     * Returns the same instance on every call.
     */
    override fun variables(): scaleBitmap.values {

      return variables
    }


    override fun responseFieldMapper(): isRated<Data> = isRated { responseReader ->
      Data.invoke(responseReader)
    }

    data class Data(
      val user: User
    ) : scaleBitmap.values_2 {
      override fun marshaller(): `RatingCompat$Style` = `RatingCompat$Style` { writer ->
          writer.InstrumentAction(RESPONSE_FIELDS[0], user.marshaller())
        }

      companion object {
          /**
           * Binds the `id` argument of `user` to the `userId` variable. The field is not nullable,
           * so a response without `user` fails in invoke.
           */
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.`ah$a`(
              "user",
              "user",
              mapOf(
                "id"  to mapOf(
              "kind" to "Variable",
            "variableName" to "userId")
              )
            ,
              false,
          null)
          )

          /**
           * The `!!` throws NullPointerException when the response has no `user` object.
           */
          operator fun invoke(reader: `RatingCompat$StarStyle`): Data = reader.run {
            Data(
              user = `$values`(RESPONSE_FIELDS[0]) { reader: `RatingCompat$StarStyle` ->
                User.invoke(reader)
              }
            !!
            )
          }

          fun Mapper(): isRated<Data> = isRated { responseReader ->
                        Data.invoke(responseReader)
                      }
                    }
                }

                /**
                 * The "Opponent" default applies only when the class is built directly; invoke
                 * always takes `__typename` from the response.
                 */
                data class User(
      val __typename: String = "Opponent",
      val teamName: String?,
      val headToHeadScore: HeadToHeadScore?
            ) {
      /**
       * Writes the fields in RESPONSE_FIELDS order. A null `headToHeadScore` is written as null
       * through `?.`.
       */
      fun marshaller(): `RatingCompat$Style` = `RatingCompat$Style` { writer ->
          writer.Instrument(RESPONSE_FIELDS[0], __typename)
          writer.Instrument(RESPONSE_FIELDS[1], teamName)
          writer.InstrumentAction(RESPONSE_FIELDS[2], headToHeadScore?.marshaller())
        }

      companion object {
          /**
           * The marshaller and invoke both index this array by position, so reordering it means
           * updating both.
           */
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.`TemplateStorageManager$storage$2`(
              "__typename",
              "__typename",
              null,
              false,
            null),
            ResponseField.`TemplateStorageManager$storage$2`(
              "teamName",
              "teamName",
              null,
              true,
            null),
            ResponseField.`ah$a`(
              "headToHeadScore",
              "headToHeadScore",
              null,
              true,
            null)
          )

          operator fun invoke(srt : `RatingCompat$StarStyle`): User = srt.run {
            // `__typename` is declared non-nullable, so `!!` throws when it is missing. `teamName`
            // and `headToHeadScore` may be null.
            val __typename = `$values`(RESPONSE_FIELDS[0])!!
            val teamName = `$values`(RESPONSE_FIELDS[1])
            val headToHeadScore = `$values`(RESPONSE_FIELDS[2]) { reader: `RatingCompat$StarStyle` ->
                HeadToHeadScore.invoke(reader)
              }
            User(__typename = __typename, teamName = teamName, headToHeadScore = headToHeadScore)
          }
          fun Mapper (): isRated<User> = isRated { reader ->
            User.invoke(reader)
          }
      }
    }

                data class HeadToHeadScore(
        val __typename: String = "HeadToHeadScore",
        val opponent: Int,
        val self: Int
                ) {
        fun marshaller(): `RatingCompat$Style` = `RatingCompat$Style` { writer ->
            writer.Instrument(RESPONSE_FIELDS[0], __typename)
            writer.valueOf(RESPONSE_FIELDS[1], opponent)
            writer.valueOf(RESPONSE_FIELDS[2], self)
          }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.`TemplateStorageManager$storage$2`(
                "__typename",
                "__typename",
                null,
                false,
              null),
              ResponseField.Instrument(
                "opponent",
                "opponent",
                null,
                false,
                null),
              ResponseField.Instrument(
                "self",
                "self",
                null,
                false,
              null)
            )

            operator fun invoke (srt: `RatingCompat$StarStyle`): HeadToHeadScore = srt.run{
              val __typename = `$values`(RESPONSE_FIELDS[0])!!
              // Both counts are required. A missing value throws at `!!`, and the value read is
              // narrowed to Int with toInt().
              val opponent = valueOf(RESPONSE_FIELDS[1])!!.toInt()
              val self = valueOf(RESPONSE_FIELDS[2])!!.toInt()
              HeadToHeadScore(__typename=__typename, opponent=opponent, self=self)
            }
                      fun Mapper (): isRated<HeadToHeadScore> = isRated { responseReader ->
                        HeadToHeadScore.invoke(responseReader)
                      }
        }
      }

      companion object {
          const val OPERATION_ID: String =
            "1fe1b5f833b3127db0fb4e408c85afcd9c21b2be0ad921989e21e77f7225058c"

          val QUERY_DOCUMENT: String = getRatingStyle.InstrumentAction(
            """
        |query DMChatCardDataQuery(${'$'}userId: Int!) {
        |  user(id: ${'$'}userId) {
        |    __typename
        |    teamName
        |    headToHeadScore {
        |      __typename
        |      opponent
        |      self
        |    }
        |  }
        |}
        """.trimMargin()
          )

          val OPERATION_NAME: fromRating = object : fromRating {
            override fun name(): String = "DMChatCardDataQuery"
          }
        }

    @Throws(IOException::class)
    override fun parse(
      source: BufferedSource,
      scalarTypeAdapters: putString
    ): putText<Data> = `RatingCompat$1`.`$values`(
      source,
      this,
      scalarTypeAdapters
    )

    /**
     * Copies the bytes into a fresh Buffer and reuses the BufferedSource overload.
     */
    @Throws(IOException::class)
    override fun parse(
      byteString: ByteString,
      scalarTypeAdapters: putString
    ): putText<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): putText<Data> =
      parse(source, putString.InstrumentAction_3)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): putText<Data> =
      parse(byteString, putString.InstrumentAction_3)

    /**
     * Always passes autoPersistQueries = false and withQueryDocument = true, so the body includes
     * the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: putString): ByteString =
      isThumbUp.Instrument(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
      isThumbUp.Instrument(this, false, true, putString.InstrumentAction_3)

    override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: putString
    ): ByteString = isThumbUp.Instrument(this, autoPersistQueries, withQueryDocument,
          scalarTypeAdapters)
                  }
