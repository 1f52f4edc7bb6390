/*
 * Builds the HomeUpcomingMatches GraphQL query from eight constructor values and reads its reply
 * into nested data classes. Data holds one Site, whose homeMatches are sections; each section
 * holds match Edges with their squads, flags, tour, highlight, contest summary and notification
 * options. Request bodies come from OperationRequestBodyComposer, using queryDocument and the
 * variables marshaller. Replies go through SimpleOperationResponseParser and DataFieldMapper, then
 * through each class's companion invoke, which hands nested objects and lists to the reader
 * objects named alongside it. Each class's private RESPONSE_FIELDS indices are shared by its
 * invoke and its marshaller. Because this is a data class, two queries with the same eight values
 * are equal and hash alike.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.HomeUpcomingMatchesCategory
import com.app.dream11.core.service.graphql.api.type.HomeUpcomingMatchesQueryExperiments
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus
import java.io.IOException
import java.util.Date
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
 * The home page's upcoming matches of a site by category (the sections the experiments enable), a page at a time:
 * each match with its squads, tour, highlight and notification subscriptions (the marquee players when asked for).
 * Its variables marshaller, readers, writers and mappers are the pieces beside it.
 */
data class HomeUpcomingMatchesQuery(
  val slug: String,
  val wlsId: Int,
  val pageCount: Int,
  val personalizedVariant: Input<String> = Input.absent(),
  val shouldShowMarqueePlayers: Input<Boolean> = Input.absent(),
  val pageSize: Int,
  val experiments: HomeUpcomingMatchesQueryExperiments,
  val tourPillsPersonalizationVariant: Input<String> = Input.absent()
) : Query<HomeUpcomingMatchesQuery.Data, HomeUpcomingMatchesQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Required values are always put, but the three Input values are put only when defined. With
    // the defaults plus shouldShowMarqueePlayers = Input.fromNullable(true), the map holds six
    // keys: slug, wlsId, pageCount, shouldShowMarqueePlayers, pageSize and experiments. The two
    // missing keys fall back on the document's declared defaults.
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>().apply {
      put("slug", this@HomeUpcomingMatchesQuery.slug)
      put("wlsId", this@HomeUpcomingMatchesQuery.wlsId)
      put("pageCount", this@HomeUpcomingMatchesQuery.pageCount)
      // An absent Input leaves the key out entirely. A defined Input puts its value, even when
      // that value is null.
      if (this@HomeUpcomingMatchesQuery.personalizedVariant.defined) put("personalizedVariant", this@HomeUpcomingMatchesQuery.personalizedVariant.value)
      // An absent shouldShowMarqueePlayers lets the document default of false apply, so the reply
      // carries no marqueePlayers; Input.fromNullable(true) asks for them.
      if (this@HomeUpcomingMatchesQuery.shouldShowMarqueePlayers.defined) put("shouldShowMarqueePlayers", this@HomeUpcomingMatchesQuery.shouldShowMarqueePlayers.value)
      put("pageSize", this@HomeUpcomingMatchesQuery.pageSize)
      // experiments goes into the map as the input object itself, without being converted here.
      put("experiments", this@HomeUpcomingMatchesQuery.experiments)
      if (this@HomeUpcomingMatchesQuery.tourPillsPersonalizationVariant.defined) put("tourPillsPersonalizationVariant", this@HomeUpcomingMatchesQuery.tourPillsPersonalizationVariant.value)
    }

    // Writing the request variables is delegated to a separate marshaller object constructed with
    // this query, so it reads the same eight values as valueMap. Any new variable must be added in
    // both places.
    override fun marshaller(): InputFieldMarshaller = `HomeUpcomingMatchesQuery$variables$1$marshaller$$inlined$invoke$1`(this@HomeUpcomingMatchesQuery)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * A new DataFieldMapper is created on each call, and reading a reply starts there.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataFieldMapper()

  /**
   * All four parse overloads end in this one. A ByteString is written into a fresh okio Buffer,
   * and the one-argument forms use ScalarTypeAdapters.DEFAULT. The adapters matter because
   * startTime is a custom DATE scalar.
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
   * Both short overloads send the full query text with autoPersistQueries false. Only the
   * three-argument form lets a caller change whether the document and a persisted-query entry are
   * sent.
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
   * Data serves as both the raw and the wrapped type, so it is returned unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * site is non-null and read with !!, so a reply whose site is null or missing throws
   * NullPointerException during parsing instead of producing Data.
   */
  data class Data(
    val site: Site
  ) : Operation.Data {
    /**
     * Writing mirrors reading: site is written through its own marshaller into RESPONSE_FIELDS[0],
     * so a Data can be turned back into the response shape.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], site.marshaller())
    }

    companion object {
      /**
       * The slug argument of site is bound to the slug variable, so slug = "abc" produces
       * site(slug: "abc").
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("site", "site", mapOf<String, Any>(
                  "slug" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "slug")), false, null)
      )

      /**
       * Each call returns a new HomeUpcomingMatchesQueryDataMapper. Mapper() on the nested classes
       * follows the same pattern with their own mapper types.
       */
      fun Mapper(): ResponseFieldMapper<Data> = HomeUpcomingMatchesQueryDataMapper()

      operator fun invoke(reader: ResponseReader): Data = Data(
          site = reader.readObject(RESPONSE_FIELDS[0], DataSiteReader)!!
      )
    }
  }

  /**
   * All four fields are required, and homeMatches may hold no null sections. slug here is read
   * from the reply, separately from the query's slug variable.
   */
  data class Site(
    val __typename: String = "Site",
    val slug: String,
    val name: String,
    val homeMatches: List<HomeMatch>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], slug)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeList(RESPONSE_FIELDS[3], homeMatches, SiteMarshaller)
    }

    companion object {
      /**
       * homeMatches takes six arguments from variables, and its page argument is bound to
       * pageCount. For example, pageCount = 2 and pageSize = 20 give page 2 with pageSize 20.
       * shouldShowMarqueePlayers and slug are not arguments here: the first is only a condition on
       * marqueePlayers, and the second belongs to site.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("slug", "slug", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forList("homeMatches", "homeMatches", mapOf<String, Any>(
                  "experiments" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "experiments"),
                  "page" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "pageCount"),
                  "pageSize" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "pageSize"),
                  "personalizedVariant" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "personalizedVariant"),
                  "tourPillsPersonalizationVariant" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "tourPillsPersonalizationVariant"),
                  "wlsId" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "wlsId")), false, null)
      )

      fun Mapper(): ResponseFieldMapper<Site> = HomeUpcomingMatchesQuerySiteFieldMapper()

      /**
       * readList(...)!! throws if homeMatches is null, and map { it!! } throws on any null
       * section, so a parsed Site always holds non-null HomeMatch values.
       */
      operator fun invoke(reader: ResponseReader): Site = Site(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          slug = reader.readString(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          homeMatches = reader.readList(RESPONSE_FIELDS[3], HomeMatchObjectReader)!!.map { it!! }
      )
    }
  }

  /**
   * Unlike the other lists, edges is typed List<Edge?> and read without map { it!! }, so null
   * entries survive parsing and callers must skip them. The list itself is still required.
   */
  data class HomeMatch(
    val __typename: String = "PaginateHomedMatches",
    val category: HomeUpcomingMatchesCategory,
    val edges: List<Edge?>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // category goes back out as its raw string, the same form invoke reads it from.
      writer.writeString(RESPONSE_FIELDS[1], category.rawValue)
      writer.writeList(RESPONSE_FIELDS[2], edges, HomeMatchEdgesMarshaller)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("category", "category", null, false, null),
          ResponseField.forList("edges", "edges", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<HomeMatch> = HomeMatchMapper()

      /**
       * category arrives as a raw string and becomes an enum through
       * HomeUpcomingMatchesCategory.safeValueOf. A null category throws at the !! before any
       * conversion.
       */
      operator fun invoke(reader: ResponseReader): HomeMatch = HomeMatch(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          category = reader.readString(RESPONSE_FIELDS[1])!!.let { HomeUpcomingMatchesCategory.safeValueOf(it) },
          edges = reader.readList(RESPONSE_FIELDS[2], HomeMatchEdgesReader)!!
      )
    }
  }

  /**
   * Each Edge is one match. The non-null properties (__typename, id, startTime, status, squads,
   * tour) use !! in invoke, so one missing value fails the whole parse. The nullable ones simply
   * come back null.
   */
  data class Edge(
    val __typename: String = "Match",
    val marqueePlayers: MarqueePlayers?,
    val id: Int,
    val startTime: Date,
    val eef: Double?,
    val lineupAnnouncedTime: Int?,
    val contestSummary: ContestSummary?,
    val status: MatchStatus,
    val lineupStatus: RoundLineupStatus?,
    val matchHighlight: MatchHighlight?,
    val squads: List<Squad>,
    val tour: Tour,
    val isNotificationSubscribed: Boolean?,
    val notificationSubscriptions: List<NotificationSubscription>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], marqueePlayers?.marshaller())
      writer.writeInt(RESPONSE_FIELDS[2], id)
      // startTime needs the CustomTypeField cast because writeCustom must know the DATE scalar to
      // find its adapter. The read side in invoke uses the same cast.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startTime)
      writer.writeDouble(RESPONSE_FIELDS[4], eef)
      writer.writeInt(RESPONSE_FIELDS[5], lineupAnnouncedTime)
      writer.writeObject(RESPONSE_FIELDS[6], contestSummary?.marshaller())
      // Enums are written back as their rawValue, and a null lineupStatus writes null.
      writer.writeString(RESPONSE_FIELDS[7], status.rawValue)
      writer.writeString(RESPONSE_FIELDS[8], lineupStatus?.rawValue)
      writer.writeObject(RESPONSE_FIELDS[9], matchHighlight?.marshaller())
      // The squads and notificationSubscriptions lists go through the EdgeSquadsMarshaller and
      // EdgeSubscriptionsMarshaller list writers. A null notificationSubscriptions is passed to
      // writeList as null.
      writer.writeList(RESPONSE_FIELDS[10], squads, EdgeSquadsMarshaller)
      writer.writeObject(RESPONSE_FIELDS[11], tour.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[12], isNotificationSubscribed)
      writer.writeList(RESPONSE_FIELDS[13], notificationSubscriptions, EdgeSubscriptionsMarshaller)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("marqueePlayers", "marqueePlayers", null, true, listOf(
                  ResponseField.Condition.booleanCondition("shouldShowMarqueePlayers", false))),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
          ResponseField.forDouble("eef", "eef", null, true, null),
          ResponseField.forInt("lineupAnnouncedTime", "lineupAnnouncedTime", null, true, null),
          ResponseField.forObject("contestSummary", "contestSummary", null, true, null),
          ResponseField.forEnum("status", "status", null, false, null),
          ResponseField.forEnum("lineupStatus", "lineupStatus", null, true, null),
          ResponseField.forObject("matchHighlight", "matchHighlight", null, true, null),
          ResponseField.forList("squads", "squads", null, false, null),
          ResponseField.forObject("tour", "tour", null, false, null),
          ResponseField.forBoolean("isNotificationSubscribed", "isNotificationSubscribed", null, true, null),
          ResponseField.forList("notificationSubscriptions", "notificationSubscriptions", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Edge> = HomeUpcomingMatchesQueryEdgeMapper()

      /**
       * Reads the fourteen fields by their RESPONSE_FIELDS indices. status and lineupStatus are
       * converted from raw strings with safeValueOf: status after !!, and lineupStatus only when
       * present. startTime comes back as a java.util.Date from the DATE adapter. squads must be a
       * list without nulls, while notificationSubscriptions may be null but may not contain a
       * null.
       */
      operator fun invoke(reader: ResponseReader): Edge = Edge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          marqueePlayers = reader.readObject(RESPONSE_FIELDS[1], EdgeMarqueePlayersReader),
          id = reader.readInt(RESPONSE_FIELDS[2])!!,
          startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
          eef = reader.readDouble(RESPONSE_FIELDS[4]),
          lineupAnnouncedTime = reader.readInt(RESPONSE_FIELDS[5]),
          contestSummary = reader.readObject(RESPONSE_FIELDS[6], HomeUpcomingMatchesQueryEdgeContestSummaryReader),
          status = reader.readString(RESPONSE_FIELDS[7])!!.let { MatchStatus.safeValueOf(it) },
          lineupStatus = reader.readString(RESPONSE_FIELDS[8])?.let { RoundLineupStatus.safeValueOf(it) },
          matchHighlight = reader.readObject(RESPONSE_FIELDS[9], HomeUpcomingMatchesQueryEdgeMatchHighlightReader),
          squads = reader.readList(RESPONSE_FIELDS[10], HomeUpcomingMatchesQueryEdgeSquadsReader)!!.map { it!! },
          tour = reader.readObject(RESPONSE_FIELDS[11], HomeUpcomingMatchesQueryEdgeTourReader)!!,
          isNotificationSubscribed = reader.readBoolean(RESPONSE_FIELDS[12]),
          notificationSubscriptions = reader.readList(RESPONSE_FIELDS[13], EdgeNotificationSubscriptionsReader)?.map { it!! }
      )
    }
  }

  /**
   * Both players and its elements may be null and are read without !!, so an empty, null or partly
   * null list reaches the caller unchanged.
   */
  data class MarqueePlayers(
    val __typename: String = "MarqueePlayersData",
    val players: List<Player?>?,
    val tooltipText: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // players is passed to writeList as it is, null included, with MarqueePlayersMarshaller
      // writing the items.
      writer.writeList(RESPONSE_FIELDS[1], players, MarqueePlayersMarshaller)
      writer.writeString(RESPONSE_FIELDS[2], tooltipText)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("players", "players", null, true, null),
          ResponseField.forString("tooltipText", "tooltipText", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<MarqueePlayers> = HomeUpcomingMatchesQueryMarqueePlayersMapper()

      operator fun invoke(reader: ResponseReader): MarqueePlayers = MarqueePlayers(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          players = reader.readList(RESPONSE_FIELDS[1], MarqueePlayerObjectReader),
          tooltipText = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * name and nameInitial are required, but image may be null, so a player without a picture still
   * parses.
   */
  data class Player(
    val __typename: String = "PlayerMarquee",
    val name: String,
    val nameInitial: String,
    val image: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], nameInitial)
      writer.writeString(RESPONSE_FIELDS[3], image)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("nameInitial", "nameInitial", null, false, null),
          ResponseField.forString("image", "image", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Player> = PlayerFieldMapper()

      operator fun invoke(reader: ResponseReader): Player = Player(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1])!!,
          nameInitial = reader.readString(RESPONSE_FIELDS[2])!!,
          image = reader.readString(RESPONSE_FIELDS[3])
      )
    }
  }

  /**
   * tag and amountInWords are required strings. isGuaranteedPlus is nullable, so a reply without
   * it gives null rather than false.
   */
  data class ContestSummary(
    val __typename: String = "ContestSummary",
    val tag: String,
    val amountInWords: String,
    val isGuaranteedPlus: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], tag)
      writer.writeString(RESPONSE_FIELDS[2], amountInWords)
      writer.writeBoolean(RESPONSE_FIELDS[3], isGuaranteedPlus)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("tag", "tag", null, false, null),
          ResponseField.forString("amountInWords", "amountInWords", null, false, null),
          ResponseField.forBoolean("isGuaranteedPlus", "isGuaranteedPlus", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<ContestSummary> = HomeUpcomingMatchesQueryContestSummaryMapper()

      operator fun invoke(reader: ResponseReader): ContestSummary = ContestSummary(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          tag = reader.readString(RESPONSE_FIELDS[1])!!,
          amountInWords = reader.readString(RESPONSE_FIELDS[2])!!,
          isGuaranteedPlus = reader.readBoolean(RESPONSE_FIELDS[3])
      )
    }
  }

  /**
   * text and color are both required. A highlight that is present but lacks either one fails the
   * parse, even though matchHighlight itself is nullable on Edge.
   */
  data class MatchHighlight(
    val __typename: String = "MatchHighlight",
    val text: String,
    val color: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], text)
      writer.writeString(RESPONSE_FIELDS[2], color)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("text", "text", null, false, null),
          ResponseField.forString("color", "color", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<MatchHighlight> = MatchHighlightFieldMapper()

      operator fun invoke(reader: ResponseReader): MatchHighlight = MatchHighlight(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          text = reader.readString(RESPONSE_FIELDS[1])!!,
          color = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * flag is a required list of Artwork objects, and fullName is the only optional field.
   */
  data class Squad(
    val __typename: String = "Squad",
    val id: Int,
    val shortName: String,
    val flag: List<Flag>,
    val fullName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], shortName)
      writer.writeList(RESPONSE_FIELDS[3], flag, SquadMarshaller)
      writer.writeString(RESPONSE_FIELDS[4], fullName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("shortName", "shortName", null, false, null),
          ResponseField.forList("flag", "flag", null, false, null),
          ResponseField.forString("fullName", "fullName", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Squad> = SquadFieldMapper()

      /**
       * flag uses readList(...)!!.map { it!! }, so a squad with a null flag list or a null flag
       * entry throws.
       */
      operator fun invoke(reader: ResponseReader): Squad = Squad(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          shortName = reader.readString(RESPONSE_FIELDS[2])!!,
          flag = reader.readList(RESPONSE_FIELDS[3], FlagObjectReader)!!.map { it!! },
          fullName = reader.readString(RESPONSE_FIELDS[4])
      )
    }
  }

  /**
   * A single image reference whose src is required; it is the element type of Squad.flag.
   */
  data class Flag(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Flag> = HomeUpcomingMatchesQueryFlagMapper()

      operator fun invoke(reader: ResponseReader): Flag = Flag(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])!!
      )
    }
  }

  /**
   * format is the only optional field; id, name and slug must all be present.
   */
  data class Tour(
    val __typename: String = "Tour",
    val id: Int,
    val name: String,
    val slug: String,
    val format: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], slug)
      writer.writeString(RESPONSE_FIELDS[4], format)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("slug", "slug", null, false, null),
          ResponseField.forString("format", "format", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Tour> = TourFieldMapper()

      operator fun invoke(reader: ResponseReader): Tour = Tour(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          slug = reader.readString(RESPONSE_FIELDS[3])!!,
          format = reader.readString(RESPONSE_FIELDS[4])
      )
    }
  }

  /**
   * notificationSubscriptionOptions is required, and its items are forced non-null by map { it!!
   * }. By contrast, the subscription list on Edge may itself be null.
   */
  data class NotificationSubscription(
    val __typename: String = "NotificationSubscription",
    val name: String,
    val notificationSubscriptionOptions: List<NotificationSubscriptionOption>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeList(RESPONSE_FIELDS[2], notificationSubscriptionOptions, NotificationSubscriptionsMarshaller)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forList("notificationSubscriptionOptions", "notificationSubscriptionOptions", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<NotificationSubscription> = NotificationSubscriptionFieldMapper()

      operator fun invoke(reader: ResponseReader): NotificationSubscription = NotificationSubscription(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1])!!,
          notificationSubscriptionOptions = reader.readList(RESPONSE_FIELDS[2], NotificationSubscriptionOptionsObjectReader)!!.map { it!! }
      )
    }
  }

  /**
   * Every field, isSelected included, is required. isSelected is therefore a plain Boolean, and a
   * reply that omits it throws rather than defaulting to false.
   */
  data class NotificationSubscriptionOption(
    val __typename: String = "NotificationSubscriptionOptions",
    val id: Int,
    val type: String,
    val name: String,
    val isSelected: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], type)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeBoolean(RESPONSE_FIELDS[4], isSelected)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("type", "type", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forBoolean("isSelected", "isSelected", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<NotificationSubscriptionOption> = NotificationSubscriptionOptionFieldMapper()

      operator fun invoke(reader: ResponseReader): NotificationSubscriptionOption = NotificationSubscriptionOption(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          type = reader.readString(RESPONSE_FIELDS[2])!!,
          name = reader.readString(RESPONSE_FIELDS[3])!!,
          isSelected = reader.readBoolean(RESPONSE_FIELDS[4])!!
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "94a6690eb0b0792ac8cfda7cd1f40fd84a03675a7f60be1141fd25fc1f62ff02"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query HomeUpcomingMatches(\$slug: String!, \$wlsId: Int!, \$pageCount: Int!, \$personalizedVariant: String = null, \$shouldShowMarqueePlayers: Boolean = false, \$pageSize: Int!, \$experiments: HomeUpcomingMatchesQueryExperiments!, \$tourPillsPersonalizationVariant: String = null) {\n" +
        "  site(slug: \$slug) {\n" +
        "    __typename\n" +
        "    slug\n" +
        "    name\n" +
        "    homeMatches(experiments: \$experiments, page: \$pageCount, pageSize: \$pageSize, personalizedVariant: \$personalizedVariant, tourPillsPersonalizationVariant: \$tourPillsPersonalizationVariant, wlsId: \$wlsId) {\n" +
        "      __typename\n" +
        "      category\n" +
        "      edges {\n" +
        "        __typename\n" +
        "        marqueePlayers @include(if: \$shouldShowMarqueePlayers) {\n" +
        "          __typename\n" +
        "          players {\n" +
        "            __typename\n" +
        "            name\n" +
        "            nameInitial\n" +
        "            image\n" +
        "          }\n" +
        "          tooltipText\n" +
        "        }\n" +
        "        id\n" +
        "        startTime\n" +
        "        eef\n" +
        "        lineupAnnouncedTime\n" +
        "        contestSummary {\n" +
        "          __typename\n" +
        "          tag\n" +
        "          amountInWords\n" +
        "          isGuaranteedPlus\n" +
        "        }\n" +
        "        status\n" +
        "        lineupStatus\n" +
        "        matchHighlight {\n" +
        "          __typename\n" +
        "          text\n" +
        "          color\n" +
        "        }\n" +
        "        squads {\n" +
        "          __typename\n" +
        "          id\n" +
        "          shortName\n" +
        "          flag {\n" +
        "            __typename\n" +
        "            src\n" +
        "          }\n" +
        "          fullName\n" +
        "        }\n" +
        "        tour {\n" +
        "          __typename\n" +
        "          id\n" +
        "          name\n" +
        "          slug\n" +
        "          format\n" +
        "        }\n" +
        "        isNotificationSubscribed\n" +
        "        notificationSubscriptions {\n" +
        "          __typename\n" +
        "          name\n" +
        "          notificationSubscriptionOptions {\n" +
        "            __typename\n" +
        "            id\n" +
        "            type\n" +
        "            name\n" +
        "            isSelected\n" +
        "          }\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * The name matches the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "HomeUpcomingMatches"
    }
  }
}
