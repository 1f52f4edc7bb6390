/*
 * Sends a GraphQL query that looks up one user by id and returns that user's team name and a
 * head-to-head score pair, then turns the JSON reply into nested Kotlin data classes. The userId
 * constructor value is exposed through the variables object, and the composed request body carries
 * it as $userId. On the way back, parse passes the source to SimpleOperationResponseParser, which
 * uses responseFieldMapper to build Data. Data reads User, and User reads HeadToHeadScore, each
 * one by index from its own RESPONSE_FIELDS array. Every marshaller writes the same fields back in
 * that same index order.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * userId is the only input, and data class equality compares only it, so two queries for the same
 * user are equal.
 */
data class DMChatCardDataQuery (val userId : Int) : Query<DMChatCardDataQuery.Data, DMChatCardDataQuery.Data, Operation.Variables> {

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Data is both the parsed and the wrapped type here, so the parsed value is handed back
     * unchanged.
     */
    override fun wrapData(data: Data?) = data

    @Transient
    private val variables: Operation.Variables =
      object : Operation.Variables() {
        // Builds a fresh map on every call, with the key "userId" matching the variable name
        // declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> {
          val result = mutableMapOf<String, Any?>()
          result["userId"] = userId
          return result
        }

        // Writes the same single Int under the same key that valueMap uses, so both views of the
        // variables agree.
        override fun marshaller(): InputFieldMarshaller {
          return InputFieldMarshaller { writer ->
          writer.writeInt("userId", this@DMChatCardDataQuery.userId)
          }
        }
      }

    override fun variables(): Operation.Variables {

      return variables
    }


    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
      Data.invoke(responseReader)
    }

    data class Data(
      val user: User
    ) : Operation.Data {
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], user.marshaller())
        }

      companion object {
          /**
           * The argument map makes the user field's id argument take the value of the userId
           * variable instead of a literal, and false marks user as non-nullable.
           */
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject(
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
           * The !! turns a null user object into a NullPointerException, so parsing fails rather
           * than building a Data whose user is missing.
           */
          operator fun invoke(reader: ResponseReader): Data = reader.run {
            Data(
              user = readObject(RESPONSE_FIELDS[0]) { reader: ResponseReader ->
                User.invoke(reader)
              }
            !!
            )
          }

          /**
           * Produces the same mapping as the query's responseFieldMapper, for callers that need a
           * mapper for Data alone.
           */
          fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
                        Data.invoke(responseReader)
                      }
                    }
                }

                /**
                 * teamName and headToHeadScore are nullable, matching the true optional flags at
                 * indices 1 and 2 of RESPONSE_FIELDS.
                 */
                data class User(
      val __typename: String = "Opponent",
      val teamName: String?,
      val headToHeadScore: HeadToHeadScore?
            ) {
      /**
       * A null headToHeadScore passes a null marshaller to writeObject, which writes that field as
       * null.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], teamName)
          writer.writeObject(RESPONSE_FIELDS[2], headToHeadScore?.marshaller())
        }

      companion object {
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString(
              "__typename",
              "__typename",
              null,
              false,
            null),
            ResponseField.forString(
              "teamName",
              "teamName",
              null,
              true,
            null),
            ResponseField.forObject(
              "headToHeadScore",
              "headToHeadScore",
              null,
              true,
            null)
          )

          /**
           * Only __typename is forced non-null here, while teamName and headToHeadScore may come
           * back as null.
           */
          operator fun invoke(srt : ResponseReader): User = srt.run {
            val __typename = readString(RESPONSE_FIELDS[0])!!
            val teamName = readString(RESPONSE_FIELDS[1])
            // The nested reader builds the score object, and a null score stays null in the
            // resulting User.
            val headToHeadScore = readObject(RESPONSE_FIELDS[2]) { reader: ResponseReader ->
                HeadToHeadScore.invoke(reader)
              }
            User(__typename = __typename, teamName = teamName, headToHeadScore = headToHeadScore)
          }
          fun Mapper (): ResponseFieldMapper<User> = ResponseFieldMapper { reader ->
            User.invoke(reader)
          }
      }
    }

                /**
                 * Both counts are required Ints; for example, a reply with opponent 3 and self 5
                 * becomes HeadToHeadScore(opponent=3, self=5).
                 */
                data class HeadToHeadScore(
        val __typename: String = "HeadToHeadScore",
        val opponent: Int,
        val self: Int
                ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], opponent)
            writer.writeInt(RESPONSE_FIELDS[2], self)
          }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false,
              null),
              ResponseField.forInt(
                "opponent",
                "opponent",
                null,
                false,
                null),
              ResponseField.forInt(
                "self",
                "self",
                null,
                false,
              null)
            )

            operator fun invoke (srt: ResponseReader): HeadToHeadScore = srt.run{
              val __typename = readString(RESPONSE_FIELDS[0])!!
              // readInt yields a nullable Int, so !! throws if either count is null, and toInt
              // leaves the value as it is.
              val opponent = readInt(RESPONSE_FIELDS[1])!!.toInt()
              val self = readInt(RESPONSE_FIELDS[2])!!.toInt()
              HeadToHeadScore(__typename=__typename, opponent=opponent, self=self)
            }
                      fun Mapper (): ResponseFieldMapper<HeadToHeadScore> = ResponseFieldMapper { responseReader ->
                        HeadToHeadScore.invoke(responseReader)
                      }
        }
      }

      companion object {
          /**
           * Returned unchanged by operationId(); it is an opaque identifier for this operation.
           */
          const val OPERATION_ID: String =
            "1fe1b5f833b3127db0fb4e408c85afcd9c21b2be0ad921989e21e77f7225058c"

          /**
           * ${'$'} puts a literal dollar sign into the raw string, which would otherwise begin a
           * template, and minify then compacts the trimmed text.
           */
          val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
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

          /**
           * Returned by name(); it matches the operation name written in QUERY_DOCUMENT.
           */
          val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "DMChatCardDataQuery"
          }
        }

    /**
     * Parses the reply into Response<Data> with this query's field mapper and the given scalar
     * adapters.
     */
    @Throws(IOException::class)
    override fun parse(
      source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = SimpleOperationResponseParser.parse(
      source,
      this,
      scalarTypeAdapters
    )

    /**
     * Wraps the bytes in an okio Buffer so they can go through the BufferedSource overload.
     */
    @Throws(IOException::class)
    override fun parse(
      byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Going by the three-argument overload's parameters, false turns off automatic query
     * persistence and true puts the query document in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets callers choose both flags, for example false and false to send neither persistence data
     * nor the document.
     */
    override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
          scalarTypeAdapters)
                  }
