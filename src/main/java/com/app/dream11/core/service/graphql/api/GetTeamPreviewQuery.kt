/*
 * Builds a GraphQL query for one match and one chosen team, maps the JSON response to typed
 * objects and writes them back. Its variables object turns the constructor values into the
 * variable map. Two Boolean flags pick the team fields through @include and @skip, and Match's
 * RESPONSE_FIELDS mirrors them as boolean conditions. Parsing runs through
 * SimpleOperationResponseParser and the response mapper into Data.invoke, which descends into Site
 * and Match. Each nested companion invoke reads its fields in RESPONSE_FIELDS order, and each
 * marshaller writes them in that same order. The three team types each read the shared
 * UserTeamData fragment through their own Fragments class.
 */
package com.app.dream11.core.service.graphql.api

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
import com.app.dream11.core.service.graphql.api.fragment.UserTeamData
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * A team's preview: the site's player types and team rules, and the match with its squads, its highlight and the
 * team asked for: one of the user's teams (userTeam, when shouldQueryUserTeam), a shared team's snapshot
 * (sharedTeam, when shouldQuerySharedTeam) or another user's team that took part in the match (participatingTeam,
 * when not the user's own).
 */
data class GetTeamPreviewQuery(
  val site: String,
  val matchId: Int,
  val userId: Int,
  val teamId: Int,
  val shouldQueryUserTeam: Boolean,
  val shouldQuerySharedTeam: Boolean,
  val snapshotId: Input<String> = Input.absent()
) : Query<GetTeamPreviewQuery.Data, GetTeamPreviewQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // LinkedHashMap keeps insertion order, so the variables follow their order in the document.
    // The six required values are always present: GetTeamPreviewQuery("abc", 5, 7, 9, true, false)
    // gives six entries and no snapshotId.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      this["site"] = this@GetTeamPreviewQuery.site
      this["matchId"] = this@GetTeamPreviewQuery.matchId
      this["userId"] = this@GetTeamPreviewQuery.userId
      this["teamId"] = this@GetTeamPreviewQuery.teamId
      this["shouldQueryUserTeam"] = this@GetTeamPreviewQuery.shouldQueryUserTeam
      this["shouldQuerySharedTeam"] = this@GetTeamPreviewQuery.shouldQuerySharedTeam
      // The key goes in only when the Input is defined: Input.absent() leaves it out, while a
      // defined Input holding null puts the key with a null value.
      if (this@GetTeamPreviewQuery.snapshotId.defined) {
        this["snapshotId"] = this@GetTeamPreviewQuery.snapshotId.value
      }
    }

    // The marshaller is handed the query itself, not this map.
    override fun marshaller(): InputFieldMarshaller = GetTeamPreviewQueryVariablesMarshaller(this@GetTeamPreviewQuery)
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The mapper the response parser calls to build Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = GetTeamPreviewQueryResponseFieldMapper()

  /**
   * Every other parse overload ends here; the given adapters decode custom scalars, and any
   * IOException from reading the source propagates.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer and reuses the BufferedSource overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * false, true: no automatic persisted query, and the full document is sent.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes both flags through, so a caller can send persisted-query requests or leave the document
   * out.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Both top-level fields are nullable, so a null site or match in the response is kept as null
   * rather than throwing.
   */
  data class Data(
    val site: Site?,
    val match: Match?
  ) : Operation.Data {
    // A null child passes a null marshaller, so its field is written as null.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this.site?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[1], this.match?.marshaller())
    }

    companion object {
      /**
       * site(slug: $site) and match(site: $site, id: $matchId); the same site variable feeds both
       * fields.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("site", "site", mapOf("slug" to variable("site")), true, null),
        ResponseField.forObject("match", "match", mapOf("site" to variable("site"), "id" to variable("matchId")), true, null)
      )

      /**
       * Reads site before match, in RESPONSE_FIELDS order; each reader is used only when its field
       * is not null.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val site = readObject(RESPONSE_FIELDS[0], GetTeamPreviewQueryDataSiteReader)
        val match = readObject(RESPONSE_FIELDS[1], GetTeamPreviewQueryDataMatchReader)
        Data(site = site, match = match)
      }

      fun Mapper(): ResponseFieldMapper<Data> = GetTeamPreviewQueryDataMapper()
    }
  }

  /**
   * playerTypes is required but teamCriteria may be null.
   */
  data class Site(
    val __typename: String = "Site",
    val playerTypes: List<PlayerType>,
    val teamCriteria: TeamCriteria?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeList(RESPONSE_FIELDS[1], this.playerTypes, GetTeamPreviewQuerySitePlayerTypesWriter)
      writer.writeObject(RESPONSE_FIELDS[2], this.teamCriteria?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("playerTypes", "playerTypes", null, false, null),
        ResponseField.forObject("teamCriteria", "teamCriteria", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Site = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The !! on the list throws if playerTypes is missing or null, and the map's !! throws on
        // any null item, so [{...}, null] fails the whole parse.
        val playerTypes = readList(RESPONSE_FIELDS[1], GetTeamPreviewQuerySitePlayerTypeListItemReader)!!.map { it!! }
        val teamCriteria = readObject(RESPONSE_FIELDS[2], GetTeamPreviewQuerySiteTeamCriteriaReader)
        Site(__typename = __typename, playerTypes = playerTypes, teamCriteria = teamCriteria)
      }

      fun Mapper(): ResponseFieldMapper<Site> = GetTeamPreviewQuerySiteMapper()
    }
  }

  /**
   * A missing or null shortName, minPerTeam or maxPerTeam stays null rather than becoming a
   * default.
   */
  data class PlayerType(
    val __typename: String = "PlayerType",
    val id: Int,
    val name: String,
    val shortName: String?,
    val minPerTeam: Int?,
    val maxPerTeam: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this.id)
      writer.writeString(RESPONSE_FIELDS[2], this.name)
      writer.writeString(RESPONSE_FIELDS[3], this.shortName)
      writer.writeInt(RESPONSE_FIELDS[4], this.minPerTeam)
      writer.writeInt(RESPONSE_FIELDS[5], this.maxPerTeam)
    }

    companion object {
      /**
       * Only __typename, id and name are marked non-null (false), and invoke applies !! to exactly
       * those.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("shortName", "shortName", null, true, null),
        ResponseField.forInt("minPerTeam", "minPerTeam", null, true, null),
        ResponseField.forInt("maxPerTeam", "maxPerTeam", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PlayerType = reader.run {
        PlayerType(__typename = readString(RESPONSE_FIELDS[0])!!, id = readInt(RESPONSE_FIELDS[1])!!,
            name = readString(RESPONSE_FIELDS[2])!!, shortName = readString(RESPONSE_FIELDS[3]),
            minPerTeam = readInt(RESPONSE_FIELDS[4]), maxPerTeam = readInt(RESPONSE_FIELDS[5]))
      }

      fun Mapper(): ResponseFieldMapper<PlayerType> = GetTeamPreviewQueryPlayerTypeMapper()
    }
  }

  /**
   * All three team rules are nullable, so a rule the response omits is null rather than 0.
   */
  data class TeamCriteria(
    val __typename: String = "TeamCriteria",
    val totalCredits: Double?,
    val maxPlayerPerSquad: Int?,
    val totalPlayerCount: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this.totalCredits)
      writer.writeInt(RESPONSE_FIELDS[2], this.maxPlayerPerSquad)
      writer.writeInt(RESPONSE_FIELDS[3], this.totalPlayerCount)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("totalCredits", "totalCredits", null, true, null),
        ResponseField.forInt("maxPlayerPerSquad", "maxPlayerPerSquad", null, true, null),
        ResponseField.forInt("totalPlayerCount", "totalPlayerCount", null, true, null)
      )

      /**
       * Only __typename is forced with !!; the numeric rules pass through as read.
       */
      operator fun invoke(reader: ResponseReader): TeamCriteria = reader.run {
        TeamCriteria(__typename = readString(RESPONSE_FIELDS[0])!!, totalCredits = readDouble(RESPONSE_FIELDS[1]),
            maxPlayerPerSquad = readInt(RESPONSE_FIELDS[2]), totalPlayerCount = readInt(RESPONSE_FIELDS[3]))
      }

      fun Mapper(): ResponseFieldMapper<TeamCriteria> = GetTeamPreviewQueryTeamCriteriaMapper()
    }
  }

  /**
   * userTeam and participatingTeam hang on the same flag in opposite ways, so at most one of them
   * is requested. sharedTeam depends only on shouldQuerySharedTeam.
   */
  data class Match(
    val __typename: String = "Match",
    val id: Int,
    val name: String?,
    val squads: List<Squad>,
    val matchHighlight: MatchHighlight?,
    val userTeam: UserTeam?,
    val sharedTeam: SharedTeam?,
    val participatingTeam: ParticipatingTeam?
  ) {
    /**
     * The writes follow RESPONSE_FIELDS index by index; a skipped team field is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this.id)
      writer.writeString(RESPONSE_FIELDS[2], this.name)
      writer.writeList(RESPONSE_FIELDS[3], this.squads, GetTeamPreviewQueryMatchSquadsWriter)
      writer.writeObject(RESPONSE_FIELDS[4], this.matchHighlight?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], this.userTeam?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], this.sharedTeam?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[7], this.participatingTeam?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forList("squads", "squads", null, false, null),
        ResponseField.forObject("matchHighlight", "matchHighlight", null, true, null),
        ResponseField.forObject("userTeam", "userTeam", mapOf("userId" to variable("userId"), "teamId" to variable("teamId")), true,
            listOf(ResponseField.Condition.booleanCondition("shouldQueryUserTeam", false))),
        ResponseField.forObject("sharedTeam", "sharedTeam", mapOf("snapshotId" to variable("snapshotId")), true,
            listOf(ResponseField.Condition.booleanCondition("shouldQuerySharedTeam", false))),
        ResponseField.forObject("participatingTeam", "participatingTeam", mapOf("userId" to variable("userId"), "teamId" to variable("teamId")), true,
            listOf(ResponseField.Condition.booleanCondition("shouldQueryUserTeam", true)))
      )

      /**
       * __typename, id and squads are required (!! throws); the other fields may be null.
       */
      operator fun invoke(reader: ResponseReader): Match = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])
        // Same rule as playerTypes: a null list or a null squad aborts the parse.
        val squads = readList(RESPONSE_FIELDS[3], GetTeamPreviewQuerySquadListItemReader)!!.map { it!! }
        val matchHighlight = readObject(RESPONSE_FIELDS[4], GetTeamPreviewQueryMatchHighlightReader)
        val userTeam = readObject(RESPONSE_FIELDS[5], GetTeamPreviewQueryUserTeamReader)
        val sharedTeam = readObject(RESPONSE_FIELDS[6], GetTeamPreviewQuerySharedTeamReader)
        val participatingTeam = readObject(RESPONSE_FIELDS[7], GetTeamPreviewQueryParticipatingTeamReader)
        Match(__typename = __typename, id = id, name = name, squads = squads, matchHighlight = matchHighlight,
            userTeam = userTeam, sharedTeam = sharedTeam, participatingTeam = participatingTeam)
      }

      fun Mapper(): ResponseFieldMapper<Match> = GetTeamPreviewQueryMatchMapper()
    }
  }

  /**
   * shortName is required while name may be null.
   */
  data class Squad(
    val __typename: String = "Squad",
    val id: Int,
    val name: String?,
    val shortName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this.id)
      writer.writeString(RESPONSE_FIELDS[2], this.name)
      writer.writeString(RESPONSE_FIELDS[3], this.shortName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("shortName", "shortName", null, false, null)
      )

      /**
       * Only the non-null fields (__typename, id, shortName) carry !!.
       */
      operator fun invoke(reader: ResponseReader): Squad = reader.run {
        Squad(__typename = readString(RESPONSE_FIELDS[0])!!, id = readInt(RESPONSE_FIELDS[1])!!,
            name = readString(RESPONSE_FIELDS[2]), shortName = readString(RESPONSE_FIELDS[3])!!)
      }

      fun Mapper(): ResponseFieldMapper<Squad> = GetTeamPreviewQuerySquadMapper()
    }
  }

  /**
   * Both text and color may be null; only __typename is required.
   */
  data class MatchHighlight(
    val __typename: String = "MatchHighlight",
    val text: String?,
    val color: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.text)
      writer.writeString(RESPONSE_FIELDS[2], this.color)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("text", "text", null, true, null),
        ResponseField.forString("color", "color", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): MatchHighlight = reader.run {
        MatchHighlight(__typename = readString(RESPONSE_FIELDS[0])!!, text = readString(RESPONSE_FIELDS[1]),
            color = readString(RESPONSE_FIELDS[2]))
      }

      fun Mapper(): ResponseFieldMapper<MatchHighlight> = GetTeamPreviewQueryMatchHighlightMapper()
    }
  }

  /**
   * One of the user's own teams; apart from __typename, its data comes from the UserTeamData
   * fragment on the same object.
   */
  data class UserTeam(
    val __typename: String = "UserTeam",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      this.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments(reader) calls the companion's invoke, not the constructor, so the fragment is
       * read from this same object.
       */
      operator fun invoke(reader: ResponseReader): UserTeam = reader.run {
        UserTeam(__typename = readString(RESPONSE_FIELDS[0])!!, fragments = Fragments(reader))
      }

      fun Mapper(): ResponseFieldMapper<UserTeam> = GetTeamPreviewQueryUserTeamMapper()
    }

    data class Fragments(
      val userTeamData: UserTeamData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this.userTeamData.marshaller())
      }

      companion object {
        /**
         * No type condition is given, so readFragment is not gated on __typename; invoke's !!
         * throws if it still returns null.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments =
            Fragments(reader.readFragment(RESPONSE_FIELDS[0], GetTeamPreviewQueryUserTeamFragmentsUserTeamDataReader)!!)

        fun Mapper(): ResponseFieldMapper<Fragments> = GetTeamPreviewQueryUserTeamFragmentsMapper()
      }
    }
  }

  /**
   * Carries a nullable user next to the UserTeamData fragment; its __typename defaults to
   * UserTeam, like the other two team types.
   */
  data class SharedTeam(
    val __typename: String = "UserTeam",
    val user: User?,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this.user?.marshaller())
      this.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("user", "user", null, true, null)
      )

      /**
       * Reads __typename, then user, then the fragment, all from one object; a null user is kept
       * as null.
       */
      operator fun invoke(reader: ResponseReader): SharedTeam = reader.run {
        SharedTeam(__typename = readString(RESPONSE_FIELDS[0])!!,
            user = readObject(RESPONSE_FIELDS[1], GetTeamPreviewQuerySharedTeamUserReader), fragments = Fragments(reader))
      }

      fun Mapper(): ResponseFieldMapper<SharedTeam> = GetTeamPreviewQuerySharedTeamMapper()
    }

    data class Fragments(
      val userTeamData: UserTeamData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this.userTeamData.marshaller())
      }

      companion object {
        /**
         * Same ungated fragment field as in UserTeam.Fragments.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments =
            Fragments(reader.readFragment(RESPONSE_FIELDS[0], GetTeamPreviewQuerySharedTeamFragmentsUserTeamDataReader)!!)

        fun Mapper(): ResponseFieldMapper<Fragments> = GetTeamPreviewQuerySharedTeamFragmentsMapper()
      }
    }
  }

  /**
   * id is required (!!); teamName may be null.
   */
  data class User(
    val __typename: String = "User",
    val id: Int,
    val teamName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this.id)
      writer.writeString(RESPONSE_FIELDS[2], this.teamName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("teamName", "teamName", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): User = reader.run {
        User(__typename = readString(RESPONSE_FIELDS[0])!!, id = readInt(RESPONSE_FIELDS[1])!!,
            teamName = readString(RESPONSE_FIELDS[2]))
      }

      fun Mapper(): ResponseFieldMapper<User> = GetTeamPreviewQueryUserMapper()
    }
  }

  data class ParticipatingTeam(
    val __typename: String = "UserTeam",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      this.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Same reading order as UserTeam: __typename first, then the fragment from the same reader.
       */
      operator fun invoke(reader: ResponseReader): ParticipatingTeam = reader.run {
        ParticipatingTeam(__typename = readString(RESPONSE_FIELDS[0])!!, fragments = Fragments(reader))
      }

      fun Mapper(): ResponseFieldMapper<ParticipatingTeam> = GetTeamPreviewQueryParticipatingTeamMapper()
    }

    data class Fragments(
      val userTeamData: UserTeamData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this.userTeamData.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments =
            Fragments(reader.readFragment(RESPONSE_FIELDS[0], GetTeamPreviewQueryParticipatingTeamFragmentsUserTeamDataReader)!!)

        fun Mapper(): ResponseFieldMapper<Fragments> = GetTeamPreviewQueryParticipatingTeamFragmentsMapper()
      }
    }
  }

  companion object {
    /**
     * Identifies this exact document for persisted queries, so it has to stay in step with
     * QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String = "eefc17c5d8933e563d5a0fb73598083798594f2dd25d7aef71bdba99b35bddf5"

    /** A variable of the operation as a field's argument (Apollo 2's form: kind Variable, its name). */
    private fun variable(name: String): Map<String, Any> = mapOf("kind" to "Variable", "variableName" to name)

    /**
     * trimMargin strips each line up to its '|', and ${'$'} puts a literal $ into the text. The
     * UserTeamData definition is appended after a newline, since three fields spread it, and
     * minify then collapses the whitespace. A field added here needs a RESPONSE_FIELDS entry, a
     * read and a write at the same index in its type.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetTeamPreview(${'$'}site: String!, ${'$'}matchId: Int!, ${'$'}userId: Int!, ${'$'}teamId: Int!, ${'$'}shouldQueryUserTeam: Boolean!, ${'$'}shouldQuerySharedTeam: Boolean!, ${'$'}snapshotId: String) {
        |  site(slug: ${'$'}site) {
        |    __typename
        |    playerTypes {
        |      __typename
        |      id
        |      name
        |      shortName
        |      minPerTeam
        |      maxPerTeam
        |    }
        |    teamCriteria {
        |      __typename
        |      totalCredits
        |      maxPlayerPerSquad
        |      totalPlayerCount
        |    }
        |  }
        |  match(site: ${'$'}site, id: ${'$'}matchId) {
        |    __typename
        |    id
        |    name
        |    squads {
        |      __typename
        |      id
        |      name
        |      shortName
        |    }
        |    matchHighlight {
        |      __typename
        |      text
        |      color
        |    }
        |    userTeam(userId: ${'$'}userId, teamId: ${'$'}teamId) @include(if: ${'$'}shouldQueryUserTeam) {
        |      __typename
        |      ...UserTeamData
        |    }
        |    sharedTeam(snapshotId: ${'$'}snapshotId) @include(if: ${'$'}shouldQuerySharedTeam) {
        |      __typename
        |      user {
        |        __typename
        |        id
        |        teamName
        |      }
        |      ...UserTeamData
        |    }
        |    participatingTeam(userId: ${'$'}userId, teamId: ${'$'}teamId) @skip(if: ${'$'}shouldQueryUserTeam) {
        |      __typename
        |      ...UserTeamData
        |    }
        |  }
        |}
        """.trimMargin() + "\n" + UserTeamData.FRAGMENT_DEFINITION
    )

    /**
     * Must match the operation name GetTeamPreview in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetTeamPreview"
    }
  }
}
