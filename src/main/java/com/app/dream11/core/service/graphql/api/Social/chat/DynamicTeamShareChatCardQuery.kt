/*
 * Defines a GraphQL query that fetches one match by site and id, with its status, start time, tour
 * name, squad short names and, optionally, the points of a shared team snapshot. The outer class
 * holds the variables, supplies the minified query document and parses responses through Apollo's
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data. Data reads the
 * match object, and Match in turn builds SharedTeam, Tour and each Squad from nested readers, so
 * parsing runs top-down through the invoke operators. Each model's marshaller writes its fields
 * back by index into its RESPONSE_FIELDS array, so those arrays must stay aligned with the fields
 * in QUERY_DOCUMENT.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import java.io.IOException
import java.util.Date
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * snapshotId defaults to Input.absent(), so unless a caller supplies it the variable is left out
 * of the request.
 */
data class DynamicTeamShareChatCardQuery(
  val site: String,
  val matchId: Int,
  val snapshotId: Input<String> = Input.absent()
) : Query<DynamicTeamShareChatCardQuery.Data, DynamicTeamShareChatCardQuery.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the variables object declared below, which reads site, matchId and snapshotId from
   * this instance each time it is asked.
   */
  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so both input forms share the BufferedSource overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The two flags are autoPersistQueries = false and withQueryDocument = true, in the same order
   * as the three-argument overload below, so the default body carries the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters:
      ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  override fun name(): OperationName = OPERATION_NAME

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("site", site)
      put("matchId", matchId)
      // With an absent snapshotId no key is added, so the request has no snapshotId variable and
      // sharedTeam is asked for without it.
      if (snapshotId.defined) {
        put("snapshotId", snapshotId.value)
      }
    }

    // Writes the same keys as valueMap under the same condition; the two must be changed together.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeString("site", site)
      it.writeInt("matchId", matchId)
      if (snapshotId.defined) {
        it.writeString("snapshotId", snapshotId.value)
      }
    }
  }

  data class Data(
    val match: Match?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // A null match writes a null object for the field.
      it.writeObject(RESPONSE_FIELDS[0], match?.marshaller())
    }

    companion object {
      /**
       * Arguments name query variables: "site" binds to $site and "id" to $matchId, matching
       * match(site:, id:) in the document. The true flag marks match as optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("match", "match", mutableMapOf<String, Any>(
              "site" to mutableMapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "site"
              ),
              "id" to mutableMapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "matchId"
              )
          ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // readObject yields null when the response has no match, giving Data(match = null) rather
        // than an error.
        val match = readObject<Match>(RESPONSE_FIELDS[0]) { reader ->
          Match(reader)
        }
        Data(match = match)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }
    }
  }

  /**
   * Each non-null property here corresponds to a field flagged non-optional in RESPONSE_FIELDS;
   * the reader enforces these with !!.
   */
  data class Match(
    val __typename: String = "Match",
    val status: MatchStatus,
    val startTime: Date,
    val sharedTeam: SharedTeam?,
    val tour: Tour,
    val squads: List<Squad>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum is written as its rawValue, the same string MatchStatus.safeValueOf takes when
      // reading.
      it.writeString(RESPONSE_FIELDS[1], status.rawValue)
      // The cast is needed because writeCustom takes a CustomTypeField; index 2 is the only
      // custom-type entry, declared with CustomType.DATE.
      it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, startTime)
      it.writeObject(RESPONSE_FIELDS[3], sharedTeam?.marshaller())
      it.writeObject(RESPONSE_FIELDS[4], tour.marshaller())
      it.writeList(RESPONSE_FIELDS[5], squads) { list, listItemWriter ->
        list?.forEach { squad -> listItemWriter.writeObject(squad.marshaller()) }
      }
    }

    companion object {
      /**
       * Order matters: the marshaller and invoke address fields by index, so inserting an entry
       * shifts every later index.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("status", "status", null, false, null),
          ResponseField.forCustomType("startTime", "startTime", null, false,
              CustomType.DATE, null),
          ResponseField.forObject("sharedTeam", "sharedTeam", mutableMapOf<String, Any>(
              "snapshotId" to mutableMapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "snapshotId"
              )
          ), true, null),
          ResponseField.forObject("tour", "tour", null, false, null),
          ResponseField.forList("squads", "squads", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Match = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        // A missing status throws a NullPointerException at !!; otherwise the raw string is
        // converted with MatchStatus.safeValueOf.
        val status = readString(RESPONSE_FIELDS[1])!!.let { MatchStatus.safeValueOf(it) }
        // The Date is produced by whatever adapter the ScalarTypeAdapters passed to parse holds
        // for CustomType.DATE; a missing startTime throws.
        val startTime = readCustomType<java.util.Date>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val sharedTeam = readObject<SharedTeam>(RESPONSE_FIELDS[3]) { reader ->
          SharedTeam(reader)
        }
        val tour = readObject<Tour>(RESPONSE_FIELDS[4]) { reader ->
          Tour(reader)
        }!!
        // readList gives a nullable list of nullable items; !!.map { it!! } throws on a missing
        // list or on any null entry, so a list of [squad, null] fails at its second element and
        // squads never holds nulls.
        val squads = readList<Squad>(RESPONSE_FIELDS[5]) { reader ->
          reader.readObject<Squad> { reader ->
            Squad(reader)
          }
        }!!.map { it!! }
        Match(
          __typename = __typename!!,
          status = status,
          startTime = startTime,
          sharedTeam = sharedTeam,
          tour = tour,
          squads = squads
        )
      }

      fun Mapper(): ResponseFieldMapper<Match> = ResponseFieldMapper { Match.invoke(it) }
    }
  }

  /**
   * points is the only nullable scalar in this query's models; the response may omit it.
   */
  data class SharedTeam(
    val __typename: String = "UserTeam",
    val points: Double?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // writeDouble takes a nullable value, so a null points is written back as null.
      it.writeDouble(RESPONSE_FIELDS[1], points)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("points", "points", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SharedTeam = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        // readDouble returns null when points is absent or null, which the optional flag at index
        // 1 allows.
        val points = readDouble(RESPONSE_FIELDS[1])
        SharedTeam(
          __typename = __typename!!,
          points = points
        )
      }

      fun Mapper(): ResponseFieldMapper<SharedTeam> = ResponseFieldMapper { SharedTeam.invoke(it) }
    }
  }

  data class Tour(
    val __typename: String = "Tour",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Tour = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        // A missing name throws at name!! below, so a Tour never has a null name.
        val name = readString(RESPONSE_FIELDS[1])
        Tour(
          __typename = __typename!!,
          name = name!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper { Tour.invoke(it) }
    }
  }

  data class Squad(
    val __typename: String = "Squad",
    val shortName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], shortName)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("shortName", "shortName", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Squad = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        // shortName is required; a squad entry without it makes the whole Match parse fail.
        val shortName = readString(RESPONSE_FIELDS[1])
        Squad(
          __typename = __typename!!,
          shortName = shortName!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Squad> = ResponseFieldMapper { Squad.invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "5c07d51596735739e3175f264487c7721daa24fcc6178139b0cab691dce84366"

    /**
     * trimMargin strips each leading "|" and the minifier compacts the text; ${'$'} produces a
     * literal $ so Kotlin does not treat $site and the others as string templates.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
    |query DynamicTeamShareChatCard(${'$'}site: String!, ${'$'}matchId: Int!, ${'$'}snapshotId: String) {
    |  match(site: ${'$'}site, id: ${'$'}matchId) {
    |    __typename
    |    status
    |    startTime
    |    sharedTeam(snapshotId: ${'$'}snapshotId) {
    |      __typename
    |      points
    |    }
    |    tour {
    |      __typename
    |      name
    |    }
    |    squads {
    |      __typename
    |      shortName
    |    }
    |  }
    |}
    """.trimMargin()
    )

    /**
     * The returned name must match the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DynamicTeamShareChatCard"
    }
  }
}
