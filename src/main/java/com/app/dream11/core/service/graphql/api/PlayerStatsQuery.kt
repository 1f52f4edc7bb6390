/*
 * Fetches one match with its players' details and statistics, filtering the players through the
 * isPlaying argument. The constructor values feed a Variables object whose valueMap and marshaller
 * both emit site, matchId and isPlaying, and composeRequestBody pairs them with QUERY_DOCUMENT.
 * All four parse overloads end in SimpleOperationResponseParser, which reads the JSON through
 * responseFieldMapper into Data.invoke, then Match, Player and the leaf readers. Each nested type
 * keeps a private RESPONSE_FIELDS array that its invoke reads by index and its marshaller writes
 * by the same index, so the array, both methods and the query text must change together.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The statistics of a match's players (newmycontests' PlayerStatsFragment): each player's name, squad, type, picture
 * and statistics (a name and a value each). Written in the Apollo 2.5.14 style from its variables (site, matchId,
 * isPlaying: PlayerStatsVariables) and the readers in the tree (Match, Player, Squad, Type, Artwork, Stat); the match is
 * asked as the other operations ask it (`match(site, id)`).
 */
class PlayerStatsQuery(
  val site: String,
  val matchId: Int,
  val isPlaying: Boolean
) : Query<PlayerStatsQuery.Data, PlayerStatsQuery.Data, Operation.Variables> {
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    // linkedMapOf keeps insertion order, so for site "x", matchId 1234 and isPlaying true the map
    // iterates site, matchId, isPlaying; each key must match a $-variable declared in
    // QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = linkedMapOf(
        "site" to site,
        "matchId" to matchId,
        "isPlaying" to isPlaying
    )

    // Writes the same three values as typed input fields for the request body; the query declares
    // all three as required (String!, Int!, Boolean!), so none of them is ever skipped.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("site", site)
      writer.writeInt("matchId", matchId)
      writer.writeBoolean("isPlaying", isPlaying)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data and the wrapped type are the same class here, so the parsed data is passed through
   * unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The mapper the response parser calls on the root reader; it starts the chain Data.invoke,
   * Match.invoke, Player.invoke and the leaf readers.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * The other parse overloads end here: a ByteString is first written into a fresh okio Buffer,
   * and the one-argument forms supply ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * By default the body carries the whole query document and not the automatic persisted-query
   * form; the no-argument overload below does the same with the default adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller pick both flags; the composer builds the body from this operation's name and
   * variables, adding the document only when withQueryDocument is true.
   */
  override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Root of the response: match is null when the server returns none for the given site and id,
   * and the marshaller then writes a null object.
   */
  data class Data(
    val match: Match?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], match?.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors match(site: $site, id: $matchId) in the document; each entry
       * names the operation variable that fills the argument, so the library resolves the values
       * from variables() instead of fixed constants.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("match", "match", mapOf(
              "site" to mapOf("kind" to "Variable", "variableName" to "site"),
              "id" to mapOf("kind" to "Variable", "variableName" to "matchId")), true, null)
      )

      /**
       * Reads the match through Match.invoke; a null match field yields Data(match = null) rather
       * than an error.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          match = reader.readObject<Match>(RESPONSE_FIELDS[0]) { Match.invoke(it) }
      )
    }
  }

  /**
   * One match with its id and the players chosen by isPlaying; the __typename default applies only
   * when building one by hand, since invoke always stores the value read from the response.
   */
  data class Match(
    val __typename: String = "Match",
    val id: Int,
    val players: List<Player>?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order; a null players list is written as null, and each
     * player is written through its own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeList(RESPONSE_FIELDS[2], players) { values, listWriter ->
        values?.forEach { listWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      /**
       * players takes its argument from the isPlaying variable, so the same match read with true
       * and with false can give two different lists; only __typename and id are declared non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forList("players", "players", mapOf(
              "isPlaying" to mapOf("kind" to "Variable", "variableName" to "isPlaying")), true, null)
      )

      /**
       * The !! calls throw a NullPointerException if __typename or id is missing; players may be
       * null as a whole, but the trailing map with it!! throws when any single item is null, as in
       * [playerA, null].
       */
      operator fun invoke(reader: ResponseReader): Match = Match(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          players = reader.readList<Player>(RESPONSE_FIELDS[2]) { item ->
            item.readObject<Player> { Player.invoke(it) }
          }?.map { it!! }
      )
    }
  }

  /** A player of the match: his name, squad, type, picture and statistics. */
  data class Player(
    val __typename: String = "Player",
    val id: Int,
    val name: String,
    val squad: Squad?,
    val type: Type?,
    val artwork: List<Artwork>?,
    val stats: List<Stat>?
  ) {
    /**
     * Mirrors invoke index for index: 0 and 1 the type name and id, 2 the name, 3 and 4 the nested
     * squad and type objects (null when absent), 5 and 6 the artwork and stats lists written item
     * by item.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeObject(RESPONSE_FIELDS[3], squad?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], type?.marshaller())
      writer.writeList(RESPONSE_FIELDS[5], artwork) { values, listWriter ->
        values?.forEach { listWriter.writeObject(it?.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[6], stats) { values, listWriter ->
        values?.forEach { listWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      /**
       * Only __typename, id and name are declared non-null; squad, type, artwork and stats may be
       * missing from the response.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forObject("squad", "squad", null, true, null),
          ResponseField.forObject("type", "type", null, true, null),
          ResponseField.forList("artwork", "artwork", null, true, null),
          ResponseField.forList("stats", "stats", null, true, null)
      )

      /**
       * Reads the scalar fields first, then each nested object through its own invoke; as with
       * players, an artwork or stats list may be null, but a null item inside one throws at it!!.
       */
      operator fun invoke(reader: ResponseReader): Player = Player(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          squad = reader.readObject<Squad>(RESPONSE_FIELDS[3]) { Squad.invoke(it) },
          type = reader.readObject<Type>(RESPONSE_FIELDS[4]) { Type.invoke(it) },
          artwork = reader.readList<Artwork>(RESPONSE_FIELDS[5]) { item ->
            item.readObject<Artwork> { Artwork.invoke(it) }
          }?.map { it!! },
          stats = reader.readList<Stat>(RESPONSE_FIELDS[6]) { item ->
            item.readObject<Stat> { Stat.invoke(it) }
          }?.map { it!! }
      )
    }
  }

  /** The player's squad (its short name). */
  data class Squad(
    val __typename: String = "Squad",
    val shortName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], shortName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("shortName", "shortName", null, true, null)
      )

      /**
       * Only __typename is required; a missing shortName is stored as null.
       */
      operator fun invoke(reader: ResponseReader): Squad = Squad(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          shortName = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  /** The player's type (his role). */
  data class Type(
    val __typename: String = "PlayerType",
    val name: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, true, null)
      )

      /**
       * Only __typename is required; a missing name is stored as null.
       */
      operator fun invoke(reader: ResponseReader): Type = Type(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  /** A picture of the player. */
  data class Artwork(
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

      /**
       * Only __typename is required; a missing src is stored as null.
       */
      operator fun invoke(reader: ResponseReader): Artwork = Artwork(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  /** One of the player's statistics: its name and its value. */
  data class Stat(
    val __typename: String = "PlayerStat",
    val name: String,
    val value: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], value)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("value", "value", null, true, null)
      )

      /**
       * name is required and a missing one throws a NullPointerException, while value stays
       * nullable, so a stat named "x" with no value reads as Stat(name = "x", value = null).
       */
      operator fun invoke(reader: ResponseReader): Stat = Stat(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1])!!,
          value = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * trimMargin strips everything up to each |, ${'$'} yields a literal $ for the variable names,
     * and minify then collapses the whitespace; the selected fields must stay in step with every
     * RESPONSE_FIELDS array above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query PlayerStats(${'$'}site: String!, ${'$'}matchId: Int!, ${'$'}isPlaying: Boolean!) {
        |  match(site: ${'$'}site, id: ${'$'}matchId) {
        |    __typename
        |    id
        |    players(isPlaying: ${'$'}isPlaying) {
        |      __typename
        |      id
        |      name
        |      squad {
        |        __typename
        |        shortName
        |      }
        |      type {
        |        __typename
        |        name
        |      }
        |      artwork {
        |        __typename
        |        src
        |      }
        |      stats {
        |        __typename
        |        name
        |        value
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * The name the request body carries; it must equal the name after query in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PlayerStats"
    }
  }
}
