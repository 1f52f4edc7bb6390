/*
 * Reads the response of a match query that takes no arguments into nested immutable Kotlin values,
 * and writes those values back out. Parsing starts in parse, which hands the bytes and this
 * operation to SimpleOperationResponseParser. Reading then goes down through the companions'
 * invoke methods: Data, Match, Squad, DreamTeam, Player, and the player's artwork, squad, role and
 * type, with the named readers handling nested objects and list items. Each class keeps a private
 * RESPONSE_FIELDS array that both invoke and marshaller index by position. So the array order, the
 * reads, the writes and the selection set in QUERY_DOCUMENT have to change together.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import java.io.IOException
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
 * A match's dream team: the match's squads and the team's players, each with his artwork, squad, role and
 * type. Its readers, list writers and mappers are the pieces beside it; no variables piece is in the tree and nothing
 * calls it, so it takes no arguments, and nothing names the types' own fields: a match, its squads and a player with
 * his artwork, squad, role and type select what the other documents (GPlayer) select on them, the team its
 * __typename and the nested parts the pieces name.
 */
class FetchDreamTeamQuery : Query<FetchDreamTeamQuery.Data, FetchDreamTeamQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = Operation.EMPTY_VARIABLES

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseDataMapper()

  /**
   * All parse overloads end here, and the parser reads the bytes through this operation, so its
   * field mapper decides the resulting Data.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is written into a fresh okio Buffer and then parsed as a source; the overloads
   * without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The short forms pass false for autoPersistQueries and true for withQueryDocument; only the
   * three-argument overload lets a caller choose either flag.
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

  /**
   * OPERATION_ID is a fixed constant that is not recomputed from QUERY_DOCUMENT, so editing the
   * document text leaves the id unchanged.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the wrapped type in the Query signature, so the same object comes
   * back, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val match: Match?
  ) : Operation.Data {
    /**
     * When match is null, writeObject gets a null marshaller for the optional field.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], match?.marshaller())
    }

    companion object {
      /**
       * The arguments are null because match takes none, and the fourth value, true, marks the
       * field optional to match Match?.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("match", "match", null, true, null)
      )

      /**
       * Returns the same kind of mapper as responseFieldMapper, a new ResponseDataMapper on each
       * call.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseDataMapper()

      /**
       * The nested object is read by FetchDreamTeamQueryMatchReader; a null match gives Data(match
       * = null).
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          match = reader.readObject(RESPONSE_FIELDS[0], FetchDreamTeamQueryMatchReader)
      )
    }
  }

  /**
   * The default __typename lets a Match be built by hand; values read from a response always take
   * the __typename the response sends.
   */
  data class Match(
    val __typename: String = "Match",
    val id: Int,
    val squads: List<Squad>?,
    val dreamTeam: DreamTeam?
  ) {
    /**
     * Writes in RESPONSE_FIELDS order: squads go through FetchDreamTeamQuerySquadListWriter, and
     * dreamTeam goes through its own marshaller, or null when it is absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeList(RESPONSE_FIELDS[2], squads, FetchDreamTeamQuerySquadListWriter)
      writer.writeObject(RESPONSE_FIELDS[3], dreamTeam?.marshaller())
    }

    companion object {
      /**
       * __typename and id are declared non-optional (false) and the other two optional, and invoke
       * relies on that split by using !! only on the first two.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forList("squads", "squads", null, true, null),
          ResponseField.forObject("dreamTeam", "dreamTeam", null, true, null)
      )

      /**
       * A null __typename or id throws NullPointerException through !!. A null squads list stays
       * null, but map { it!! } turns List<Squad?> into List<Squad>, so a null element in a present
       * list also throws; for example, squads [s1, null] fails the whole Match.
       */
      operator fun invoke(reader: ResponseReader): Match = Match(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          squads = reader.readList(RESPONSE_FIELDS[2], SquadListItemReader)?.map { it!! },
          dreamTeam = reader.readObject(RESPONSE_FIELDS[3], DreamTeamReader)
      )
    }
  }

  /**
   * These are the match's own squads; a player's squad is read into Squad1, which has the same
   * fields but is a different type, so values of one are not values of the other.
   */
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

      /**
       * The same null rule as Match applies: __typename and id must be present, while name and
       * shortName may be null.
       */
      operator fun invoke(reader: ResponseReader): Squad = Squad(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          shortName = reader.readString(RESPONSE_FIELDS[3])
      )
    }
  }

  /**
   * players may be null as a whole, but once read it holds no null entries.
   */
  data class DreamTeam(
    val __typename: String = "DreamTeam",
    val players: List<Player>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Unlike the other lists, this one is written by an inline lambda that writes each player as
      // an object through its own marshaller; for a null list, values?.forEach writes nothing.
      writer.writeList(RESPONSE_FIELDS[1], players) { values, listItemWriter ->
            values?.forEach { listItemWriter.writeObject(it.marshaller()) }
          }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("players", "players", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<DreamTeam> = DreamTeamMapper()

      /**
       * Items are read through PlayerListItemReader, and map { it!! } means a single null player
       * aborts reading the dream team.
       */
      operator fun invoke(reader: ResponseReader): DreamTeam = DreamTeam(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          players = reader.readList(RESPONSE_FIELDS[1], PlayerListItemReader)?.map { it!! }
      )
    }
  }

  /**
   * Every field except __typename and id is optional, so a player can arrive with no name,
   * artwork, squad, role or type.
   */
  data class Player(
    val __typename: String = "Player",
    val id: Int,
    val name: String?,
    val artwork: List<Artwork>?,
    val squad: Squad1?,
    val role: Role?,
    val type: Type?
  ) {
    /**
     * Writes keep the index order of RESPONSE_FIELDS: artwork goes through ArtworkListWriter, and
     * squad, role and type each go through their own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeList(RESPONSE_FIELDS[3], artwork, ArtworkListWriter)
      writer.writeObject(RESPONSE_FIELDS[4], squad?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], role?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], type?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forList("artwork", "artwork", null, true, null),
          ResponseField.forObject("squad", "squad", null, true, null),
          ResponseField.forObject("role", "role", null, true, null),
          ResponseField.forObject("type", "type", null, true, null)
      )

      /**
       * Nested objects use Squad1Reader, RoleReader and TypeReader, and artwork uses
       * ArtworkListItemReader, with the same rule that a null element throws.
       */
      operator fun invoke(reader: ResponseReader): Player = Player(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          artwork = reader.readList(RESPONSE_FIELDS[3], ArtworkListItemReader)?.map { it!! },
          squad = reader.readObject(RESPONSE_FIELDS[4], Squad1Reader),
          role = reader.readObject(RESPONSE_FIELDS[5], RoleReader),
          type = reader.readObject(RESPONSE_FIELDS[6], TypeReader)
      )
    }
  }

  /**
   * src is optional, so an artwork entry can exist with no source.
   */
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

      operator fun invoke(reader: ResponseReader): Artwork = Artwork(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  /**
   * Its default __typename is "Squad", the same as Squad's, and its fields and RESPONSE_FIELDS
   * entries match Squad's one for one.
   */
  data class Squad1(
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

      operator fun invoke(reader: ResponseReader): Squad1 = Squad1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          shortName = reader.readString(RESPONSE_FIELDS[3])
      )
    }
  }

  /**
   * pointMultiplier is read and written as a nullable Double, the only floating-point field among
   * these types.
   */
  data class Role(
    val __typename: String = "PlayerRole",
    val id: Int,
    val pointMultiplier: Double?,
    val name: String?,
    val shortName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeDouble(RESPONSE_FIELDS[2], pointMultiplier)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeString(RESPONSE_FIELDS[4], shortName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forDouble("pointMultiplier", "pointMultiplier", null, true, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forString("shortName", "shortName", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Role> = RoleMapper()

      /**
       * Indexes run from 0 to 4 here, and reading and writing must both keep pointMultiplier at
       * index 2, after id.
       */
      operator fun invoke(reader: ResponseReader): Role = Role(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          pointMultiplier = reader.readDouble(RESPONSE_FIELDS[2]),
          name = reader.readString(RESPONSE_FIELDS[3]),
          shortName = reader.readString(RESPONSE_FIELDS[4])
      )
    }
  }

  /**
   * Has the same id, name and shortName shape as Squad, but its default __typename is
   * "PlayerType".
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
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forString("shortName", "shortName", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Type> = TypeMapper()

      operator fun invoke(reader: ResponseReader): Type = Type(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          shortName = reader.readString(RESPONSE_FIELDS[3])
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "a567ad15af51fbe99c4fde94d7fd4d76a8b8fbe54f1134ab6c7e3ea7b5769643"

    /**
     * Minified once when the companion is initialized. Every field added or removed here needs a
     * matching RESPONSE_FIELDS entry, reader call and marshaller write in the class for that
     * level.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query FetchDreamTeam {\n" +
        "  match {\n" +
        "    __typename\n" +
        "    id\n" +
        "    squads {\n" +
        "      __typename\n" +
        "      id\n" +
        "      name\n" +
        "      shortName\n" +
        "    }\n" +
        "    dreamTeam {\n" +
        "      __typename\n" +
        "      players {\n" +
        "        __typename\n" +
        "        id\n" +
        "        name\n" +
        "        artwork {\n" +
        "          __typename\n" +
        "          src\n" +
        "        }\n" +
        "        squad {\n" +
        "          __typename\n" +
        "          id\n" +
        "          name\n" +
        "          shortName\n" +
        "        }\n" +
        "        role {\n" +
        "          __typename\n" +
        "          id\n" +
        "          pointMultiplier\n" +
        "          name\n" +
        "          shortName\n" +
        "        }\n" +
        "        type {\n" +
        "          __typename\n" +
        "          id\n" +
        "          name\n" +
        "          shortName\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * name() returns FetchDreamTeam, the same name that follows query in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FetchDreamTeam"
    }
  }
}
