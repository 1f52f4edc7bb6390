/*
 * Fetches a match's squads and one user's hall-of-fame team in a single request, then turns the
 * JSON reply back into typed objects. The six constructor values become the operation variables.
 * The document's $-placeholders and the argument maps in each RESPONSE_FIELDS refer to these
 * variables by name. SimpleOperationResponseParser hands a ResponseReader to Data's invoke, which
 * reads Match (with its Squad list) and HallOfFameUserTeam through the companion readers. Each
 * type's marshaller walks the same RESPONSE_FIELDS in the same index order to write the objects
 * back.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.app.dream11.core.service.graphql.api.fragment.HofPlayers
import com.app.dream11.core.service.graphql.api.fragment.HofUserTeam
import java.io.IOException
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * A hall-of-fame team of a user in a contest of a match (the HofUserTeam fragment), with the match's squads. Its
 * variables (GetHofUserTeamQueryVariables and their marshaller), readers, list writer and mappers are the pieces
 * beside it; the match is asked for by site and id as the other match queries do, and a squad's fields follow
 * the other documents' selections on Squad.
 */
data class GetHofUserTeamQuery(
  val site: String,
  val matchId: Int,
  val userId: Int,
  val contestId: String,
  val teamId: Int,
  val tourId: Int
) : Query<GetHofUserTeamQuery.Data, GetHofUserTeamQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = GetHofUserTeamQueryVariables(this)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = GetHofUserTeamQueryResponseFieldMapper()

  /**
   * Every parse overload ends here. The ByteString forms wrap the bytes in an okio Buffer, and the
   * forms without adapters pass ScalarTypeAdapters.DEFAULT, so only the two-argument calls let a
   * caller supply its own scalar adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The shorter overloads fix autoPersistQueries to false and withQueryDocument to true, so they
   * send the full document text with the variables; only the three-argument form lets a caller
   * change either flag.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the parsed and the wrapped type, so wrapping returns the same object, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val match: Match?,
    val hallOfFameUserTeam: HallOfFameUserTeam?
  ) : Operation.Data {
    /**
     * Fields are written in RESPONSE_FIELDS index order; a null match or team passes null to
     * writeObject instead of being skipped.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], match?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[1], hallOfFameUserTeam?.marshaller())
    }

    companion object {
      /**
       * Each "kind"/"Variable" map names the operation variable that fills that argument. Renaming
       * a constructor property therefore means changing the name here and in QUERY_DOCUMENT
       * together. Both objects are marked optional (true), which is why Data holds them as
       * nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("match", "match", mapOf<String, Any>(
                    "site" to mapOf("kind" to "Variable", "variableName" to "site"),
                    "id" to mapOf("kind" to "Variable", "variableName" to "matchId")), true, null),
          ResponseField.forObject("hallOfFameUserTeam", "hallOfFameUserTeam", mapOf<String, Any>(
                    "site" to mapOf("kind" to "Variable", "variableName" to "site"),
                    "tourId" to mapOf("kind" to "Variable", "variableName" to "tourId"),
                    "matchId" to mapOf("kind" to "Variable", "variableName" to "matchId"),
                    "contestId" to mapOf("kind" to "Variable", "variableName" to "contestId"),
                    "userId" to mapOf("kind" to "Variable", "variableName" to "userId"),
                    "teamId" to mapOf("kind" to "Variable", "variableName" to "teamId")), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = GetHofUserTeamQueryDataMapper()

      /**
       * Reads match, then the team, at the same indexes the marshaller writes; a null object from
       * the server gives a null property rather than an error.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          match = reader.readObject(RESPONSE_FIELDS[0], GetHofUserTeamQueryDataMatchReader),
          hallOfFameUserTeam = reader.readObject(RESPONSE_FIELDS[1], GetHofUserTeamQueryDataHallOfFameUserTeamReader)
      )
    }
  }

  data class Match(
    val __typename: String = "Match",
    val id: Int,
    val squads: List<Squad>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeList(RESPONSE_FIELDS[2], squads, SquadsListWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forList("squads", "squads", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Match> = ResponseFieldMapper { invoke(it) }

      /**
       * __typename and id are required, and a null for either throws NullPointerException from !!.
       * A null squads list stays null, but a list such as [squad, null] throws on its second item,
       * because map { it!! } admits no null entries.
       */
      operator fun invoke(reader: ResponseReader): Match = Match(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          squads = reader.readList(RESPONSE_FIELDS[2], SquadsListItemReader)?.map { it!! }
      )
    }
  }

  data class Squad(
    val __typename: String = "Squad",
    val id: Int,
    val name: String?,
    val shortName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], shortName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forString("shortName", "shortName", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Squad> = ResponseFieldMapper { invoke(it) }

      /**
       * Only name and shortName may be null; a squad with no id fails the whole parse.
       */
      operator fun invoke(reader: ResponseReader): Squad = Squad(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          shortName = reader.readString(RESPONSE_FIELDS[3])
      )
    }
  }

  data class HallOfFameUserTeam(
    val __typename: String = "UserTeam",
    val fragments: Fragments
  ) {
    /**
     * The fragment's fields are written into the same writer as __typename, so the team stays one
     * flat JSON object rather than a nested one.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val hofUserTeam: HofUserTeam
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(hofUserTeam.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = HallOfFameUserTeamFragmentsMapper()

        /**
         * readFragment builds HofUserTeam from the fields of the current object, and a null result
         * throws through !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            hofUserTeam = reader.readFragment(RESPONSE_FIELDS[0], HofUserTeamReader)!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<HallOfFameUserTeam> = HallOfFameUserTeamMapper()

      /**
       * __typename is read before Fragments(reader), which uses the same reader, so both come from
       * the single hallOfFameUserTeam object.
       */
      operator fun invoke(reader: ResponseReader): HallOfFameUserTeam = HallOfFameUserTeam(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "9bddb222634a48d3abeff56b51d185f6e6045c0bbb358c8eb44df08a3b8dff4b"

    /**
     * The escaped \$ keeps each GraphQL variable marker out of Kotlin string templating. contestId
     * is declared ID! and is sent from a String, while the other five are Int! or String!. The
     * operation spreads ...HofUserTeam, and the HofUserTeam and HofPlayers definitions are
     * appended after it before the whole text is minified.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query GetHofUserTeam(\$site: String!, \$matchId: Int!, \$userId: Int!, \$contestId: ID!, \$teamId: Int!, \$tourId: Int!) {\n" +
        "  match(site: \$site, id: \$matchId) {\n" +
        "    __typename\n" +
        "    id\n" +
        "    squads {\n" +
        "      __typename\n" +
        "      id\n" +
        "      name\n" +
        "      shortName\n" +
        "    }\n" +
        "  }\n" +
        "  hallOfFameUserTeam(site: \$site, tourId: \$tourId, matchId: \$matchId, contestId: \$contestId, userId: \$userId, teamId: \$teamId) {\n" +
        "    __typename\n" +
        "    ...HofUserTeam\n" +
        "  }\n" +
        "}" +
        "\n" + HofUserTeam.FRAGMENT_DEFINITION +
        "\n" + HofPlayers.FRAGMENT_DEFINITION)

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetHofUserTeam"
    }
  }
}
