/*
 * Sends a GraphQL query carrying an invite code, a site and a round id, and turns the
 * leagueDetailsFromInviteCode result into nested Kotlin data classes. The query class hands the
 * Apollo runtime its query text, name, id and variables, which the runtime uses to build the
 * request body. On the way back, SimpleOperationResponseParser calls responseFieldMapper, and so
 * Data.invoke, which passes nested readers down to LeagueDetailsFromInviteCode, Squad, Tour and
 * Round. Each class keeps a private RESPONSE_FIELDS array whose indexes are shared by its invoke
 * reader and its marshaller, so both must keep the same order as the fields in the query document.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.CustomType
import java.io.IOException
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Operation

/**
 * The three constructor values are the query's only variables, and as a data class two queries
 * with equal values compare equal.
 */
data class JoinWithInviteCodeQuery(
  val inviteCode: String,
  val site: String,
  val roundId: Int
) : Query<JoinWithInviteCodeQuery.Data, JoinWithInviteCodeQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call; its keys must match the $ variable names in QUERY_DOCUMENT,
    // and roundId is stored boxed as an Int.
    override fun valueMap(): kotlin.collections.Map<kotlin.String, kotlin.Any> {
      val result = mutableMapOf<kotlin.String, kotlin.Any>()
      result["inviteCode"] = inviteCode
      result["site"] = site
      result["roundId"] = roundId
      return result
    }

    // Writes the same three values with typed writers, so inviteCode and site go out as strings
    // and roundId as an integer, in line with String! and Int! in the query.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("inviteCode", inviteCode)
      writer.writeString("site", site)
      writer.writeInt("roundId", roundId)
    }
  }

  /**
   * Returns the whitespace-minified text built once in the companion object.
   */
  override fun queryDocument(): kotlin.String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser calls this with the root reader of the response's data object to build Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
      Data.invoke(responseReader)
  }


  /**
   * SimpleOperationResponseParser reads the JSON from source, applies this query's mapper and uses
   * the given adapters to turn custom scalars such as CustomType.ID into Kotlin values.
   */
  @Throws(IOException::class)
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(
        source, this,
      scalarTypeAdapters
      )


  /**
   * Wraps the bytes in an okio Buffer so the BufferedSource overload does all the parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: okio.ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)


  /**
   * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: okio.BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)


  @Throws(IOException::class)
  override fun parse(byteString: okio.ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)


  /**
   * Passing false then true means the body carries the full query text and does not ask for
   * automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): okio.ByteString = composeRequestBody(false, true, scalarTypeAdapters)


  override fun composeRequestBody(): okio.ByteString = composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: kotlin.Boolean,
    withQueryDocument: kotlin.Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): okio.ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Returns the fixed hash the request composer can send to identify this operation.
   */
  override fun operationId(): kotlin.String = OPERATION_ID

  /**
   * Data is both the raw and the wrapped type, so it passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val leagueDetailsFromInviteCode: LeagueDetailsFromInviteCode?
  ) : Operation.Data {
    /**
     * When leagueDetailsFromInviteCode is null, a null marshaller is passed and the field is
     * written as null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], leagueDetailsFromInviteCode?.marshaller())
    }

    companion object {
      /**
       * Each argument entry binds a field argument to the query variable of the same name, and the
       * true flag marks the field as nullable.
       */
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
        ResponseField.forObject("leagueDetailsFromInviteCode", "leagueDetailsFromInviteCode",
          mapOf<String, Any>(
            "inviteCode" to mapOf(
              "kind" to "Variable",
              "variableName" to "inviteCode"
            ),
            "site" to mapOf(
              "kind" to "Variable",
              "variableName" to "site"
            ),
            "roundId" to mapOf(
              "kind" to "Variable",
              "variableName" to "roundId"
            )
          ), true, null)
      )

      /**
       * readObject yields null when the response holds null for this field, so a failed lookup
       * still builds a Data with a null value rather than throwing.
       */
      operator fun invoke(reader: ResponseReader): Data {reader.readObject(RESPONSE_FIELDS[0]) {
          LeagueDetailsFromInviteCode.invoke(it)
        }
        .let {
          return Data(it)
          }
}

      /**
       * Gives the same mapping as responseFieldMapper for callers that need a mapper for Data
       * alone.
       */
      fun Mapper() = ResponseFieldMapper { responseReader ->
          Data.invoke(responseReader)
      }
    }
  }

  data class LeagueDetailsFromInviteCode(
    val __typename: kotlin.String = "leagueDetailsFromInviteCode",
    val squads: kotlin.collections.List<Squad?>?,
    val tour: Tour?,
    val leagueId: kotlin.String?,
    val round: Round?
  ) {
    /**
     * Fields are written by index in the array's order; a null squads list or a null item inside
     * it is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], squads) { value, listItemWriter ->
          value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
      }

      writer.writeObject(RESPONSE_FIELDS[2], tour?.marshaller())
      // The cast is needed because writeCustom takes a CustomTypeField, so index 3 must stay a
      // forCustomType entry or the cast throws ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, leagueId)
      writer.writeObject(RESPONSE_FIELDS[4], round?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("squads", "squads", null, true, null),
        ResponseField.forObject("tour", "tour", null, true, null),
        ResponseField.forCustomType("leagueId", "leagueId", null, true,
          CustomType.ID, null),
        ResponseField.forObject("round", "round", null, true, null)
      )

      /**
       * Only __typename is forced with !!, so a response missing it throws NullPointerException,
       * while squads, tour, leagueId and round may each be null.
       */
      operator fun invoke(reader: ResponseReader): LeagueDetailsFromInviteCode {val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // each list item is read as a Squad object
        val squads = reader.readList(RESPONSE_FIELDS[1]) { it.readObject { Squad.invoke(it) } }

        // A null tour in the response skips Tour.invoke and leaves tour null.
        val tour = reader.readObject(RESPONSE_FIELDS[2]) {
          Tour.invoke(it)
        }

        // The value comes back as a String only if the adapter for CustomType.ID produces one.
        val leagueId = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        val round = reader.readObject(RESPONSE_FIELDS[4]) {
          Round.invoke(it)
        }

        return LeagueDetailsFromInviteCode(
          __typename = __typename,
          squads = squads,
          tour = tour,
          leagueId = leagueId,
          round = round
        ) }

      fun Mapper() = ResponseFieldMapper { responseReader ->
          LeagueDetailsFromInviteCode.invoke(responseReader)
      }
    }
  }

  /**
   * Every field here is non-null, so a Squad item needs all three values present in the response.
   */
  data class Squad(
    val __typename: kotlin.String = "Squad",
    val id: kotlin.Int,
    val shortName: kotlin.String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], shortName)
    }

    companion object {
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("shortName", "shortName", null, false, null)
      )

      /**
       * Each read is forced with !!, so a squad missing id or shortName makes the whole parse
       * throw.
       */
      operator fun invoke(reader: ResponseReader): Squad {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val shortName = reader.readString(RESPONSE_FIELDS[2])!!
        return Squad(
          __typename = __typename,
          id = id,
          shortName = shortName
        ) }

      fun Mapper() = ResponseFieldMapper { responseReader ->
          Squad.invoke(responseReader)
      }
    }
  }

  /**
   * Tour uses the same strict rule as Squad: __typename, id and slug must all be present.
   */
  data class Tour(
    val __typename: kotlin.String = "Tour",
    val id: kotlin.Int,
    val slug: kotlin.String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], slug)
    }

    companion object {
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("slug", "slug", null, false, null)
      )

      /**
       * Any null among the three reads throws NullPointerException before a Tour is built.
       */
      operator fun invoke(reader: ResponseReader): Tour {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val slug = reader.readString(RESPONSE_FIELDS[2])!!
        return Tour(
          __typename = __typename,
          id = id,
          slug = slug
        ) }

      fun Mapper() = ResponseFieldMapper { responseReader ->
          Tour.invoke(responseReader)
      }
    }
  }

  /**
   * Only __typename and id are required; start time, status and display status may be absent.
   */
  data class Round(
    val __typename: kotlin.String = "Round",
    val id: kotlin.Int,
    val roundStartTime: kotlin.Double?,
    val roundStatus: kotlin.String?,
    val displayStatus: kotlin.Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      // The nullable writers accept null and write the field as null.
      writer.writeDouble(RESPONSE_FIELDS[2], roundStartTime)
      writer.writeString(RESPONSE_FIELDS[3], roundStatus)
      writer.writeInt(RESPONSE_FIELDS[4], displayStatus)
    }

    companion object {
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forDouble("roundStartTime", "roundStartTime", null, true, null),
        ResponseField.forString("roundStatus", "roundStatus", null, true, null),
        ResponseField.forInt("displayStatus", "displayStatus", null, true, null)
      )

      /**
       * The nullable fields are read without !!, so missing values stay null.
       */
      operator fun invoke(reader: ResponseReader): Round {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val roundStartTime = reader.readDouble(RESPONSE_FIELDS[2])
        val roundStatus = reader.readString(RESPONSE_FIELDS[3])
        val displayStatus = reader.readInt(RESPONSE_FIELDS[4])
        return Round(
          __typename = __typename,
          id = id,
          roundStartTime = roundStartTime,
          roundStatus = roundStatus,
          displayStatus = displayStatus
        ) }

      fun Mapper() = ResponseFieldMapper { responseReader ->
          Round.invoke(responseReader)
      }
    }
  }

  /**
   * Holds values shared by every instance: the operation hash, the query text and the name.
   */
  companion object {
    const val OPERATION_ID: kotlin.String =
      "e6815397b7e7f1890a81ca79055d6463c6e629b25b6bb5cdfaac9b41bb5e94ab"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string, trimMargin strips everything up to
     * each leading pipe, and the minifier then squeezes the whitespace.
     */
    val QUERY_DOCUMENT: kotlin.String = QueryDocumentMinifier.minify(
      """
      |query joinWithInviteCode(${'$'}inviteCode: String!, ${'$'}site: String!, ${'$'}roundId: Int!) {
      |  leagueDetailsFromInviteCode(inviteCode: ${'$'}inviteCode, site: ${'$'}site, roundId: ${'$'}roundId) {
      |    __typename
      |    squads {
      |      __typename
      |      id
      |      shortName
      |    }
      |    tour {
      |      __typename
      |      id
      |      slug
      |    }
      |    leagueId
      |    round {
      |      __typename
      |      id
      |      roundStartTime
      |      roundStatus
      |      displayStatus
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * This name must match the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): kotlin.String = "joinWithInviteCode"
    }
  }
}
