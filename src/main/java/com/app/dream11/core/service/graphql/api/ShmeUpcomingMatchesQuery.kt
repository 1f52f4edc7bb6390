/*
 * Requests one page of upcoming matches for a site and decodes the answer into an immutable tree
 * rooted at Data.site. Required arguments are always sent as variables, Input arguments only when
 * defined, and four Booleans switch sections on or off through @include. parse hands the response
 * to SimpleOperationResponseParser. Each nested companion invoke reads fields by the indices of
 * its RESPONSE_FIELDS array, and the type's marshaller reuses those indices to write the tree
 * back. The main list, the custom section and the suggested tours select near-identical matches,
 * so each keeps its own numbered copy of every child type.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.app.dream11.core.service.graphql.api.type.Behaviour
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.FilterValues
import com.app.dream11.core.service.graphql.api.type.MatchSection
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
 * The home page's upcoming matches of a site, a page at a time: the match filters, the matches with their squads,
 * tour, highlight, live broadcast and notification subscriptions (the marquee players when asked for), the custom
 * section's matches with the contests shown for them, and the suggested tours with their matches. Its variables
 * marshaller, readers, writers and mappers are the pieces beside it.
 */
data class ShmeUpcomingMatchesQuery(
  val slug: String,
  val wlsId: Int,
  val pageCount: Int,
  val excludedTourIdsForPromotionalTourMatches: Input<List<Int?>> = Input.absent(),
  val filterValues: Input<List<FilterValues?>> = Input.absent(),
  val filterFetch: Input<Boolean> = Input.absent(),
  val personalizedVariant: Input<String> = Input.absent(),
  val matchSection: MatchSection,
  val page: Int,
  val showCustomMatches: Input<Boolean> = Input.absent(),
  val shouldShowMarqueePlayers: Input<Boolean> = Input.absent(),
  val pageSize: Input<Int> = Input.absent(),
  val excludedTourIdsForSuggestedTourMatches: Input<List<Int?>> = Input.absent(),
  val shouldShowSuggestedTours: Input<Boolean> = Input.absent()
) : Query<ShmeUpcomingMatchesQuery.Data, ShmeUpcomingMatchesQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys go into a LinkedHashMap in declaration order. Required values are always put; each
    // Input is put only when defined, and a defined Input holding null puts an explicit null.
    // Example: slug "s", wlsId 3, pageCount 2, a matchSection and page 1, with filterFetch defined
    // as false and every other Input absent, gives the keys slug, wlsId, pageCount, filterFetch,
    // matchSection, page in that order.
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>().apply {
      put("slug", this@ShmeUpcomingMatchesQuery.slug)
      put("wlsId", this@ShmeUpcomingMatchesQuery.wlsId)
      put("pageCount", this@ShmeUpcomingMatchesQuery.pageCount)
      // One list of tour ids feeds two arguments. The excludeTourIds argument of matches and the
      // excludeTourIds argument of customMatches both name this variable.
      if (this@ShmeUpcomingMatchesQuery.excludedTourIdsForPromotionalTourMatches.defined) put("excludedTourIdsForPromotionalTourMatches", this@ShmeUpcomingMatchesQuery.excludedTourIdsForPromotionalTourMatches.value)
      // Feeds only the filters argument of matches. The document gives it a default of null, so
      // leaving it absent and sending null both end with a null filters argument.
      if (this@ShmeUpcomingMatchesQuery.filterValues.defined) put("filterValues", this@ShmeUpcomingMatchesQuery.filterValues.value)
      // Drives @include on Site.filter. When absent, the document default of true applies. Only a
      // defined false drops the filter list, which then reads back as null.
      if (this@ShmeUpcomingMatchesQuery.filterFetch.defined) put("filterFetch", this@ShmeUpcomingMatchesQuery.filterFetch.value)
      // Feeds only the personalizedVariant argument of matches; the document default is null.
      if (this@ShmeUpcomingMatchesQuery.personalizedVariant.defined) put("personalizedVariant", this@ShmeUpcomingMatchesQuery.personalizedVariant.value)
      // matchSection and page are required here even though only customMatches uses them. They
      // must be supplied even when showCustomMatches leaves that field out.
      put("matchSection", this@ShmeUpcomingMatchesQuery.matchSection)
      // page pages customMatches, while pageCount pages matches. Example: pageCount 3 with page 1
      // asks for the third page of matches and the first page of custom matches.
      put("page", this@ShmeUpcomingMatchesQuery.page)
      // Drives @include on customMatches. The document default is false, so the custom section is
      // fetched only when this is defined as true; otherwise Site.customMatches is null.
      if (this@ShmeUpcomingMatchesQuery.showCustomMatches.defined) put("showCustomMatches", this@ShmeUpcomingMatchesQuery.showCustomMatches.value)
      // Drives @include on Edge.marqueePlayers, in the main list only. The document default is
      // false, so leaving it absent gives a null marqueePlayers on every Edge.
      if (this@ShmeUpcomingMatchesQuery.shouldShowMarqueePlayers.defined) put("shouldShowMarqueePlayers", this@ShmeUpcomingMatchesQuery.shouldShowMarqueePlayers.value)
      // Feeds only the pageSize argument of matches; the document default is null.
      if (this@ShmeUpcomingMatchesQuery.pageSize.defined) put("pageSize", this@ShmeUpcomingMatchesQuery.pageSize.value)
      // Used only by suggestedTours. This exclusion list is separate from the one that matches and
      // customMatches share.
      if (this@ShmeUpcomingMatchesQuery.excludedTourIdsForSuggestedTourMatches.defined) put("excludedTourIdsForSuggestedTourMatches", this@ShmeUpcomingMatchesQuery.excludedTourIdsForSuggestedTourMatches.value)
      // Drives @include on suggestedTours. The document default is false, so Site.suggestedTours
      // is null unless this is defined as true.
      if (this@ShmeUpcomingMatchesQuery.shouldShowSuggestedTours.defined) put("shouldShowSuggestedTours", this@ShmeUpcomingMatchesQuery.shouldShowSuggestedTours.value)
    }

    // Hands the enclosing query instance, not this map, to
    // ShmeUpcomingMatchesQueryVariablesMarshaller. valueMap() and the marshaller therefore each
    // derive the variables from the same properties.
    override fun marshaller(): InputFieldMarshaller = ShmeUpcomingMatchesQueryVariablesMarshaller(this@ShmeUpcomingMatchesQuery)
  }

  /**
   * Returns the string minified once when the companion was initialised; every call gets the same
   * instance.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Supplies the mapper SimpleOperationResponseParser uses to turn the response's data object into
   * Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ShmeUpcomingMatchesQueryDataFieldMapper()

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer, which is a BufferedSource, and delegates to the
   * overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT. The DATE and ID custom scalars then decode only through
   * whatever adapters that instance holds.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Chains through the ByteString overload, which buffers the bytes, using the default adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Composes a body that contains the full document and does not request auto-persisted queries,
   * matching the parameter order of the three-argument overload.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same body as the overload above, with ScalarTypeAdapters.DEFAULT doing the scalar conversion.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose whether to request auto-persisted queries and whether to include the
   * document text; the other two overloads fix these at false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Returns the constant OPERATION_ID unchanged; the request composer uses it as this operation's
   * id.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the wrapped type of this Query, so wrapping returns its argument as
   * is, including null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the decoded tree. site is non-null, so a response whose site is null cannot become
   * Data.
   */
  data class Data(
    val site: Site
  ) : Operation.Data {
    /**
     * Writes the single site field through Site.marshaller(), which recurses through every nested
     * type in the order of each type's RESPONSE_FIELDS.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], site.marshaller())
    }

    companion object {
      /**
       * A single entry, site, which is required (optional false). Its slug argument is bound to
       * the slug variable rather than a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("site", "site", mapOf<String, Any>(
                  "slug" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "slug")), false, null)
      )

      /**
       * Returns a fresh ShmeUpcomingMatchesQueryDataMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ShmeUpcomingMatchesQueryDataMapper()

      /**
       * Reads site through DataSite. The !! throws a NullPointerException when the response has a
       * null or missing site, so the parse fails rather than yielding partial Data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          site = reader.readObject(RESPONSE_FIELDS[0], DataSite)!!
      )
    }
  }

  data class Site(
    val __typename: String = "Site",
    val slug: String,
    val name: String,
    val filter: List<Filter>?,
    val matches: Matches,
    val customMatches: CustomMatches?,
    val suggestedTours: SuggestedTours?
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order: strings directly, and child objects through
     * their own marshallers.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // slug and name are required, so they are written as non-null strings.
      writer.writeString(RESPONSE_FIELDS[1], slug)
      writer.writeString(RESPONSE_FIELDS[2], name)
      // filter is null when the list was not requested. Otherwise SiteFiltersWriter writes each
      // Filter.
      writer.writeList(RESPONSE_FIELDS[3], filter, SiteFiltersWriter)
      // matches is required and is always written through its own marshaller.
      writer.writeObject(RESPONSE_FIELDS[4], matches.marshaller())
      // Optional sections use ?.marshaller(), so a skipped section is written as a null object.
      writer.writeObject(RESPONSE_FIELDS[5], customMatches?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], suggestedTours?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("slug", "slug", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forList("filter", "filter", mapOf<String, Any>(
                  "wlsId" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "wlsId")), true, listOf(
                  ResponseField.Condition.booleanCondition("filterFetch", false))),
          ResponseField.forObject("matches", "matches", mapOf<String, Any>(
                  "excludeTourIds" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "excludedTourIdsForPromotionalTourMatches"),
                  "filters" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "filterValues"),
                  "page" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "pageCount"),
                  "pageSize" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "pageSize"),
                  "personalizedVariant" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "personalizedVariant"),
                  "statuses" to listOf("NOT_STARTED", "UP_COMING")), false, null),
          ResponseField.forObject("customMatches", "customMatches", mapOf<String, Any>(
                  "excludeTourIds" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "excludedTourIdsForPromotionalTourMatches"),
                  "matchSection" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "matchSection"),
                  "page" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "page")), true, listOf(
                  ResponseField.Condition.booleanCondition("showCustomMatches", false))),
          ResponseField.forObject("suggestedTours", "suggestedTours", mapOf<String, Any>(
                  "excludedTourIdsForSuggestedTourMatches" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "excludedTourIdsForSuggestedTourMatches"),
                  "statuses" to listOf("NOT_STARTED", "UP_COMING"),
                  "wlsId" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "wlsId")), true, listOf(
                  ResponseField.Condition.booleanCondition("shouldShowSuggestedTours", false)))
      )

      /**
       * Returns a fresh ShmeUpcomingMatchesQuerySiteMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<Site> = ShmeUpcomingMatchesQuerySiteMapper()

      /**
       * Required strings and matches use !! and throw when null. filter stays null when skipped or
       * missing, but any null element inside a present list throws in map { it!! }. customMatches
       * and suggestedTours stay null when skipped. Example: a defined filterFetch of false reads
       * filter as null, not as an empty list.
       */
      operator fun invoke(reader: ResponseReader): Site = Site(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          slug = reader.readString(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          filter = reader.readList(RESPONSE_FIELDS[3], SiteFilterReader)?.map { it!! },
          matches = reader.readObject(RESPONSE_FIELDS[4], ShmeUpcomingMatchesQuerySiteMatchesReader)!!,
          customMatches = reader.readObject(RESPONSE_FIELDS[5], SiteCustomMatchesReader),
          suggestedTours = reader.readObject(RESPONSE_FIELDS[6], SiteSuggestedToursReader)
      )
    }
  }

  /**
   * One match filter of the site together with its options. hasOptions is read as its own field
   * and is not derived from filterOptions, so the two can disagree; for example, hasOptions true
   * with a null filterOptions.
   */
  data class Filter(
    val __typename: String = "MatchesFilter",
    val id: Int,
    val name: String,
    val hasOptions: Boolean,
    val filterOptions: List<FilterOption>?
  ) {
    /**
     * Writes indices 0 to 4 in order, using the writer call that matches each descriptor kind.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // id and hasOptions use writeInt and writeBoolean, matching the forInt and forBoolean
      // descriptors at indices 1 and 3.
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeBoolean(RESPONSE_FIELDS[3], hasOptions)
      // A null filterOptions is written as null; otherwise FilterOptionsWriter writes each option.
      writer.writeList(RESPONSE_FIELDS[4], filterOptions, FilterOptionsWriter)
    }

    companion object {
      /**
       * filterOptions is the only optional entry. The other four are required, which is why invoke
       * applies !! to them.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forBoolean("hasOptions", "hasOptions", null, false, null),
          ResponseField.forList("filterOptions", "filterOptions", null, true, null)
      )

      /**
       * Returns a fresh FilterMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<Filter> = FilterMapper()

      /**
       * filterOptions stays null when absent. A present list containing a null option throws in
       * map { it!! }, as does a null id, name or hasOptions.
       */
      operator fun invoke(reader: ResponseReader): Filter = Filter(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          hasOptions = reader.readBoolean(RESPONSE_FIELDS[3])!!,
          filterOptions = reader.readList(RESPONSE_FIELDS[4], FilterOptionsReader)?.map { it!! }
      )
    }
  }

  /**
   * One option of a Filter; __typename, id and name are all required.
   */
  data class FilterOption(
    val __typename: String = "FilterOptionValues",
    val id: Int,
    val name: String
  ) {
    /**
     * Writes __typename, id and name at indices 0, 1 and 2.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      /**
       * Three required descriptors that invoke and the marshaller address by index.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Returns a fresh FilterOptionMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<FilterOption> = FilterOptionMapper()

      /**
       * Each !! throws when that field is null, which fails the whole parse.
       */
      operator fun invoke(reader: ResponseReader): FilterOption = FilterOption(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * One page of the main match list. edges is required but its elements are nullable, and pageInfo
   * is required.
   */
  data class Matches(
    val __typename: String = "PaginatedMatches",
    val edges: List<Edge?>,
    val pageInfo: PageInfo
  ) {
    /**
     * Writes __typename, then the edges list, then pageInfo, in descriptor order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // edges is passed to MatchesEdgeListWriter with any null elements left as they are.
      writer.writeList(RESPONSE_FIELDS[1], edges, MatchesEdgeListWriter)
      // pageInfo is required, so its marshaller is called without a null check.
      writer.writeObject(RESPONSE_FIELDS[2], pageInfo.marshaller())
    }

    companion object {
      /**
       * edges and pageInfo are both marked required. Whether the elements may be null follows from
       * the Edge? type and from invoke, not from these descriptors.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, false, null),
          ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
      )

      /**
       * Returns a fresh ShmeUpcomingMatchesQueryMatchesMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<Matches> = ShmeUpcomingMatchesQueryMatchesMapper()

      /**
       * Unlike the squad lists, edges does not use map { it!! }, so null entries survive into the
       * list and callers must handle them. Only a null edges list or a null pageInfo throws.
       */
      operator fun invoke(reader: ResponseReader): Matches = Matches(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          edges = reader.readList(RESPONSE_FIELDS[1], ShmeUpcomingMatchesQueryMatchesEdgesReader)!!,
          pageInfo = reader.readObject(RESPONSE_FIELDS[2], MatchesPageInfoReader)!!
      )
    }
  }

  /**
   * A match in the main list, and the only match shape that carries marqueePlayers. Nine fields
   * are nullable. __typename, id, name, startTime, status, squads and tour are required.
   */
  data class Edge(
    val __typename: String = "Match",
    val marqueePlayers: MarqueePlayers?,
    val id: Int,
    val name: String,
    val startTime: Date,
    val matchDetail: String?,
    val contestSummary: ContestSummary?,
    val status: MatchStatus,
    val lineupStatus: RoundLineupStatus?,
    val isFantasyLiveMatchAvailable: Boolean?,
    val matchHighlight: MatchHighlight?,
    val squads: List<Squad>,
    val tour: Tour,
    val liveBroadcast: LiveBroadcast?,
    val isNotificationSubscribed: Boolean?,
    val notificationSubscriptions: List<NotificationSubscription>?
  ) {
    /**
     * Writes all 16 fields in index order. Optional objects pass null when absent, and enums are
     * written as their rawValue strings.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // marqueePlayers is null whenever shouldShowMarqueePlayers was not true, and it is then
      // written as null.
      writer.writeObject(RESPONSE_FIELDS[1], marqueePlayers?.marshaller())
      writer.writeInt(RESPONSE_FIELDS[2], id)
      writer.writeString(RESPONSE_FIELDS[3], name)
      // The cast to CustomTypeField holds only because index 4 was built with forCustomType.
      // Moving that descriptor would make this cast throw a ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, startTime)
      writer.writeString(RESPONSE_FIELDS[5], matchDetail)
      writer.writeObject(RESPONSE_FIELDS[6], contestSummary?.marshaller())
      // status is written as its rawValue string, the same string form that invoke reads back
      // through MatchStatus.safeValueOf.
      writer.writeString(RESPONSE_FIELDS[7], status.rawValue)
      // lineupStatus is nullable, so a null enum writes null rather than a rawValue.
      writer.writeString(RESPONSE_FIELDS[8], lineupStatus?.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[9], isFantasyLiveMatchAvailable)
      writer.writeObject(RESPONSE_FIELDS[10], matchHighlight?.marshaller())
      // squads is required and written in full by EdgeSquadListWriter.
      writer.writeList(RESPONSE_FIELDS[11], squads, EdgeSquadListWriter)
      writer.writeObject(RESPONSE_FIELDS[12], tour.marshaller())
      writer.writeObject(RESPONSE_FIELDS[13], liveBroadcast?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[14], isNotificationSubscribed)
      // notificationSubscriptions may be null and is then written as null.
      writer.writeList(RESPONSE_FIELDS[15], notificationSubscriptions, EdgeSubscriptionListWriter)
    }

    companion object {
      /**
       * Sixteen descriptors. Index 1, marqueePlayers, is the only conditional entry and is skipped
       * on read when shouldShowMarqueePlayers is false. startTime at index 4 is a CustomType.DATE
       * scalar, and status and lineupStatus are enum descriptors carried as strings.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("marqueePlayers", "marqueePlayers", null, true, listOf(
                  ResponseField.Condition.booleanCondition("shouldShowMarqueePlayers", false))),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
          ResponseField.forString("matchDetail", "matchDetail", null, true, null),
          ResponseField.forObject("contestSummary", "contestSummary", null, true, null),
          ResponseField.forEnum("status", "status", null, false, null),
          ResponseField.forEnum("lineupStatus", "lineupStatus", null, true, null),
          ResponseField.forBoolean("isFantasyLiveMatchAvailable", "isFantasyLiveMatchAvailable", null, true, null),
          ResponseField.forObject("matchHighlight", "matchHighlight", null, true, null),
          ResponseField.forList("squads", "squads", null, false, null),
          ResponseField.forObject("tour", "tour", null, false, null),
          ResponseField.forObject("liveBroadcast", "liveBroadcast", null, true, null),
          ResponseField.forBoolean("isNotificationSubscribed", "isNotificationSubscribed", null, true, null),
          ResponseField.forList("notificationSubscriptions", "notificationSubscriptions", null, true, null)
      )

      /**
       * Returns a fresh ShmeUpcomingMatchesQueryEdgeMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<Edge> = ShmeUpcomingMatchesQueryEdgeMapper()

      /**
       * Required fields use !!. startTime is decoded by the DATE adapter before the check. status
       * goes through MatchStatus.safeValueOf only after !!, while lineupStatus uses ?.let so null
       * stays null. squads throws on a null list or a null squad. notificationSubscriptions
       * tolerates a null list but not null entries.
       */
      operator fun invoke(reader: ResponseReader): Edge = Edge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          marqueePlayers = reader.readObject(RESPONSE_FIELDS[1], ShmeUpcomingMatchesQueryEdgeMarqueePlayersReader),
          id = reader.readInt(RESPONSE_FIELDS[2])!!,
          name = reader.readString(RESPONSE_FIELDS[3])!!,
          startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!,
          matchDetail = reader.readString(RESPONSE_FIELDS[5]),
          contestSummary = reader.readObject(RESPONSE_FIELDS[6], ShmeUpcomingMatchesQueryEdgeContestSummaryReader),
          status = reader.readString(RESPONSE_FIELDS[7])!!.let { MatchStatus.safeValueOf(it) },
          lineupStatus = reader.readString(RESPONSE_FIELDS[8])?.let { RoundLineupStatus.safeValueOf(it) },
          isFantasyLiveMatchAvailable = reader.readBoolean(RESPONSE_FIELDS[9]),
          matchHighlight = reader.readObject(RESPONSE_FIELDS[10], ShmeUpcomingMatchesQueryEdgeMatchHighlightReader),
          squads = reader.readList(RESPONSE_FIELDS[11], ShmeUpcomingMatchesQueryEdgeSquadsReader)!!.map { it!! },
          tour = reader.readObject(RESPONSE_FIELDS[12], ShmeUpcomingMatchesQueryEdgeTourReader)!!,
          liveBroadcast = reader.readObject(RESPONSE_FIELDS[13], ShmeUpcomingMatchesQueryEdgeLiveBroadcastReader),
          isNotificationSubscribed = reader.readBoolean(RESPONSE_FIELDS[14]),
          notificationSubscriptions = reader.readList(RESPONSE_FIELDS[15], EdgeSubscriptionsReader)?.map { it!! }
      )
    }
  }

  /**
   * Marquee players of a main-list match, present only when requested. Both the players list and
   * each player in it may be null, and tooltipText is optional.
   */
  data class MarqueePlayers(
    val __typename: String = "MarqueePlayersData",
    val players: List<Player?>?,
    val tooltipText: String?
  ) {
    /**
     * Writes __typename, players and tooltipText at indices 0 to 2.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // players is passed to MarqueePlayersListWriter with any null entries intact.
      writer.writeList(RESPONSE_FIELDS[1], players, MarqueePlayersListWriter)
      writer.writeString(RESPONSE_FIELDS[2], tooltipText)
    }

    companion object {
      /**
       * players and tooltipText are optional; only __typename is required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("players", "players", null, true, null),
          ResponseField.forString("tooltipText", "tooltipText", null, true, null)
      )

      /**
       * Returns a fresh ShmeUpcomingMatchesQueryMarqueePlayersMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<MarqueePlayers> = ShmeUpcomingMatchesQueryMarqueePlayersMapper()

      /**
       * players is kept exactly as read, with no map { it!! }, so null players remain in the list.
       */
      operator fun invoke(reader: ResponseReader): MarqueePlayers = MarqueePlayers(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          players = reader.readList(RESPONSE_FIELDS[1], MarqueePlayerFieldReader),
          tooltipText = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * One marquee player. name and nameInitial are required, and image is optional.
   */
  data class Player(
    val __typename: String = "PlayerMarquee",
    val name: String,
    val nameInitial: String,
    val image: String?
  ) {
    /**
     * Writes the four fields in descriptor order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], nameInitial)
      // A null image is written as null.
      writer.writeString(RESPONSE_FIELDS[3], image)
    }

    companion object {
      /**
       * Index 3, image, is the only optional descriptor.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("nameInitial", "nameInitial", null, false, null),
          ResponseField.forString("image", "image", null, true, null)
      )

      /**
       * Returns a fresh ShmeUpcomingMatchesQueryPlayerMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<Player> = ShmeUpcomingMatchesQueryPlayerMapper()

      /**
       * name and nameInitial throw when null; image is read without !!.
       */
      operator fun invoke(reader: ResponseReader): Player = Player(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1])!!,
          nameInitial = reader.readString(RESPONSE_FIELDS[2])!!,
          image = reader.readString(RESPONSE_FIELDS[3])
      )
    }
  }

  /**
   * Contest summary of a main-list match. tag and amountInWords are required strings, and
   * isGuaranteedPlus is an optional Boolean.
   */
  data class ContestSummary(
    val __typename: String = "ContestSummary",
    val tag: String,
    val amountInWords: String,
    val isGuaranteedPlus: Boolean?
  ) {
    /**
     * Writes the four fields in descriptor order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], tag)
      writer.writeString(RESPONSE_FIELDS[2], amountInWords)
      // A null isGuaranteedPlus is written as null, which is distinct from false.
      writer.writeBoolean(RESPONSE_FIELDS[3], isGuaranteedPlus)
    }

    companion object {
      /**
       * Only index 3, isGuaranteedPlus, is optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("tag", "tag", null, false, null),
          ResponseField.forString("amountInWords", "amountInWords", null, false, null),
          ResponseField.forBoolean("isGuaranteedPlus", "isGuaranteedPlus", null, true, null)
      )

      /**
       * Returns a fresh ShmeUpcomingMatchesQueryContestSummaryMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<ContestSummary> = ShmeUpcomingMatchesQueryContestSummaryMapper()

      /**
       * tag and amountInWords throw when null; isGuaranteedPlus stays null when absent.
       */
      operator fun invoke(reader: ResponseReader): ContestSummary = ContestSummary(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          tag = reader.readString(RESPONSE_FIELDS[1])!!,
          amountInWords = reader.readString(RESPONSE_FIELDS[2])!!,
          isGuaranteedPlus = reader.readBoolean(RESPONSE_FIELDS[3])
      )
    }
  }

  /**
   * Highlight of a main-list match. text and color are both required, and color is kept as the raw
   * string the server sends.
   */
  data class MatchHighlight(
    val __typename: String = "MatchHighlight",
    val text: String,
    val color: String
  ) {
    /**
     * Writes __typename, text and color in descriptor order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], text)
      writer.writeString(RESPONSE_FIELDS[2], color)
    }

    companion object {
      /**
       * All three descriptors are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("text", "text", null, false, null),
          ResponseField.forString("color", "color", null, false, null)
      )

      /**
       * Returns a fresh ShmeUpcomingMatchesQueryMatchHighlightMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<MatchHighlight> = ShmeUpcomingMatchesQueryMatchHighlightMapper()

      /**
       * A null text or color throws, so a highlight is either complete or absent as a whole.
       */
      operator fun invoke(reader: ResponseReader): MatchHighlight = MatchHighlight(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          text = reader.readString(RESPONSE_FIELDS[1])!!,
          color = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * A team in a main-list match. flag and flagWithName are required lists whose elements must be
   * non-null. squadColorPalette and fullName are optional.
   */
  data class Squad(
    val __typename: String = "Squad",
    val squadColorPalette: String?,
    val id: Int,
    val name: String,
    val shortName: String,
    val flag: List<Flag>,
    val flagWithName: List<FlagWithName>,
    val fullName: String?
  ) {
    /**
     * Writes the eight fields at indices 0 to 7.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], squadColorPalette)
      writer.writeInt(RESPONSE_FIELDS[2], id)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeString(RESPONSE_FIELDS[4], shortName)
      // flag and flagWithName use separate writers, even though both hold Artwork objects with a
      // src.
      writer.writeList(RESPONSE_FIELDS[5], flag, ShmeUpcomingMatchesQuerySquadFlagsWriter)
      writer.writeList(RESPONSE_FIELDS[6], flagWithName, ShmeUpcomingMatchesQuerySquadFlagWithNamesWriter)
      writer.writeString(RESPONSE_FIELDS[7], fullName)
    }

    companion object {
      /**
       * Eight descriptors; only squadColorPalette at index 1 and fullName at index 7 are optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("squadColorPalette", "squadColorPalette", null, true, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("shortName", "shortName", null, false, null),
          ResponseField.forList("flag", "flag", null, false, null),
          ResponseField.forList("flagWithName", "flagWithName", null, false, null),
          ResponseField.forString("fullName", "fullName", null, true, null)
      )

      /**
       * Returns a fresh ShmeUpcomingMatchesQuerySquadMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<Squad> = ShmeUpcomingMatchesQuerySquadMapper()

      /**
       * Both artwork lists throw on a null list, through !!, or on any null element, through map {
       * it!! }. name, shortName and id must also be present.
       */
      operator fun invoke(reader: ResponseReader): Squad = Squad(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          squadColorPalette = reader.readString(RESPONSE_FIELDS[1]),
          id = reader.readInt(RESPONSE_FIELDS[2])!!,
          name = reader.readString(RESPONSE_FIELDS[3])!!,
          shortName = reader.readString(RESPONSE_FIELDS[4])!!,
          flag = reader.readList(RESPONSE_FIELDS[5], ShmeUpcomingMatchesQuerySquadFlagReader)!!.map { it!! },
          flagWithName = reader.readList(RESPONSE_FIELDS[6], ShmeUpcomingMatchesQuerySquadFlagWithNameReader)!!.map { it!! },
          fullName = reader.readString(RESPONSE_FIELDS[7])
      )
    }
  }

  /**
   * A flag artwork of a Squad. __typename defaults to Artwork, and src is required.
   */
  data class Flag(
    val __typename: String = "Artwork",
    val src: String
  ) {
    /**
     * Writes __typename and src.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      /**
       * Both descriptors are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Returns a fresh ShmeUpcomingMatchesQueryFlagMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<Flag> = ShmeUpcomingMatchesQueryFlagMapper()

      /**
       * A null src throws.
       */
      operator fun invoke(reader: ResponseReader): Flag = Flag(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])!!
      )
    }
  }

  /**
   * Same shape as Flag, but for the flagWithName list, with its own mapper and reader.
   */
  data class FlagWithName(
    val __typename: String = "Artwork",
    val src: String
  ) {
    /**
     * Writes __typename and src.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      /**
       * Both descriptors are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Returns a fresh ShmeUpcomingMatchesQueryFlagWithNameMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<FlagWithName> = ShmeUpcomingMatchesQueryFlagWithNameMapper()

      /**
       * A null src throws.
       */
      operator fun invoke(reader: ResponseReader): FlagWithName = FlagWithName(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])!!
      )
    }
  }

  /**
   * The tour a main-list match belongs to; id, name and slug are all required.
   */
  data class Tour(
    val __typename: String = "Tour",
    val id: Int,
    val name: String,
    val slug: String
  ) {
    /**
     * Writes id with writeInt and name and slug as strings.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], slug)
    }

    companion object {
      /**
       * Four required descriptors.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("slug", "slug", null, false, null)
      )

      /**
       * Returns a fresh TourResponseMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<Tour> = TourResponseMapper()

      /**
       * Any null field throws, and because tour itself is read with !!, the whole Edge fails with
       * it.
       */
      operator fun invoke(reader: ResponseReader): Tour = Tour(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          slug = reader.readString(RESPONSE_FIELDS[3])!!
      )
    }
  }

  /**
   * Live broadcast channel of a main-list match; artwork is a required list of non-null Artwork.
   */
  data class LiveBroadcast(
    val __typename: String = "BroadcastChannel",
    val artwork: List<Artwork>
  ) {
    /**
     * Writes __typename and the artwork list.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // artwork is non-null, so it is always written through
      // ShmeUpcomingMatchesQueryLiveBroadcastArtworksWriter.
      writer.writeList(RESPONSE_FIELDS[1], artwork, ShmeUpcomingMatchesQueryLiveBroadcastArtworksWriter)
    }

    companion object {
      /**
       * artwork is required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("artwork", "artwork", null, false, null)
      )

      /**
       * Returns a fresh ShmeUpcomingMatchesQueryLiveBroadcastMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<LiveBroadcast> = ShmeUpcomingMatchesQueryLiveBroadcastMapper()

      /**
       * A null artwork list or any null element throws. A missing liveBroadcast object, however,
       * simply leaves Edge.liveBroadcast null.
       */
      operator fun invoke(reader: ResponseReader): LiveBroadcast = LiveBroadcast(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          artwork = reader.readList(RESPONSE_FIELDS[1], LiveBroadcastArtworkFieldReader)!!.map { it!! }
      )
    }
  }

  /**
   * One artwork of a LiveBroadcast; src is required.
   */
  data class Artwork(
    val __typename: String = "Artwork",
    val src: String
  ) {
    /**
     * Writes __typename and src.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      /**
       * Both descriptors are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Returns a fresh ShmeUpcomingMatchesQueryArtworkMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<Artwork> = ShmeUpcomingMatchesQueryArtworkMapper()

      /**
       * A null src throws.
       */
      operator fun invoke(reader: ResponseReader): Artwork = Artwork(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])!!
      )
    }
  }

  /**
   * A notification subscription of a main-list match. Its options list must be present and contain
   * no nulls.
   */
  data class NotificationSubscription(
    val __typename: String = "NotificationSubscription",
    val name: String,
    val notificationSubscriptionOptions: List<NotificationSubscriptionOption>
  ) {
    /**
     * Writes __typename, name and the options list.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      // NotificationSubscriptionListWriter receives the required options list.
      writer.writeList(RESPONSE_FIELDS[2], notificationSubscriptionOptions, NotificationSubscriptionListWriter)
    }

    companion object {
      /**
       * All three descriptors are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forList("notificationSubscriptionOptions", "notificationSubscriptionOptions", null, false, null)
      )

      /**
       * Returns a fresh ShmeUpcomingMatchesQueryNotificationSubscriptionMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<NotificationSubscription> = ShmeUpcomingMatchesQueryNotificationSubscriptionMapper()

      /**
       * A null name, a null options list or a null option throws.
       */
      operator fun invoke(reader: ResponseReader): NotificationSubscription = NotificationSubscription(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1])!!,
          notificationSubscriptionOptions = reader.readList(RESPONSE_FIELDS[2], ShmeUpcomingMatchesQueryNotificationSubscriptionOptionsReader)!!.map { it!! }
      )
    }
  }

  /**
   * One option of a NotificationSubscription. isSelected is a required Boolean, so a missing value
   * throws rather than defaulting to false.
   */
  data class NotificationSubscriptionOption(
    val __typename: String = "NotificationSubscriptionOptions",
    val id: Int,
    val type: String,
    val name: String,
    val isSelected: Boolean
  ) {
    /**
     * Writes the five fields at indices 0 to 4.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], type)
      writer.writeString(RESPONSE_FIELDS[3], name)
      // isSelected is written with writeBoolean, matching the forBoolean descriptor at index 4.
      writer.writeBoolean(RESPONSE_FIELDS[4], isSelected)
    }

    companion object {
      /**
       * All five descriptors are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("type", "type", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forBoolean("isSelected", "isSelected", null, false, null)
      )

      /**
       * Returns a fresh ShmeUpcomingMatchesQueryNotificationSubscriptionOptionMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<NotificationSubscriptionOption> = ShmeUpcomingMatchesQueryNotificationSubscriptionOptionMapper()

      /**
       * Every field uses !!, so an option with any null field fails the parse.
       */
      operator fun invoke(reader: ResponseReader): NotificationSubscriptionOption = NotificationSubscriptionOption(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          type = reader.readString(RESPONSE_FIELDS[2])!!,
          name = reader.readString(RESPONSE_FIELDS[3])!!,
          isSelected = reader.readBoolean(RESPONSE_FIELDS[4])!!
      )
    }
  }

  /**
   * Paging info of the main list. nextPage is optional and is read without !!, so a missing value
   * becomes null.
   */
  data class PageInfo(
    val __typename: String = "PageInfo",
    val nextPage: Int?
  ) {
    /**
     * Writes __typename and nextPage.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null nextPage is written as null.
      writer.writeInt(RESPONSE_FIELDS[1], nextPage)
    }

    companion object {
      /**
       * nextPage is the only optional descriptor.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("nextPage", "nextPage", null, true, null)
      )

      /**
       * Returns a fresh PageInfoMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<PageInfo> = PageInfoMapper()

      /**
       * Only __typename is forced with !!.
       */
      operator fun invoke(reader: ResponseReader): PageInfo = PageInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          nextPage = reader.readInt(RESPONSE_FIELDS[1])
      )
    }
  }

  /**
   * One page of the custom section. It has the same layout as Matches but holds Edge1 elements and
   * PageInfo1, and it is present only when showCustomMatches is true.
   */
  data class CustomMatches(
    val __typename: String = "PaginatedMatches",
    val edges: List<Edge1?>,
    val pageInfo: PageInfo1
  ) {
    /**
     * Writes __typename, edges and pageInfo in descriptor order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // CustomMatchesMarshaller writes the edges list, including any null elements.
      writer.writeList(RESPONSE_FIELDS[1], edges, CustomMatchesMarshaller)
      // pageInfo is required, so its marshaller is called directly.
      writer.writeObject(RESPONSE_FIELDS[2], pageInfo.marshaller())
    }

    companion object {
      /**
       * edges and pageInfo are both required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, false, null),
          ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
      )

      /**
       * Returns a fresh CustomMatchesMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<CustomMatches> = CustomMatchesMapper()

      /**
       * As in Matches, null edges are kept. A null edges list or a null pageInfo throws.
       */
      operator fun invoke(reader: ResponseReader): CustomMatches = CustomMatches(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          edges = reader.readList(RESPONSE_FIELDS[1], CustomMatchesEdges)!!,
          pageInfo = reader.readObject(RESPONSE_FIELDS[2], CustomMatchesPageInfo)!!
      )
    }
  }

  /**
   * A match in the custom section. It is like Edge without marqueePlayers, plus foryouContests,
   * the contests shown for that match. The indices therefore shift: id is at 1 here but at 2 in
   * Edge.
   */
  data class Edge1(
    val __typename: String = "Match",
    val id: Int,
    val name: String,
    val startTime: Date,
    val matchDetail: String?,
    val contestSummary: ContestSummary1?,
    val status: MatchStatus,
    val lineupStatus: RoundLineupStatus?,
    val isFantasyLiveMatchAvailable: Boolean?,
    val matchHighlight: MatchHighlight1?,
    val squads: List<Squad1>,
    val tour: Tour1,
    val liveBroadcast: LiveBroadcast1?,
    val isNotificationSubscribed: Boolean?,
    val notificationSubscriptions: List<NotificationSubscription1>?,
    val foryouContests: ForyouContests?
  ) {
    /**
     * Writes 16 fields in index order, ending with foryouContests at index 15.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      // The CustomTypeField cast relies on index 3 being the forCustomType startTime entry.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startTime)
      writer.writeString(RESPONSE_FIELDS[4], matchDetail)
      writer.writeObject(RESPONSE_FIELDS[5], contestSummary?.marshaller())
      // status is required and written as its rawValue.
      writer.writeString(RESPONSE_FIELDS[6], status.rawValue)
      writer.writeString(RESPONSE_FIELDS[7], lineupStatus?.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[8], isFantasyLiveMatchAvailable)
      writer.writeObject(RESPONSE_FIELDS[9], matchHighlight?.marshaller())
      // ShmeUpcomingMatchesQueryEdge1SquadsWriter writes the required squads list.
      writer.writeList(RESPONSE_FIELDS[10], squads, ShmeUpcomingMatchesQueryEdge1SquadsWriter)
      writer.writeObject(RESPONSE_FIELDS[11], tour.marshaller())
      writer.writeObject(RESPONSE_FIELDS[12], liveBroadcast?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[13], isNotificationSubscribed)
      writer.writeList(RESPONSE_FIELDS[14], notificationSubscriptions, EdgeNotificationSubscriptionsWriter)
      // foryouContests is written as null when absent.
      writer.writeObject(RESPONSE_FIELDS[15], foryouContests?.marshaller())
    }

    companion object {
      /**
       * Sixteen descriptors with no conditions. foryouContests at index 15 is optional, and
       * startTime at index 3 is a DATE custom scalar.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
          ResponseField.forString("matchDetail", "matchDetail", null, true, null),
          ResponseField.forObject("contestSummary", "contestSummary", null, true, null),
          ResponseField.forEnum("status", "status", null, false, null),
          ResponseField.forEnum("lineupStatus", "lineupStatus", null, true, null),
          ResponseField.forBoolean("isFantasyLiveMatchAvailable", "isFantasyLiveMatchAvailable", null, true, null),
          ResponseField.forObject("matchHighlight", "matchHighlight", null, true, null),
          ResponseField.forList("squads", "squads", null, false, null),
          ResponseField.forObject("tour", "tour", null, false, null),
          ResponseField.forObject("liveBroadcast", "liveBroadcast", null, true, null),
          ResponseField.forBoolean("isNotificationSubscribed", "isNotificationSubscribed", null, true, null),
          ResponseField.forList("notificationSubscriptions", "notificationSubscriptions", null, true, null),
          ResponseField.forObject("foryouContests", "foryouContests", null, true, null)
      )

      /**
       * Returns a fresh Edge1Mapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<Edge1> = Edge1Mapper()

      /**
       * Same null rules as Edge.invoke, with indices shifted by one. foryouContests at index 15
       * stays null when absent, and squads throws on any null.
       */
      operator fun invoke(reader: ResponseReader): Edge1 = Edge1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
          matchDetail = reader.readString(RESPONSE_FIELDS[4]),
          contestSummary = reader.readObject(RESPONSE_FIELDS[5], Edge1ContestSummaryReader),
          status = reader.readString(RESPONSE_FIELDS[6])!!.let { MatchStatus.safeValueOf(it) },
          lineupStatus = reader.readString(RESPONSE_FIELDS[7])?.let { RoundLineupStatus.safeValueOf(it) },
          isFantasyLiveMatchAvailable = reader.readBoolean(RESPONSE_FIELDS[8]),
          matchHighlight = reader.readObject(RESPONSE_FIELDS[9], ShmeUpcomingMatchesQueryEdge1MatchHighlightReader),
          squads = reader.readList(RESPONSE_FIELDS[10], ShmeUpcomingMatchesQueryEdge1SquadsReader)!!.map { it!! },
          tour = reader.readObject(RESPONSE_FIELDS[11], ShmeUpcomingMatchesQueryEdge1TourReader)!!,
          liveBroadcast = reader.readObject(RESPONSE_FIELDS[12], Edge1LiveBroadcastReader),
          isNotificationSubscribed = reader.readBoolean(RESPONSE_FIELDS[13]),
          notificationSubscriptions = reader.readList(RESPONSE_FIELDS[14], ShmeUpcomingMatchesQueryEdge1NotificationSubscriptionsReader)?.map { it!! },
          foryouContests = reader.readObject(RESPONSE_FIELDS[15], Edge1ForyouContestsReader)
      )
    }
  }

  /**
   * Contest summary of a custom-section match, a field-for-field copy of ContestSummary.
   */
  data class ContestSummary1(
    val __typename: String = "ContestSummary",
    val tag: String,
    val amountInWords: String,
    val isGuaranteedPlus: Boolean?
  ) {
    /**
     * Writes the four fields in descriptor order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], tag)
      writer.writeString(RESPONSE_FIELDS[2], amountInWords)
      // A null isGuaranteedPlus is written as null.
      writer.writeBoolean(RESPONSE_FIELDS[3], isGuaranteedPlus)
    }

    companion object {
      /**
       * Only isGuaranteedPlus is optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("tag", "tag", null, false, null),
          ResponseField.forString("amountInWords", "amountInWords", null, false, null),
          ResponseField.forBoolean("isGuaranteedPlus", "isGuaranteedPlus", null, true, null)
      )

      /**
       * Returns a fresh ContestSummary1Mapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<ContestSummary1> = ContestSummary1Mapper()

      /**
       * tag and amountInWords throw when null.
       */
      operator fun invoke(reader: ResponseReader): ContestSummary1 = ContestSummary1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          tag = reader.readString(RESPONSE_FIELDS[1])!!,
          amountInWords = reader.readString(RESPONSE_FIELDS[2])!!,
          isGuaranteedPlus = reader.readBoolean(RESPONSE_FIELDS[3])
      )
    }
  }

  /**
   * Highlight of a custom-section match; text and color are required.
   */
  data class MatchHighlight1(
    val __typename: String = "MatchHighlight",
    val text: String,
    val color: String
  ) {
    /**
     * Writes __typename, text and color.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], text)
      writer.writeString(RESPONSE_FIELDS[2], color)
    }

    companion object {
      /**
       * All three descriptors are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("text", "text", null, false, null),
          ResponseField.forString("color", "color", null, false, null)
      )

      /**
       * Returns a fresh MatchHighlight1Mapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<MatchHighlight1> = MatchHighlight1Mapper()

      /**
       * A null text or color throws.
       */
      operator fun invoke(reader: ResponseReader): MatchHighlight1 = MatchHighlight1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          text = reader.readString(RESPONSE_FIELDS[1])!!,
          color = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * A team in a custom-section match, with Flag1 and FlagWithName1 lists that must be non-null and
   * free of nulls.
   */
  data class Squad1(
    val __typename: String = "Squad",
    val squadColorPalette: String?,
    val id: Int,
    val name: String,
    val shortName: String,
    val flag: List<Flag1>,
    val flagWithName: List<FlagWithName1>,
    val fullName: String?
  ) {
    /**
     * Writes the eight fields at indices 0 to 7.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], squadColorPalette)
      writer.writeInt(RESPONSE_FIELDS[2], id)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeString(RESPONSE_FIELDS[4], shortName)
      // Squad1FlagListWriter and Squad1FlagWithNameListWriter write the two artwork lists
      // separately.
      writer.writeList(RESPONSE_FIELDS[5], flag, Squad1FlagListWriter)
      writer.writeList(RESPONSE_FIELDS[6], flagWithName, Squad1FlagWithNameListWriter)
      writer.writeString(RESPONSE_FIELDS[7], fullName)
    }

    companion object {
      /**
       * Only squadColorPalette and fullName are optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("squadColorPalette", "squadColorPalette", null, true, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("shortName", "shortName", null, false, null),
          ResponseField.forList("flag", "flag", null, false, null),
          ResponseField.forList("flagWithName", "flagWithName", null, false, null),
          ResponseField.forString("fullName", "fullName", null, true, null)
      )

      /**
       * Returns a fresh Squad1Mapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<Squad1> = Squad1Mapper()

      /**
       * Both artwork lists throw on a null list or a null element.
       */
      operator fun invoke(reader: ResponseReader): Squad1 = Squad1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          squadColorPalette = reader.readString(RESPONSE_FIELDS[1]),
          id = reader.readInt(RESPONSE_FIELDS[2])!!,
          name = reader.readString(RESPONSE_FIELDS[3])!!,
          shortName = reader.readString(RESPONSE_FIELDS[4])!!,
          flag = reader.readList(RESPONSE_FIELDS[5], Squad1FlagReader)!!.map { it!! },
          flagWithName = reader.readList(RESPONSE_FIELDS[6], Squad1FlagWithNameReader)!!.map { it!! },
          fullName = reader.readString(RESPONSE_FIELDS[7])
      )
    }
  }

  /**
   * A flag artwork of a Squad1; src is required.
   */
  data class Flag1(
    val __typename: String = "Artwork",
    val src: String
  ) {
    /**
     * Writes __typename and src.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      /**
       * Both descriptors are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Returns a fresh Flag1Mapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<Flag1> = Flag1Mapper()

      /**
       * A null src throws.
       */
      operator fun invoke(reader: ResponseReader): Flag1 = Flag1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])!!
      )
    }
  }

  /**
   * A flagWithName artwork of a Squad1; src is required.
   */
  data class FlagWithName1(
    val __typename: String = "Artwork",
    val src: String
  ) {
    /**
     * Writes __typename and src.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      /**
       * Both descriptors are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Returns a fresh FlagWithName1Mapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<FlagWithName1> = FlagWithName1Mapper()

      /**
       * A null src throws.
       */
      operator fun invoke(reader: ResponseReader): FlagWithName1 = FlagWithName1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])!!
      )
    }
  }

  /**
   * The tour of a custom-section match; id, name and slug are required.
   */
  data class Tour1(
    val __typename: String = "Tour",
    val id: Int,
    val name: String,
    val slug: String
  ) {
    /**
     * Writes id with writeInt, then name and slug.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], slug)
    }

    companion object {
      /**
       * Four required descriptors.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("slug", "slug", null, false, null)
      )

      /**
       * Returns a fresh Tour1ResponseMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<Tour1> = Tour1ResponseMapper()

      /**
       * Any null field throws, and Edge1 reads tour with !!.
       */
      operator fun invoke(reader: ResponseReader): Tour1 = Tour1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          slug = reader.readString(RESPONSE_FIELDS[3])!!
      )
    }
  }

  /**
   * Live broadcast of a custom-section match, holding required Artwork1 entries.
   */
  data class LiveBroadcast1(
    val __typename: String = "BroadcastChannel",
    val artwork: List<Artwork1>
  ) {
    /**
     * Writes __typename and the artwork list.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // LiveBroadcast1ArtworksWriter writes the non-null artwork list.
      writer.writeList(RESPONSE_FIELDS[1], artwork, LiveBroadcast1ArtworksWriter)
    }

    companion object {
      /**
       * artwork is required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("artwork", "artwork", null, false, null)
      )

      /**
       * Returns a fresh LiveBroadcast1Mapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<LiveBroadcast1> = LiveBroadcast1Mapper()

      /**
       * A null artwork list or element throws.
       */
      operator fun invoke(reader: ResponseReader): LiveBroadcast1 = LiveBroadcast1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          artwork = reader.readList(RESPONSE_FIELDS[1], LiveBroadcast1ArtworkFieldReader)!!.map { it!! }
      )
    }
  }

  /**
   * One broadcast artwork in the custom section; src is required.
   */
  data class Artwork1(
    val __typename: String = "Artwork",
    val src: String
  ) {
    /**
     * Writes __typename and src.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      /**
       * Both descriptors are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Returns a fresh Artwork1Mapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<Artwork1> = Artwork1Mapper()

      /**
       * A null src throws.
       */
      operator fun invoke(reader: ResponseReader): Artwork1 = Artwork1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])!!
      )
    }
  }

  /**
   * A notification subscription of a custom-section match, with a required, null-free options
   * list.
   */
  data class NotificationSubscription1(
    val __typename: String = "NotificationSubscription",
    val name: String,
    val notificationSubscriptionOptions: List<NotificationSubscriptionOption1>
  ) {
    /**
     * Writes __typename, name and the options list.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      // NotificationSubscription1ListWriter writes the options.
      writer.writeList(RESPONSE_FIELDS[2], notificationSubscriptionOptions, NotificationSubscription1ListWriter)
    }

    companion object {
      /**
       * All three descriptors are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forList("notificationSubscriptionOptions", "notificationSubscriptionOptions", null, false, null)
      )

      /**
       * Returns a fresh NotificationSubscription1Mapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<NotificationSubscription1> = NotificationSubscription1Mapper()

      /**
       * A null name, a null list or a null option throws.
       */
      operator fun invoke(reader: ResponseReader): NotificationSubscription1 = NotificationSubscription1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1])!!,
          notificationSubscriptionOptions = reader.readList(RESPONSE_FIELDS[2], NotificationSubscription1OptionsReader)!!.map { it!! }
      )
    }
  }

  /**
   * One option of a NotificationSubscription1; every field, including isSelected, is required.
   */
  data class NotificationSubscriptionOption1(
    val __typename: String = "NotificationSubscriptionOptions",
    val id: Int,
    val type: String,
    val name: String,
    val isSelected: Boolean
  ) {
    /**
     * Writes the five fields in descriptor order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], type)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeBoolean(RESPONSE_FIELDS[4], isSelected)
    }

    companion object {
      /**
       * All five descriptors are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("type", "type", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forBoolean("isSelected", "isSelected", null, false, null)
      )

      /**
       * Returns a fresh NotificationSubscriptionOption1Mapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<NotificationSubscriptionOption1> = NotificationSubscriptionOption1Mapper()

      /**
       * Any null field throws.
       */
      operator fun invoke(reader: ResponseReader): NotificationSubscriptionOption1 = NotificationSubscriptionOption1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          type = reader.readString(RESPONSE_FIELDS[2])!!,
          name = reader.readString(RESPONSE_FIELDS[3])!!,
          isSelected = reader.readBoolean(RESPONSE_FIELDS[4])!!
      )
    }
  }

  /**
   * Contest section shown for a custom-section match. totalContestCount and displayContestCount
   * are separate required Ints, read as sent and not computed from displayContests, so
   * displayContestCount need not equal displayContests.size.
   */
  data class ForyouContests(
    val __typename: String = "ContestSection",
    val id: Int,
    val name: String,
    val description: String,
    val totalContestCount: Int,
    val displayContestCount: Int,
    val displayContests: List<DisplayContest>
  ) {
    /**
     * Writes the seven fields at indices 0 to 6.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], description)
      // Both counts are written with writeInt exactly as held.
      writer.writeInt(RESPONSE_FIELDS[4], totalContestCount)
      writer.writeInt(RESPONSE_FIELDS[5], displayContestCount)
      // ForyouContestsListWriter writes the required displayContests list.
      writer.writeList(RESPONSE_FIELDS[6], displayContests, ForyouContestsListWriter)
    }

    companion object {
      /**
       * All seven descriptors are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("description", "description", null, false, null),
          ResponseField.forInt("totalContestCount", "totalContestCount", null, false, null),
          ResponseField.forInt("displayContestCount", "displayContestCount", null, false, null),
          ResponseField.forList("displayContests", "displayContests", null, false, null)
      )

      /**
       * Returns a fresh ForyouContestsMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<ForyouContests> = ForyouContestsMapper()

      /**
       * Every field uses !!. displayContests also throws on a null element, so one broken contest
       * fails the whole section and with it the parse.
       */
      operator fun invoke(reader: ResponseReader): ForyouContests = ForyouContests(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          description = reader.readString(RESPONSE_FIELDS[3])!!,
          totalContestCount = reader.readInt(RESPONSE_FIELDS[4])!!,
          displayContestCount = reader.readInt(RESPONSE_FIELDS[5])!!,
          displayContests = reader.readList(RESPONSE_FIELDS[6], ForyouDisplayContestFieldReader)!!.map { it!! }
      )
    }
  }

  /**
   * One contest of a ForyouContests section, with 32 fields. Money values are Currency objects:
   * prizeAmount, currentPrizeAmount, entryFee, effectiveEntryFee and each winnerBreakup amount.
   * _id and id are both optional ID custom scalars read as String. contestCategory is a required
   * enum, and behaviour is an optional one.
   */
  data class DisplayContest(
    val __typename: String = "Contest",
    val _id: String?,
    val isInfiniteEntry: Boolean,
    val currentPrizeDisplayText: String?,
    val isBulkJoinEnabled: Boolean?,
    val contestType: String,
    val contestName: String?,
    val numberOfWinners: Int,
    val prizeAmount: PrizeAmount,
    val winnerBreakup: List<WinnerBreakup>?,
    val currentPrizeAmount: CurrentPrizeAmount?,
    val hasJoined: Boolean,
    val contestSize: Int,
    val currentSize: Int,
    val entryFee: EntryFee,
    val id: String?,
    val isFreeEntry: Boolean,
    val site: String,
    val contestCategory: ContestCategory,
    val teamName: String?,
    val prizeDisplayText: String?,
    val behaviour: Behaviour?,
    val isPartnerContest: Boolean?,
    val effectiveEntryFee: EffectiveEntryFee?,
    val winnerPercent: Int,
    val inviteCode: String,
    val explanation: String?,
    val joinedTeamsCount: Int?,
    val maxAllowedTeams: Int?,
    val isMultipleEntry: Boolean,
    val isGuaranteed: Boolean,
    val match: Match
  ) {
    /**
     * Writes indices 0 to 31 in order. Required objects (prizeAmount, entryFee, match) call their
     * marshaller directly, and optional ones go through ?.marshaller().
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // _id at index 1 and id at index 15 both need the CustomTypeField cast. Each is written
      // through the ID adapter, as null when absent.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, _id)
      writer.writeBoolean(RESPONSE_FIELDS[2], isInfiniteEntry)
      writer.writeString(RESPONSE_FIELDS[3], currentPrizeDisplayText)
      writer.writeBoolean(RESPONSE_FIELDS[4], isBulkJoinEnabled)
      writer.writeString(RESPONSE_FIELDS[5], contestType)
      writer.writeString(RESPONSE_FIELDS[6], contestName)
      writer.writeInt(RESPONSE_FIELDS[7], numberOfWinners)
      // prizeAmount is required, so its marshaller is called without a null check.
      writer.writeObject(RESPONSE_FIELDS[8], prizeAmount.marshaller())
      // winnerBreakup is optional; WinnerBreakupListWriter writes it when present.
      writer.writeList(RESPONSE_FIELDS[9], winnerBreakup, WinnerBreakupListWriter)
      writer.writeObject(RESPONSE_FIELDS[10], currentPrizeAmount?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[11], hasJoined)
      writer.writeInt(RESPONSE_FIELDS[12], contestSize)
      writer.writeInt(RESPONSE_FIELDS[13], currentSize)
      writer.writeObject(RESPONSE_FIELDS[14], entryFee.marshaller())
      // The second ID custom scalar, at index 15, which is distinct from _id.
      writer.writeCustom(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField, id)
      writer.writeBoolean(RESPONSE_FIELDS[16], isFreeEntry)
      writer.writeString(RESPONSE_FIELDS[17], site)
      // contestCategory is required and written as its rawValue.
      writer.writeString(RESPONSE_FIELDS[18], contestCategory.rawValue)
      writer.writeString(RESPONSE_FIELDS[19], teamName)
      writer.writeString(RESPONSE_FIELDS[20], prizeDisplayText)
      // behaviour is optional, so a null enum writes null.
      writer.writeString(RESPONSE_FIELDS[21], behaviour?.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[22], isPartnerContest)
      writer.writeObject(RESPONSE_FIELDS[23], effectiveEntryFee?.marshaller())
      writer.writeInt(RESPONSE_FIELDS[24], winnerPercent)
      writer.writeString(RESPONSE_FIELDS[25], inviteCode)
      writer.writeString(RESPONSE_FIELDS[26], explanation)
      writer.writeInt(RESPONSE_FIELDS[27], joinedTeamsCount)
      writer.writeInt(RESPONSE_FIELDS[28], maxAllowedTeams)
      writer.writeBoolean(RESPONSE_FIELDS[29], isMultipleEntry)
      writer.writeBoolean(RESPONSE_FIELDS[30], isGuaranteed)
      // match is required, so its marshaller is called directly.
      writer.writeObject(RESPONSE_FIELDS[31], match.marshaller())
    }

    companion object {
      /**
       * Thirty-two descriptors. Indices 1 and 15 are forCustomType ID entries, and indices 18 and
       * 21 are enums. Each optional flag here matches the nullable types of the constructor.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("_id", "_id", null, true, CustomType.ID, null),
          ResponseField.forBoolean("isInfiniteEntry", "isInfiniteEntry", null, false, null),
          ResponseField.forString("currentPrizeDisplayText", "currentPrizeDisplayText", null, true, null),
          ResponseField.forBoolean("isBulkJoinEnabled", "isBulkJoinEnabled", null, true, null),
          ResponseField.forString("contestType", "contestType", null, false, null),
          ResponseField.forString("contestName", "contestName", null, true, null),
          ResponseField.forInt("numberOfWinners", "numberOfWinners", null, false, null),
          ResponseField.forObject("prizeAmount", "prizeAmount", null, false, null),
          ResponseField.forList("winnerBreakup", "winnerBreakup", null, true, null),
          ResponseField.forObject("currentPrizeAmount", "currentPrizeAmount", null, true, null),
          ResponseField.forBoolean("hasJoined", "hasJoined", null, false, null),
          ResponseField.forInt("contestSize", "contestSize", null, false, null),
          ResponseField.forInt("currentSize", "currentSize", null, false, null),
          ResponseField.forObject("entryFee", "entryFee", null, false, null),
          ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
          ResponseField.forBoolean("isFreeEntry", "isFreeEntry", null, false, null),
          ResponseField.forString("site", "site", null, false, null),
          ResponseField.forEnum("contestCategory", "contestCategory", null, false, null),
          ResponseField.forString("teamName", "teamName", null, true, null),
          ResponseField.forString("prizeDisplayText", "prizeDisplayText", null, true, null),
          ResponseField.forEnum("behaviour", "behaviour", null, true, null),
          ResponseField.forBoolean("isPartnerContest", "isPartnerContest", null, true, null),
          ResponseField.forObject("effectiveEntryFee", "effectiveEntryFee", null, true, null),
          ResponseField.forInt("winnerPercent", "winnerPercent", null, false, null),
          ResponseField.forString("inviteCode", "inviteCode", null, false, null),
          ResponseField.forString("explanation", "explanation", null, true, null),
          ResponseField.forInt("joinedTeamsCount", "joinedTeamsCount", null, true, null),
          ResponseField.forInt("maxAllowedTeams", "maxAllowedTeams", null, true, null),
          ResponseField.forBoolean("isMultipleEntry", "isMultipleEntry", null, false, null),
          ResponseField.forBoolean("isGuaranteed", "isGuaranteed", null, false, null),
          ResponseField.forObject("match", "match", null, false, null)
      )

      /**
       * Returns a fresh DisplayContestMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<DisplayContest> = DisplayContestMapper()

      /**
       * Required fields use !!. Example: a contest missing inviteCode throws at index 25.
       * winnerBreakup keeps null when absent, but null bands inside it throw. _id and id may both
       * be null. contestCategory converts only after !!, while behaviour uses ?.let.
       */
      operator fun invoke(reader: ResponseReader): DisplayContest = DisplayContest(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          _id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
          isInfiniteEntry = reader.readBoolean(RESPONSE_FIELDS[2])!!,
          currentPrizeDisplayText = reader.readString(RESPONSE_FIELDS[3]),
          isBulkJoinEnabled = reader.readBoolean(RESPONSE_FIELDS[4]),
          contestType = reader.readString(RESPONSE_FIELDS[5])!!,
          contestName = reader.readString(RESPONSE_FIELDS[6]),
          numberOfWinners = reader.readInt(RESPONSE_FIELDS[7])!!,
          prizeAmount = reader.readObject(RESPONSE_FIELDS[8], DisplayContestPrizeAmount)!!,
          winnerBreakup = reader.readList(RESPONSE_FIELDS[9], WinnerBreakupReader)?.map { it!! },
          currentPrizeAmount = reader.readObject(RESPONSE_FIELDS[10], DisplayContestCurrentPrizeAmount),
          hasJoined = reader.readBoolean(RESPONSE_FIELDS[11])!!,
          contestSize = reader.readInt(RESPONSE_FIELDS[12])!!,
          currentSize = reader.readInt(RESPONSE_FIELDS[13])!!,
          entryFee = reader.readObject(RESPONSE_FIELDS[14], DisplayContestEntryFee)!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField),
          isFreeEntry = reader.readBoolean(RESPONSE_FIELDS[16])!!,
          site = reader.readString(RESPONSE_FIELDS[17])!!,
          contestCategory = reader.readString(RESPONSE_FIELDS[18])!!.let { ContestCategory.safeValueOf(it) },
          teamName = reader.readString(RESPONSE_FIELDS[19]),
          prizeDisplayText = reader.readString(RESPONSE_FIELDS[20]),
          behaviour = reader.readString(RESPONSE_FIELDS[21])?.let { Behaviour.safeValueOf(it) },
          isPartnerContest = reader.readBoolean(RESPONSE_FIELDS[22]),
          effectiveEntryFee = reader.readObject(RESPONSE_FIELDS[23], DisplayContestEffectiveEntryFee),
          winnerPercent = reader.readInt(RESPONSE_FIELDS[24])!!,
          inviteCode = reader.readString(RESPONSE_FIELDS[25])!!,
          explanation = reader.readString(RESPONSE_FIELDS[26]),
          joinedTeamsCount = reader.readInt(RESPONSE_FIELDS[27]),
          maxAllowedTeams = reader.readInt(RESPONSE_FIELDS[28]),
          isMultipleEntry = reader.readBoolean(RESPONSE_FIELDS[29])!!,
          isGuaranteed = reader.readBoolean(RESPONSE_FIELDS[30])!!,
          match = reader.readObject(RESPONSE_FIELDS[31], DisplayContestMatch)!!
      )
    }
  }

  /**
   * Prize amount of a contest: a required Double amount with a currency code and symbol.
   */
  data class PrizeAmount(
    val __typename: String = "Currency",
    val amount: Double,
    val code: String,
    val symbol: String
  ) {
    /**
     * Writes amount, code and symbol after __typename.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // amount is written with writeDouble, matching the forDouble descriptor at index 1.
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
      writer.writeString(RESPONSE_FIELDS[2], code)
      writer.writeString(RESPONSE_FIELDS[3], symbol)
    }

    companion object {
      /**
       * All four descriptors are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("code", "code", null, false, null),
          ResponseField.forString("symbol", "symbol", null, false, null)
      )

      /**
       * Returns a fresh ShmeUpcomingMatchesQueryPrizeAmountMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<PrizeAmount> = ShmeUpcomingMatchesQueryPrizeAmountMapper()

      /**
       * Any null field throws, and DisplayContest reads prizeAmount with !!.
       */
      operator fun invoke(reader: ResponseReader): PrizeAmount = PrizeAmount(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          code = reader.readString(RESPONSE_FIELDS[2])!!,
          symbol = reader.readString(RESPONSE_FIELDS[3])!!
      )
    }
  }

  /**
   * One prize band of a contest, from startRank to endRank. amount is required, while
   * prizeDisplayText and winnerPercent are optional; winnerPercent here is a Double, not an Int.
   */
  data class WinnerBreakup(
    val __typename: String = "WinnerBreakup",
    val amount: Amount,
    val endRank: Int,
    val prizeDisplayText: String?,
    val startRank: Int,
    val winnerPercent: Double?
  ) {
    /**
     * Writes the fields in document order, endRank before startRank.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], amount.marshaller())
      // endRank sits at index 2 and startRank at index 4; invoke reads them at those same indices.
      writer.writeInt(RESPONSE_FIELDS[2], endRank)
      writer.writeString(RESPONSE_FIELDS[3], prizeDisplayText)
      writer.writeInt(RESPONSE_FIELDS[4], startRank)
      // A null winnerPercent is written as null.
      writer.writeDouble(RESPONSE_FIELDS[5], winnerPercent)
    }

    companion object {
      /**
       * prizeDisplayText and winnerPercent are the optional descriptors.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("amount", "amount", null, false, null),
          ResponseField.forInt("endRank", "endRank", null, false, null),
          ResponseField.forString("prizeDisplayText", "prizeDisplayText", null, true, null),
          ResponseField.forInt("startRank", "startRank", null, false, null),
          ResponseField.forDouble("winnerPercent", "winnerPercent", null, true, null)
      )

      /**
       * Returns a fresh WinnerBreakupMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<WinnerBreakup> = WinnerBreakupMapper()

      /**
       * amount, endRank and startRank throw when null.
       */
      operator fun invoke(reader: ResponseReader): WinnerBreakup = WinnerBreakup(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readObject(RESPONSE_FIELDS[1], AmountReader)!!,
          endRank = reader.readInt(RESPONSE_FIELDS[2])!!,
          prizeDisplayText = reader.readString(RESPONSE_FIELDS[3]),
          startRank = reader.readInt(RESPONSE_FIELDS[4])!!,
          winnerPercent = reader.readDouble(RESPONSE_FIELDS[5])
      )
    }
  }

  /**
   * The currency amount of a WinnerBreakup; all fields are required.
   */
  data class Amount(
    val __typename: String = "Currency",
    val amount: Double,
    val code: String,
    val symbol: String
  ) {
    /**
     * Writes amount, code and symbol in that order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
      writer.writeString(RESPONSE_FIELDS[2], code)
      writer.writeString(RESPONSE_FIELDS[3], symbol)
    }

    companion object {
      /**
       * All four descriptors are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("code", "code", null, false, null),
          ResponseField.forString("symbol", "symbol", null, false, null)
      )

      /**
       * Returns a fresh ShmeUpcomingMatchesQueryAmountMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<Amount> = ShmeUpcomingMatchesQueryAmountMapper()

      /**
       * Any null field throws.
       */
      operator fun invoke(reader: ResponseReader): Amount = Amount(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          code = reader.readString(RESPONSE_FIELDS[2])!!,
          symbol = reader.readString(RESPONSE_FIELDS[3])!!
      )
    }
  }

  /**
   * CurrentPrizeAmount orders its fields amount, symbol, code, following its selection in the
   * document. The other Currency types use amount, code, symbol. Indices 2 and 3 here must stay in
   * this order for invoke and the marshaller to agree.
   */
  data class CurrentPrizeAmount(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String,
    val code: String
  ) {
    /**
     * Writes symbol at index 2 and code at index 3.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
      writer.writeString(RESPONSE_FIELDS[2], symbol)
      writer.writeString(RESPONSE_FIELDS[3], code)
    }

    companion object {
      /**
       * All four descriptors are required, even though the object itself is optional in
       * DisplayContest.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("symbol", "symbol", null, false, null),
          ResponseField.forString("code", "code", null, false, null)
      )

      /**
       * Returns a fresh CurrentPrizeAmountMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<CurrentPrizeAmount> = CurrentPrizeAmountMapper()

      /**
       * Any null field throws; a null object leaves DisplayContest.currentPrizeAmount null.
       */
      operator fun invoke(reader: ResponseReader): CurrentPrizeAmount = CurrentPrizeAmount(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!,
          code = reader.readString(RESPONSE_FIELDS[3])!!
      )
    }
  }

  /**
   * Entry fee of a contest; all fields are required, and so is the object in DisplayContest.
   */
  data class EntryFee(
    val __typename: String = "Currency",
    val amount: Double,
    val code: String,
    val symbol: String
  ) {
    /**
     * Writes amount, code and symbol.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
      writer.writeString(RESPONSE_FIELDS[2], code)
      writer.writeString(RESPONSE_FIELDS[3], symbol)
    }

    companion object {
      /**
       * All four descriptors are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("code", "code", null, false, null),
          ResponseField.forString("symbol", "symbol", null, false, null)
      )

      /**
       * Returns a fresh ShmeUpcomingMatchesQueryEntryFeeMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<EntryFee> = ShmeUpcomingMatchesQueryEntryFeeMapper()

      /**
       * Any null field throws.
       */
      operator fun invoke(reader: ResponseReader): EntryFee = EntryFee(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          code = reader.readString(RESPONSE_FIELDS[2])!!,
          symbol = reader.readString(RESPONSE_FIELDS[3])!!
      )
    }
  }

  /**
   * Effective entry fee of a contest. The object is optional in DisplayContest, but its fields are
   * required.
   */
  data class EffectiveEntryFee(
    val __typename: String = "Currency",
    val amount: Double,
    val code: String,
    val symbol: String
  ) {
    /**
     * Writes amount, code and symbol.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
      writer.writeString(RESPONSE_FIELDS[2], code)
      writer.writeString(RESPONSE_FIELDS[3], symbol)
    }

    companion object {
      /**
       * All four descriptors are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("code", "code", null, false, null),
          ResponseField.forString("symbol", "symbol", null, false, null)
      )

      /**
       * Returns a fresh EffectiveEntryFeeMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<EffectiveEntryFee> = EffectiveEntryFeeMapper()

      /**
       * Any null field throws.
       */
      operator fun invoke(reader: ResponseReader): EffectiveEntryFee = EffectiveEntryFee(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          code = reader.readString(RESPONSE_FIELDS[2])!!,
          symbol = reader.readString(RESPONSE_FIELDS[3])!!
      )
    }
  }

  /**
   * The match a DisplayContest refers to, typed MatchReqNodesForContest. It repeats id, status,
   * name and startTime and adds isFantasyCommentaryAvailable.
   */
  data class Match(
    val __typename: String = "MatchReqNodesForContest",
    val id: Int,
    val status: MatchStatus,
    val name: String,
    val startTime: Date,
    val isFantasyLiveMatchAvailable: Boolean?,
    val isFantasyCommentaryAvailable: Boolean?
  ) {
    /**
     * Writes the seven fields; status is written as its rawValue.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], status.rawValue)
      writer.writeString(RESPONSE_FIELDS[3], name)
      // The CustomTypeField cast relies on index 4 being the forCustomType startTime entry.
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, startTime)
      writer.writeBoolean(RESPONSE_FIELDS[5], isFantasyLiveMatchAvailable)
      writer.writeBoolean(RESPONSE_FIELDS[6], isFantasyCommentaryAvailable)
    }

    companion object {
      /**
       * Only the two availability Booleans are optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forEnum("status", "status", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
          ResponseField.forBoolean("isFantasyLiveMatchAvailable", "isFantasyLiveMatchAvailable", null, true, null),
          ResponseField.forBoolean("isFantasyCommentaryAvailable", "isFantasyCommentaryAvailable", null, true, null)
      )

      /**
       * Returns a fresh ShmeUpcomingMatchesQueryMatchMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<Match> = ShmeUpcomingMatchesQueryMatchMapper()

      /**
       * id, status, name and startTime throw when null. status converts through
       * MatchStatus.safeValueOf after !!.
       */
      operator fun invoke(reader: ResponseReader): Match = Match(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          status = reader.readString(RESPONSE_FIELDS[2])!!.let { MatchStatus.safeValueOf(it) },
          name = reader.readString(RESPONSE_FIELDS[3])!!,
          startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!,
          isFantasyLiveMatchAvailable = reader.readBoolean(RESPONSE_FIELDS[5]),
          isFantasyCommentaryAvailable = reader.readBoolean(RESPONSE_FIELDS[6])
      )
    }
  }

  /**
   * Paging info of the custom section. nextPage is optional and becomes null when missing.
   */
  data class PageInfo1(
    val __typename: String = "PageInfo",
    val nextPage: Int?
  ) {
    /**
     * Writes __typename and nextPage.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null nextPage is written as null.
      writer.writeInt(RESPONSE_FIELDS[1], nextPage)
    }

    companion object {
      /**
       * nextPage is the only optional descriptor.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("nextPage", "nextPage", null, true, null)
      )

      /**
       * Returns a fresh PageInfo1Mapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<PageInfo1> = PageInfo1Mapper()

      /**
       * Only __typename is forced with !!.
       */
      operator fun invoke(reader: ResponseReader): PageInfo1 = PageInfo1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          nextPage = reader.readInt(RESPONSE_FIELDS[1])
      )
    }
  }

  /**
   * Suggested tours of the site, present only when shouldShowSuggestedTours is true. Both the
   * tours list and its entries may be null.
   */
  data class SuggestedTours(
    val __typename: String = "SuggestedTours",
    val tours: List<Tour2?>?
  ) {
    /**
     * Writes __typename and the tours list.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // tours goes to SuggestedToursTourListWriter with any null entries intact.
      writer.writeList(RESPONSE_FIELDS[1], tours, SuggestedToursTourListWriter)
    }

    companion object {
      /**
       * tours is optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("tours", "tours", null, true, null)
      )

      /**
       * Returns a fresh SuggestedToursResponseMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<SuggestedTours> = SuggestedToursResponseMapper()

      /**
       * tours is kept as read, with no map { it!! }, so null entries survive.
       */
      operator fun invoke(reader: ResponseReader): SuggestedTours = SuggestedTours(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          tours = reader.readList(RESPONSE_FIELDS[1], SuggestedToursTourObjectReader)
      )
    }
  }

  /**
   * One suggested tour, with an optional tourInfo and an optional matches list whose entries may
   * also be null. Its __typename defaults to Tours, unlike Tour and Tour1.
   */
  data class Tour2(
    val __typename: String = "Tours",
    val tourInfo: TourInfo?,
    val matches: List<Match1?>?
  ) {
    /**
     * Writes __typename, tourInfo and matches.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null tourInfo is written as null.
      writer.writeObject(RESPONSE_FIELDS[1], tourInfo?.marshaller())
      // Tour2MatchesWriter writes matches, null entries included.
      writer.writeList(RESPONSE_FIELDS[2], matches, Tour2MatchesWriter)
    }

    companion object {
      /**
       * tourInfo and matches are both optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("tourInfo", "tourInfo", null, true, null),
          ResponseField.forList("matches", "matches", null, true, null)
      )

      /**
       * Returns a fresh Tour2ResponseMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<Tour2> = Tour2ResponseMapper()

      /**
       * Neither tourInfo nor matches is forced, so a tour may carry no info and no matches.
       */
      operator fun invoke(reader: ResponseReader): Tour2 = Tour2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          tourInfo = reader.readObject(RESPONSE_FIELDS[1], Tour2TourInfoReader),
          matches = reader.readList(RESPONSE_FIELDS[2], Tour2MatchObjectReader)
      )
    }
  }

  /**
   * Identity of a suggested tour, with an optional tag.
   */
  data class TourInfo(
    val __typename: String = "TourInfo",
    val id: Int,
    val name: String,
    val slug: String,
    val tourTag: TourTag?
  ) {
    /**
     * Writes id, name, slug and tourTag.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], slug)
      // tourTag is written as null when absent.
      writer.writeObject(RESPONSE_FIELDS[4], tourTag?.marshaller())
    }

    companion object {
      /**
       * Only tourTag is optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("slug", "slug", null, false, null),
          ResponseField.forObject("tourTag", "tourTag", null, true, null)
      )

      /**
       * Returns a fresh TourInfoMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<TourInfo> = TourInfoMapper()

      /**
       * id, name and slug throw when null.
       */
      operator fun invoke(reader: ResponseReader): TourInfo = TourInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          slug = reader.readString(RESPONSE_FIELDS[3])!!,
          tourTag = reader.readObject(RESPONSE_FIELDS[4], TourTagReader)
      )
    }
  }

  /**
   * Tag of a suggested tour; tag and icon are required strings.
   */
  data class TourTag(
    val __typename: String = "TourTag",
    val tag: String,
    val icon: String
  ) {
    /**
     * Writes __typename, tag and icon.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], tag)
      writer.writeString(RESPONSE_FIELDS[2], icon)
    }

    companion object {
      /**
       * All three descriptors are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("tag", "tag", null, false, null),
          ResponseField.forString("icon", "icon", null, false, null)
      )

      /**
       * Returns a fresh TourTagMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<TourTag> = TourTagMapper()

      /**
       * A null tag or icon throws.
       */
      operator fun invoke(reader: ResponseReader): TourTag = TourTag(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          tag = reader.readString(RESPONSE_FIELDS[1])!!,
          icon = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * A match inside a suggested tour. It has the same 15 fields as Edge1 minus foryouContests, with
   * its own child copies from ContestSummary2 through NotificationSubscriptionOption2.
   */
  data class Match1(
    val __typename: String = "Match",
    val id: Int,
    val name: String,
    val startTime: Date,
    val matchDetail: String?,
    val contestSummary: ContestSummary2?,
    val status: MatchStatus,
    val lineupStatus: RoundLineupStatus?,
    val isFantasyLiveMatchAvailable: Boolean?,
    val matchHighlight: MatchHighlight2?,
    val squads: List<Squad2>,
    val tour: Tour3,
    val liveBroadcast: LiveBroadcast2?,
    val isNotificationSubscribed: Boolean?,
    val notificationSubscriptions: List<NotificationSubscription2>?
  ) {
    /**
     * Writes indices 0 to 14 in order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      // The CustomTypeField cast relies on index 3 being the startTime custom-type entry.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startTime)
      writer.writeString(RESPONSE_FIELDS[4], matchDetail)
      writer.writeObject(RESPONSE_FIELDS[5], contestSummary?.marshaller())
      // status is required and written as its rawValue.
      writer.writeString(RESPONSE_FIELDS[6], status.rawValue)
      writer.writeString(RESPONSE_FIELDS[7], lineupStatus?.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[8], isFantasyLiveMatchAvailable)
      writer.writeObject(RESPONSE_FIELDS[9], matchHighlight?.marshaller())
      // Match1SquadsListWriter writes the required squads.
      writer.writeList(RESPONSE_FIELDS[10], squads, Match1SquadsListWriter)
      writer.writeObject(RESPONSE_FIELDS[11], tour.marshaller())
      writer.writeObject(RESPONSE_FIELDS[12], liveBroadcast?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[13], isNotificationSubscribed)
      // notificationSubscriptions is written as null when absent.
      writer.writeList(RESPONSE_FIELDS[14], notificationSubscriptions, Match1NotificationSubscriptionsListWriter)
    }

    companion object {
      /**
       * Fifteen descriptors with no conditions; there is no foryouContests or marqueePlayers
       * entry.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
          ResponseField.forString("matchDetail", "matchDetail", null, true, null),
          ResponseField.forObject("contestSummary", "contestSummary", null, true, null),
          ResponseField.forEnum("status", "status", null, false, null),
          ResponseField.forEnum("lineupStatus", "lineupStatus", null, true, null),
          ResponseField.forBoolean("isFantasyLiveMatchAvailable", "isFantasyLiveMatchAvailable", null, true, null),
          ResponseField.forObject("matchHighlight", "matchHighlight", null, true, null),
          ResponseField.forList("squads", "squads", null, false, null),
          ResponseField.forObject("tour", "tour", null, false, null),
          ResponseField.forObject("liveBroadcast", "liveBroadcast", null, true, null),
          ResponseField.forBoolean("isNotificationSubscribed", "isNotificationSubscribed", null, true, null),
          ResponseField.forList("notificationSubscriptions", "notificationSubscriptions", null, true, null)
      )

      /**
       * Returns a fresh Match1Mapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<Match1> = Match1Mapper()

      /**
       * Same null rules as Edge1.invoke without index 15. squads and tour are required;
       * lineupStatus, liveBroadcast and notificationSubscriptions may be null.
       */
      operator fun invoke(reader: ResponseReader): Match1 = Match1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
          matchDetail = reader.readString(RESPONSE_FIELDS[4]),
          contestSummary = reader.readObject(RESPONSE_FIELDS[5], Match1ContestSummaryReader),
          status = reader.readString(RESPONSE_FIELDS[6])!!.let { MatchStatus.safeValueOf(it) },
          lineupStatus = reader.readString(RESPONSE_FIELDS[7])?.let { RoundLineupStatus.safeValueOf(it) },
          isFantasyLiveMatchAvailable = reader.readBoolean(RESPONSE_FIELDS[8]),
          matchHighlight = reader.readObject(RESPONSE_FIELDS[9], Match1MatchHighlightReader),
          squads = reader.readList(RESPONSE_FIELDS[10], Match1SquadsReader)!!.map { it!! },
          tour = reader.readObject(RESPONSE_FIELDS[11], Match1TourReader)!!,
          liveBroadcast = reader.readObject(RESPONSE_FIELDS[12], Match1LiveBroadcastReader),
          isNotificationSubscribed = reader.readBoolean(RESPONSE_FIELDS[13]),
          notificationSubscriptions = reader.readList(RESPONSE_FIELDS[14], Match1NotificationSubscriptionsReader)?.map { it!! }
      )
    }
  }

  /**
   * Contest summary of a suggested-tour match, a copy of ContestSummary.
   */
  data class ContestSummary2(
    val __typename: String = "ContestSummary",
    val tag: String,
    val amountInWords: String,
    val isGuaranteedPlus: Boolean?
  ) {
    /**
     * Writes the four fields in descriptor order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], tag)
      writer.writeString(RESPONSE_FIELDS[2], amountInWords)
      // A null isGuaranteedPlus is written as null.
      writer.writeBoolean(RESPONSE_FIELDS[3], isGuaranteedPlus)
    }

    companion object {
      /**
       * Only isGuaranteedPlus is optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("tag", "tag", null, false, null),
          ResponseField.forString("amountInWords", "amountInWords", null, false, null),
          ResponseField.forBoolean("isGuaranteedPlus", "isGuaranteedPlus", null, true, null)
      )

      /**
       * Returns a fresh ContestSummary2Mapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<ContestSummary2> = ContestSummary2Mapper()

      /**
       * tag and amountInWords throw when null.
       */
      operator fun invoke(reader: ResponseReader): ContestSummary2 = ContestSummary2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          tag = reader.readString(RESPONSE_FIELDS[1])!!,
          amountInWords = reader.readString(RESPONSE_FIELDS[2])!!,
          isGuaranteedPlus = reader.readBoolean(RESPONSE_FIELDS[3])
      )
    }
  }

  /**
   * Highlight of a suggested-tour match; text and color are required.
   */
  data class MatchHighlight2(
    val __typename: String = "MatchHighlight",
    val text: String,
    val color: String
  ) {
    /**
     * Writes __typename, text and color.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], text)
      writer.writeString(RESPONSE_FIELDS[2], color)
    }

    companion object {
      /**
       * All three descriptors are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("text", "text", null, false, null),
          ResponseField.forString("color", "color", null, false, null)
      )

      /**
       * Returns a fresh MatchHighlight2Mapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<MatchHighlight2> = MatchHighlight2Mapper()

      /**
       * A null text or color throws.
       */
      operator fun invoke(reader: ResponseReader): MatchHighlight2 = MatchHighlight2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          text = reader.readString(RESPONSE_FIELDS[1])!!,
          color = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * A team in a suggested-tour match, with Flag2 and FlagWithName2 lists that must be non-null and
   * free of nulls.
   */
  data class Squad2(
    val __typename: String = "Squad",
    val squadColorPalette: String?,
    val id: Int,
    val name: String,
    val shortName: String,
    val flag: List<Flag2>,
    val flagWithName: List<FlagWithName2>,
    val fullName: String?
  ) {
    /**
     * Writes the eight fields at indices 0 to 7.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], squadColorPalette)
      writer.writeInt(RESPONSE_FIELDS[2], id)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeString(RESPONSE_FIELDS[4], shortName)
      // Squad2FlagListWriter and Squad2FlagWithNameListWriter write the two artwork lists
      // separately.
      writer.writeList(RESPONSE_FIELDS[5], flag, Squad2FlagListWriter)
      writer.writeList(RESPONSE_FIELDS[6], flagWithName, Squad2FlagWithNameListWriter)
      writer.writeString(RESPONSE_FIELDS[7], fullName)
    }

    companion object {
      /**
       * Only squadColorPalette and fullName are optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("squadColorPalette", "squadColorPalette", null, true, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("shortName", "shortName", null, false, null),
          ResponseField.forList("flag", "flag", null, false, null),
          ResponseField.forList("flagWithName", "flagWithName", null, false, null),
          ResponseField.forString("fullName", "fullName", null, true, null)
      )

      /**
       * Returns a fresh Squad2ResponseMapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<Squad2> = Squad2ResponseMapper()

      /**
       * Both artwork lists throw on a null list or a null element.
       */
      operator fun invoke(reader: ResponseReader): Squad2 = Squad2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          squadColorPalette = reader.readString(RESPONSE_FIELDS[1]),
          id = reader.readInt(RESPONSE_FIELDS[2])!!,
          name = reader.readString(RESPONSE_FIELDS[3])!!,
          shortName = reader.readString(RESPONSE_FIELDS[4])!!,
          flag = reader.readList(RESPONSE_FIELDS[5], Squad2FlagObjectReader)!!.map { it!! },
          flagWithName = reader.readList(RESPONSE_FIELDS[6], Squad2FlagWithNameObjectReader)!!.map { it!! },
          fullName = reader.readString(RESPONSE_FIELDS[7])
      )
    }
  }

  /**
   * A flag artwork of a Squad2; src is required.
   */
  data class Flag2(
    val __typename: String = "Artwork",
    val src: String
  ) {
    /**
     * Writes __typename and src.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      /**
       * Both descriptors are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Returns a fresh Flag2Mapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<Flag2> = Flag2Mapper()

      /**
       * A null src throws.
       */
      operator fun invoke(reader: ResponseReader): Flag2 = Flag2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])!!
      )
    }
  }

  /**
   * A flagWithName artwork of a Squad2; src is required.
   */
  data class FlagWithName2(
    val __typename: String = "Artwork",
    val src: String
  ) {
    /**
     * Writes __typename and src.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      /**
       * Both descriptors are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Returns a fresh FlagWithName2Mapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<FlagWithName2> = FlagWithName2Mapper()

      /**
       * A null src throws.
       */
      operator fun invoke(reader: ResponseReader): FlagWithName2 = FlagWithName2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])!!
      )
    }
  }

  /**
   * The tour of a suggested-tour match, which is separate from the Tour2 it sits under; id, name
   * and slug are required.
   */
  data class Tour3(
    val __typename: String = "Tour",
    val id: Int,
    val name: String,
    val slug: String
  ) {
    /**
     * Writes id, name and slug.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], slug)
    }

    companion object {
      /**
       * Four required descriptors.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("slug", "slug", null, false, null)
      )

      /**
       * Returns a fresh Tour3Mapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<Tour3> = Tour3Mapper()

      /**
       * Any null field throws, and Match1 reads tour with !!.
       */
      operator fun invoke(reader: ResponseReader): Tour3 = Tour3(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          slug = reader.readString(RESPONSE_FIELDS[3])!!
      )
    }
  }

  /**
   * Live broadcast of a suggested-tour match, holding required Artwork2 entries.
   */
  data class LiveBroadcast2(
    val __typename: String = "BroadcastChannel",
    val artwork: List<Artwork2>
  ) {
    /**
     * Writes __typename and the artwork list.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // LiveBroadcast2ArtworksWriter writes the non-null artwork list.
      writer.writeList(RESPONSE_FIELDS[1], artwork, LiveBroadcast2ArtworksWriter)
    }

    companion object {
      /**
       * artwork is required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("artwork", "artwork", null, false, null)
      )

      /**
       * Returns a fresh LiveBroadcast2Mapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<LiveBroadcast2> = LiveBroadcast2Mapper()

      /**
       * A null artwork list or element throws.
       */
      operator fun invoke(reader: ResponseReader): LiveBroadcast2 = LiveBroadcast2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          artwork = reader.readList(RESPONSE_FIELDS[1], LiveBroadcast2ArtworkFieldReader)!!.map { it!! }
      )
    }
  }

  /**
   * One broadcast artwork in a suggested tour; src is required.
   */
  data class Artwork2(
    val __typename: String = "Artwork",
    val src: String
  ) {
    /**
     * Writes __typename and src.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      /**
       * Both descriptors are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Returns a fresh Artwork2Mapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<Artwork2> = Artwork2Mapper()

      /**
       * A null src throws.
       */
      operator fun invoke(reader: ResponseReader): Artwork2 = Artwork2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])!!
      )
    }
  }

  /**
   * A notification subscription of a suggested-tour match, with a required, null-free options
   * list.
   */
  data class NotificationSubscription2(
    val __typename: String = "NotificationSubscription",
    val name: String,
    val notificationSubscriptionOptions: List<NotificationSubscriptionOption2>
  ) {
    /**
     * Writes __typename, name and the options list.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      // NotificationSubscription2ListWriter writes the options.
      writer.writeList(RESPONSE_FIELDS[2], notificationSubscriptionOptions, NotificationSubscription2ListWriter)
    }

    companion object {
      /**
       * All three descriptors are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forList("notificationSubscriptionOptions", "notificationSubscriptionOptions", null, false, null)
      )

      /**
       * Returns a fresh NotificationSubscription2Mapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<NotificationSubscription2> = NotificationSubscription2Mapper()

      /**
       * A null name, a null list or a null option throws.
       */
      operator fun invoke(reader: ResponseReader): NotificationSubscription2 = NotificationSubscription2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1])!!,
          notificationSubscriptionOptions = reader.readList(RESPONSE_FIELDS[2], NotificationSubscription2OptionsReader)!!.map { it!! }
      )
    }
  }

  /**
   * One option of a NotificationSubscription2; every field, including isSelected, is required.
   */
  data class NotificationSubscriptionOption2(
    val __typename: String = "NotificationSubscriptionOptions",
    val id: Int,
    val type: String,
    val name: String,
    val isSelected: Boolean
  ) {
    /**
     * Writes the five fields in descriptor order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], type)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeBoolean(RESPONSE_FIELDS[4], isSelected)
    }

    companion object {
      /**
       * All five descriptors are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("type", "type", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forBoolean("isSelected", "isSelected", null, false, null)
      )

      /**
       * Returns a fresh NotificationSubscriptionOption2Mapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<NotificationSubscriptionOption2> = NotificationSubscriptionOption2Mapper()

      /**
       * Any null field throws.
       */
      operator fun invoke(reader: ResponseReader): NotificationSubscriptionOption2 = NotificationSubscriptionOption2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          type = reader.readString(RESPONSE_FIELDS[2])!!,
          name = reader.readString(RESPONSE_FIELDS[3])!!,
          isSelected = reader.readBoolean(RESPONSE_FIELDS[4])!!
      )
    }
  }

  /**
   * Holds the per-operation constants that operationId(), queryDocument() and name() return.
   */
  companion object {
    /**
     * Constant id returned by operationId().
     */
    const val OPERATION_ID: String = "415c819f2ecb8537888ecc6d9fefa4c3c817f12362835a0d2bd68538425eee4e"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query ShmeUpcomingMatches(\$slug: String!, \$wlsId: Int!, \$pageCount: Int!, \$excludedTourIdsForPromotionalTourMatches: [Int], \$filterValues: [FilterValues] = null, \$filterFetch: Boolean = true, \$personalizedVariant: String = null, \$matchSection: MatchSection!, \$page: Int!, \$showCustomMatches: Boolean = false, \$shouldShowMarqueePlayers: Boolean = false, \$pageSize: Int = null, \$excludedTourIdsForSuggestedTourMatches: [Int], \$shouldShowSuggestedTours: Boolean = false) {\n" +
        "  site(slug: \$slug) {\n" +
        "    __typename\n" +
        "    slug\n" +
        "    name\n" +
        "    filter(wlsId: \$wlsId) @include(if: \$filterFetch) {\n" +
        "      __typename\n" +
        "      id\n" +
        "      name\n" +
        "      hasOptions\n" +
        "      filterOptions {\n" +
        "        __typename\n" +
        "        id\n" +
        "        name\n" +
        "      }\n" +
        "    }\n" +
        "    matches(excludeTourIds: \$excludedTourIdsForPromotionalTourMatches, filters: \$filterValues, page: \$pageCount, pageSize: \$pageSize, personalizedVariant: \$personalizedVariant, statuses: [NOT_STARTED, UP_COMING]) {\n" +
        "      __typename\n" +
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
        "        name\n" +
        "        startTime\n" +
        "        matchDetail\n" +
        "        contestSummary {\n" +
        "          __typename\n" +
        "          tag\n" +
        "          amountInWords\n" +
        "          isGuaranteedPlus\n" +
        "        }\n" +
        "        status\n" +
        "        lineupStatus\n" +
        "        isFantasyLiveMatchAvailable\n" +
        "        matchHighlight {\n" +
        "          __typename\n" +
        "          text\n" +
        "          color\n" +
        "        }\n" +
        "        squads {\n" +
        "          __typename\n" +
        "          squadColorPalette\n" +
        "          id\n" +
        "          name\n" +
        "          shortName\n" +
        "          flag {\n" +
        "            __typename\n" +
        "            src\n" +
        "          }\n" +
        "          flagWithName {\n" +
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
        "        }\n" +
        "        liveBroadcast {\n" +
        "          __typename\n" +
        "          artwork {\n" +
        "            __typename\n" +
        "            src\n" +
        "          }\n" +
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
        "      pageInfo {\n" +
        "        __typename\n" +
        "        nextPage\n" +
        "      }\n" +
        "    }\n" +
        "    customMatches(excludeTourIds: \$excludedTourIdsForPromotionalTourMatches, matchSection: \$matchSection, page: \$page) @include(if: \$showCustomMatches) {\n" +
        "      __typename\n" +
        "      edges {\n" +
        "        __typename\n" +
        "        id\n" +
        "        name\n" +
        "        startTime\n" +
        "        matchDetail\n" +
        "        contestSummary {\n" +
        "          __typename\n" +
        "          tag\n" +
        "          amountInWords\n" +
        "          isGuaranteedPlus\n" +
        "        }\n" +
        "        status\n" +
        "        lineupStatus\n" +
        "        isFantasyLiveMatchAvailable\n" +
        "        matchHighlight {\n" +
        "          __typename\n" +
        "          text\n" +
        "          color\n" +
        "        }\n" +
        "        squads {\n" +
        "          __typename\n" +
        "          squadColorPalette\n" +
        "          id\n" +
        "          name\n" +
        "          shortName\n" +
        "          flag {\n" +
        "            __typename\n" +
        "            src\n" +
        "          }\n" +
        "          flagWithName {\n" +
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
        "        }\n" +
        "        liveBroadcast {\n" +
        "          __typename\n" +
        "          artwork {\n" +
        "            __typename\n" +
        "            src\n" +
        "          }\n" +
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
        "        foryouContests {\n" +
        "          __typename\n" +
        "          id\n" +
        "          name\n" +
        "          description\n" +
        "          totalContestCount\n" +
        "          displayContestCount\n" +
        "          displayContests {\n" +
        "            __typename\n" +
        "            _id\n" +
        "            isInfiniteEntry\n" +
        "            currentPrizeDisplayText\n" +
        "            isBulkJoinEnabled\n" +
        "            contestType\n" +
        "            contestName\n" +
        "            numberOfWinners\n" +
        "            prizeAmount {\n" +
        "              __typename\n" +
        "              amount\n" +
        "              code\n" +
        "              symbol\n" +
        "            }\n" +
        "            winnerBreakup {\n" +
        "              __typename\n" +
        "              amount {\n" +
        "                __typename\n" +
        "                amount\n" +
        "                code\n" +
        "                symbol\n" +
        "              }\n" +
        "              endRank\n" +
        "              prizeDisplayText\n" +
        "              startRank\n" +
        "              winnerPercent\n" +
        "            }\n" +
        "            currentPrizeAmount {\n" +
        "              __typename\n" +
        "              amount\n" +
        "              symbol\n" +
        "              code\n" +
        "            }\n" +
        "            hasJoined\n" +
        "            contestSize\n" +
        "            currentSize\n" +
        "            entryFee {\n" +
        "              __typename\n" +
        "              amount\n" +
        "              code\n" +
        "              symbol\n" +
        "            }\n" +
        "            id\n" +
        "            isFreeEntry\n" +
        "            site\n" +
        "            contestCategory\n" +
        "            teamName\n" +
        "            prizeDisplayText\n" +
        "            behaviour\n" +
        "            isPartnerContest\n" +
        "            effectiveEntryFee {\n" +
        "              __typename\n" +
        "              amount\n" +
        "              code\n" +
        "              symbol\n" +
        "            }\n" +
        "            winnerPercent\n" +
        "            inviteCode\n" +
        "            explanation\n" +
        "            joinedTeamsCount\n" +
        "            maxAllowedTeams\n" +
        "            isMultipleEntry\n" +
        "            isGuaranteed\n" +
        "            match {\n" +
        "              __typename\n" +
        "              id\n" +
        "              status\n" +
        "              name\n" +
        "              startTime\n" +
        "              isFantasyLiveMatchAvailable\n" +
        "              isFantasyCommentaryAvailable\n" +
        "            }\n" +
        "          }\n" +
        "        }\n" +
        "      }\n" +
        "      pageInfo {\n" +
        "        __typename\n" +
        "        nextPage\n" +
        "      }\n" +
        "    }\n" +
        "    suggestedTours(excludedTourIdsForSuggestedTourMatches: \$excludedTourIdsForSuggestedTourMatches, statuses: [NOT_STARTED, UP_COMING], wlsId: \$wlsId) @include(if: \$shouldShowSuggestedTours) {\n" +
        "      __typename\n" +
        "      tours {\n" +
        "        __typename\n" +
        "        tourInfo {\n" +
        "          __typename\n" +
        "          id\n" +
        "          name\n" +
        "          slug\n" +
        "          tourTag {\n" +
        "            __typename\n" +
        "            tag\n" +
        "            icon\n" +
        "          }\n" +
        "        }\n" +
        "        matches {\n" +
        "          __typename\n" +
        "          id\n" +
        "          name\n" +
        "          startTime\n" +
        "          matchDetail\n" +
        "          contestSummary {\n" +
        "            __typename\n" +
        "            tag\n" +
        "            amountInWords\n" +
        "            isGuaranteedPlus\n" +
        "          }\n" +
        "          status\n" +
        "          lineupStatus\n" +
        "          isFantasyLiveMatchAvailable\n" +
        "          matchHighlight {\n" +
        "            __typename\n" +
        "            text\n" +
        "            color\n" +
        "          }\n" +
        "          squads {\n" +
        "            __typename\n" +
        "            squadColorPalette\n" +
        "            id\n" +
        "            name\n" +
        "            shortName\n" +
        "            flag {\n" +
        "              __typename\n" +
        "              src\n" +
        "            }\n" +
        "            flagWithName {\n" +
        "              __typename\n" +
        "              src\n" +
        "            }\n" +
        "            fullName\n" +
        "          }\n" +
        "          tour {\n" +
        "            __typename\n" +
        "            id\n" +
        "            name\n" +
        "            slug\n" +
        "          }\n" +
        "          liveBroadcast {\n" +
        "            __typename\n" +
        "            artwork {\n" +
        "              __typename\n" +
        "              src\n" +
        "            }\n" +
        "          }\n" +
        "          isNotificationSubscribed\n" +
        "          notificationSubscriptions {\n" +
        "            __typename\n" +
        "            name\n" +
        "            notificationSubscriptionOptions {\n" +
        "              __typename\n" +
        "              id\n" +
        "              type\n" +
        "              name\n" +
        "              isSelected\n" +
        "            }\n" +
        "          }\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * Reported by name(); it matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ShmeUpcomingMatches"
    }
  }
}
