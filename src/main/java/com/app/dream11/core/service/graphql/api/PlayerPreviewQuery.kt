/*
 * Describes one GraphQL query for a player's preview and converts its JSON response into nested
 * immutable data classes, and back. The query object supplies the minified document, its operation
 * id and name, and a variables map. The parse overloads all end in
 * `SimpleOperationResponseParser`, which walks the response with the mapper from
 * `responseFieldMapper`. Each nested class keeps a private `RESPONSE_FIELDS` array whose indices
 * are shared by its marshaller, which writes fields out, and by its invoke operator, which reads
 * them, so all three must stay in the same order. The `playingStyleIcon` selection depends on the
 * optional `shouldFetchPlayingTypes` variable.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * A player's preview in a match: the player with his type, the user's teams he is selected in, his tour
 * statistics (each against an opponent squad), skill info and, when asked for, his playing style icons. Its variables'
 * marshaller (with its own string decoder), readers, list writers and mappers are the pieces beside it; the fields
 * follow RolewisePreviewQuery's on the same player. The player's id variable is named after the query's property in
 * the document; its name in the variables is hidden by the marshaller's decoder (README), so it is not in valueMap.
 */
data class PlayerPreviewQuery(
  val site: String,
  val tourId: Int,
  val matchId: Int,
  val id: Int,
  val shouldFetchPlayingTypes: Input<Boolean> = Input.absent()
) : Query<PlayerPreviewQuery.Data, PlayerPreviewQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A linked map keeps keys in insertion order, so the entries come out as `site`, `tourId`,
    // `matchId` and then the flag. The flag key is added only when the `Input` is defined. With
    // the default `Input.absent()` the map has three entries, while `Input.fromNullable(false)`
    // adds a fourth entry holding `false`.
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>().apply {
      put("site", site)
      put("tourId", tourId)
      put("matchId", matchId)
      if (shouldFetchPlayingTypes.defined) put("shouldFetchPlayingTypes", shouldFetchPlayingTypes.value)
    }

    // Hands this query instance to the variables marshaller, and a new marshaller is created on
    // every call.
    override fun marshaller(): InputFieldMarshaller = PlayerPreviewQueryVariablesMarshaller(this@PlayerPreviewQuery)
  }

  /**
   * Returns the document that was minified once in the companion object, rather than rebuilding it
   * per call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns a fresh mapper on each call; parsing reaches it through the operation passed to
   * `SimpleOperationResponseParser`.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = PlayerPreviewQueryResponseFieldMapper()

  /**
   * Reads the JSON response from the source, maps its `data` object through this query's response
   * mapper and returns the result inside a `Response`. The three overloads below all funnel into
   * this one.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio `Buffer` so the `ByteString` can be read as a
   * `BufferedSource` by the overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to `ScalarTypeAdapters.DEFAULT`, which has no custom scalar adapters. Every field
   * selected here is a `String`, an `Int`, an object or a list of those.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Uses the same default adapters, reached through the `ByteString` overload and therefore
   * through a `Buffer`.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The flags `false` and `true` make the body carry the full query document without asking for an
   * automatic persisted query.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Builds the same body as the overload above, but with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose the body shape: with `autoPersistQueries` true the composer can send
   * `OPERATION_ID` as the query hash, and with `withQueryDocument` false the query text is left
   * out.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Returns a fixed string from the companion; it is not computed from `QUERY_DOCUMENT` at run
   * time.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * `Data` is both the operation's data type and its wrapped type, so wrapping is the identity and
   * a null stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the response; `player` is null whenever the server returns null for it, which the
   * field's nullability allows.
   */
  data class Data(
    val player: Player?
  ) : Operation.Data {
    /**
     * A null `player` writes a null object, because the safe call passes no marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], player?.marshaller())
    }

    companion object {
      /**
       * Declares a single field whose four arguments are all variable references, resolved by name
       * against the operation's variables when Apollo needs argument values, for example to build
       * cache keys. The trailing `true` marks the field as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("player", "player", mapOf<String, Any>(
                    "site" to mapOf("kind" to "Variable", "variableName" to "site"),
                    "tourId" to mapOf("kind" to "Variable", "variableName" to "tourId"),
                    "matchId" to mapOf("kind" to "Variable", "variableName" to "matchId"),
                    "id" to mapOf("kind" to "Variable", "variableName" to "id")), true, null)
      )

      /**
       * Factory for a mapper of this type, kept beside invoke so callers can obtain either one.
       */
      fun Mapper(): ResponseFieldMapper<Data> = PlayerPreviewQueryDataMapper()

      /**
       * Reads the only field, at index 0; the named reader turns the nested JSON object into a
       * `Player` or yields null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          player = reader.readObject(RESPONSE_FIELDS[0], PlayerPreviewQueryDataPlayerReader)
      )
    }
  }

  /**
   * `__typename` defaults to the schema type name, so a `Player` can be built in code without
   * supplying it. Besides `__typename`, `id` is the only non-null field.
   */
  data class Player(
    val __typename: String = "Player",
    val id: Int,
    val name: String?,
    val type: Type?,
    val selectedInTeams: List<Int>?,
    val tourStatistics: List<TourStatistic>?,
    val skillInfo: List<SkillInfo>?,
    val playingStyleIcon: List<PlayingStyleIcon>?
  ) {
    /**
     * Each call writes `RESPONSE_FIELDS[i]` for index i, so reordering the array without
     * reordering these calls would write values under the wrong field names. List fields go
     * through named writers, one per list.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeObject(RESPONSE_FIELDS[3], type?.marshaller())
      writer.writeList(RESPONSE_FIELDS[4], selectedInTeams, PlayerPreviewQuerySelectedInTeamsWriter)
      writer.writeList(RESPONSE_FIELDS[5], tourStatistics, PlayerPreviewQueryTourStatisticsWriter)
      writer.writeList(RESPONSE_FIELDS[6], skillInfo, PlayerPreviewQuerySkillInfosWriter)
      writer.writeList(RESPONSE_FIELDS[7], playingStyleIcon, PlayerPreviewQueryPlayingStyleIconsWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forObject("type", "type", null, true, null),
          ResponseField.forList("selectedInTeams", "selectedInTeams", null, true, null),
          ResponseField.forList("tourStatistics", "tourStatistics", null, true, null),
          ResponseField.forList("skillInfo", "skillInfo", null, true, null),
          ResponseField.forList("playingStyleIcon", "playingStyleIcon", null, true, listOf(
                    ResponseField.Condition.booleanCondition("shouldFetchPlayingTypes", false)))
      )

      fun Mapper(): ResponseFieldMapper<Player> = PlayerPreviewQueryPlayerMapper()

      /**
       * `!!` turns a missing required value into a `NullPointerException`, and `map { it!! }` does
       * the same for any null element, so a list is either null as a whole or holds no nulls. For
       * example, `selectedInTeams` of `[3, null]` throws, while a missing `selectedInTeams` gives
       * null.
       */
      operator fun invoke(reader: ResponseReader): Player = Player(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          type = reader.readObject(RESPONSE_FIELDS[3], PlayerPreviewQueryTypeReader),
          selectedInTeams = reader.readList(RESPONSE_FIELDS[4], PlayerPreviewQuerySelectedInTeamsReader)?.map { it!! },
          tourStatistics = reader.readList(RESPONSE_FIELDS[5], PlayerPreviewQueryTourStatisticFieldReader)?.map { it!! },
          skillInfo = reader.readList(RESPONSE_FIELDS[6], PlayerPreviewQuerySkillInfoFieldReader)?.map { it!! },
          playingStyleIcon = reader.readList(RESPONSE_FIELDS[7], PlayerPreviewQueryPlayingStyleIconFieldReader)?.map { it!! }
      )
    }
  }

  /**
   * The player's type, with the same four-field shape as `OpponentSquad` but under the schema type
   * `PlayerType`.
   */
  data class Type(
    val __typename: String = "PlayerType",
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
      /**
       * Follows the same index contract as `Player`: positions 0 to 3 are shared with `marshaller`
       * and `invoke`, and only the first two are non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forString("shortName", "shortName", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Type> = PlayerPreviewQueryTypeMapper()

      operator fun invoke(reader: ResponseReader): Type = Type(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          shortName = reader.readString(RESPONSE_FIELDS[3])
      )
    }
  }

  /**
   * One entry of the tour statistics list. Only the nested opponent squad is selected, and it may
   * be null.
   */
  data class TourStatistic(
    val __typename: String = "TourStatistic",
    val opponentSquad: OpponentSquad?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], opponentSquad?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("opponentSquad", "opponentSquad", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<TourStatistic> = PlayerPreviewQueryTourStatisticMapper()

      /**
       * A null `opponentSquad` in the JSON leaves the property null instead of failing, since only
       * `__typename` is forced with `!!`.
       */
      operator fun invoke(reader: ResponseReader): TourStatistic = TourStatistic(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          opponentSquad = reader.readObject(RESPONSE_FIELDS[1], PlayerPreviewQueryOpponentSquadReader)
      )
    }
  }

  /**
   * Has the same shape and nullability as `Type`, under the schema type `Squad`.
   */
  data class OpponentSquad(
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

      fun Mapper(): ResponseFieldMapper<OpponentSquad> = PlayerPreviewQueryOpponentSquadMapper()

      operator fun invoke(reader: ResponseReader): OpponentSquad = OpponentSquad(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          shortName = reader.readString(RESPONSE_FIELDS[3])
      )
    }
  }

  /**
   * Only `__typename` is selected, so each entry records no more than the presence of an item;
   * what varies between responses is the length of the list.
   */
  data class SkillInfo(
    val __typename: String = "SkillInfo"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<SkillInfo> = PlayerPreviewQuerySkillInfoMapper()

      operator fun invoke(reader: ResponseReader): SkillInfo = SkillInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }

  /**
   * Filled only when `playingStyleIcon` passes the `shouldFetchPlayingTypes` condition; like
   * `SkillInfo`, it carries only `__typename`.
   */
  data class PlayingStyleIcon(
    val __typename: String = "PlayingStyleIcon"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<PlayingStyleIcon> = PlayerPreviewQueryPlayingStyleIconMapper()

      operator fun invoke(reader: ResponseReader): PlayingStyleIcon = PlayingStyleIcon(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }

  companion object {
    /**
     * Returned by `operationId()`, and sent in place of the document when a request uses automatic
     * persisted queries.
     */
    const val OPERATION_ID: String = "39a0952ff00187a2fa9ab36ab0cad85c946b98ea8034c38732e778ecd3399dd5"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query PlayerPreview(\$site: String!, \$tourId: Int!, \$matchId: Int!, \$id: Int!, \$shouldFetchPlayingTypes: Boolean) {\n" +
        "  player(site: \$site, tourId: \$tourId, matchId: \$matchId, id: \$id) {\n" +
        "    __typename\n" +
        "    id\n" +
        "    name\n" +
        "    type {\n" +
        "      __typename\n" +
        "      id\n" +
        "      name\n" +
        "      shortName\n" +
        "    }\n" +
        "    selectedInTeams\n" +
        "    tourStatistics {\n" +
        "      __typename\n" +
        "      opponentSquad {\n" +
        "        __typename\n" +
        "        id\n" +
        "        name\n" +
        "        shortName\n" +
        "      }\n" +
        "    }\n" +
        "    skillInfo {\n" +
        "      __typename\n" +
        "    }\n" +
        "    playingStyleIcon @include(if: \$shouldFetchPlayingTypes) {\n" +
        "      __typename\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * The name matches the operation name declared in the document, `PlayerPreview`.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PlayerPreview"
    }
  }
}
