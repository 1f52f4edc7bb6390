/*
 * Declares a GraphQL query that fetches a site's tour pills, meaning a tour list and a list of
 * matches, together with the Kotlin types its response is parsed into. The caller builds
 * TourPillsQuery from a slug, a wlsId and three optional inputs. Those inputs become the request
 * variables, and composeRequestBody sends them with the query text in QUERY_DOCUMENT. A response
 * passes through parse, SimpleOperationResponseParser and responseFieldMapper into Data, and each
 * nested type reads its own fields in its companion invoke, following the order of its
 * RESPONSE_FIELDS array. Each type's marshaller writes the same fields back in that same order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStage
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException
import java.util.Date

/**
 * slug and wlsId are always sent. An Input left at Input.absent() is omitted from the variables,
 * so the server falls back to the defaults declared in QUERY_DOCUMENT: null for
 * tourPillsPersonalizationVariant and false for shouldShowMarqueePlayers.
 */
data class TourPillsQuery(
  val slug: String,
  val tourPillsPersonalizationVariant: Input<String?> = Input.absent(),
  val isPreSelected: Input<Boolean?> = Input.absent(),
  val wlsId: Int,
  val shouldShowMarqueePlayers: Input<Boolean?> = Input.absent()
) : Query<TourPillsQuery.Data, TourPillsQuery.Data, Operation.Variables> {
  /**
   * Returns the constant from the companion rather than deriving it from the instance, so every
   * instance reports the same id whatever its variables.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each call returns a new mapper that builds the root Data from the reader positioned at the
   * response's data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data(reader)
  }

  /**
   * The identity is enough here because the raw and wrapped data types are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Optional inputs are only sent when they were explicitly defined
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // slug has no Input wrapper, so it is always present. For example, TourPillsQuery(slug =
      // "a", wlsId = 5) yields a map of exactly two entries, slug and wlsId.
      this["slug"] = this@TourPillsQuery.slug
      // An Input that is defined but holds null still adds the key, with a null value, which
      // differs from leaving the key out.
      if (this@TourPillsQuery.tourPillsPersonalizationVariant.defined) {
        this["tourPillsPersonalizationVariant"] =
            this@TourPillsQuery.tourPillsPersonalizationVariant.value
      }
      if (this@TourPillsQuery.isPreSelected.defined) {
        this["isPreSelected"] = this@TourPillsQuery.isPreSelected.value
      }
      // wlsId is also required and is written unconditionally, after the two optional entries, in
      // the same order that marshaller uses.
      this["wlsId"] = this@TourPillsQuery.wlsId
      if (this@TourPillsQuery.shouldShowMarqueePlayers.defined) {
        this["shouldShowMarqueePlayers"] = this@TourPillsQuery.shouldShowMarqueePlayers.value
      }
    }

    // Writes the same keys under the same conditions as valueMap. Any new variable must be added
    // to both, or the request body and the variable map will disagree.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("slug", this@TourPillsQuery.slug)
      if (this@TourPillsQuery.tourPillsPersonalizationVariant.defined) {
        writer.writeString("tourPillsPersonalizationVariant",
            this@TourPillsQuery.tourPillsPersonalizationVariant.value)
      }
      if (this@TourPillsQuery.isPreSelected.defined) {
        writer.writeBoolean("isPreSelected", this@TourPillsQuery.isPreSelected.value)
      }
      writer.writeInt("wlsId", this@TourPillsQuery.wlsId)
      if (this@TourPillsQuery.shouldShowMarqueePlayers.defined) {
        writer.writeBoolean("shouldShowMarqueePlayers",
            this@TourPillsQuery.shouldShowMarqueePlayers.value)
      }
    }
  }
  /**
   * Returns the single variables object held by this query, so every call sees the same instance.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * All four parse overloads end here. The parser reads the JSON from the source and uses this
   * query's responseFieldMapper to build Data.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer, which is a BufferedSource, then delegates to the overload
   * above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Without explicit adapters, ScalarTypeAdapters.DEFAULT is used. The Date in
   * TourPillMatch.startTime is read through whichever adapters reach the parser.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Uses autoPersistQueries = false and withQueryDocument = true, so the full query text goes into
   * the body along with the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Every other composeRequestBody overload delegates here. OperationRequestBodyComposer builds
   * the body from this query's document, variables and identifiers, according to the two flags.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries,
      withQueryDocument, scalarTypeAdapters)

  companion object {
    // Fixed value returned by operationId(). It is kept as a const so that every instance shares
    // it.
    const val OPERATION_ID: String =
        "4dc88e7ce8eded395ad5a753d91646abee1fb7475a0d86ea88c404cbf76c38ff"

    // The ${'$'} template inserts a literal dollar sign, because a bare $ starts a Kotlin string
    // template. minify collapses the whitespace of the text before it is stored.
    // shouldShowMarqueePlayers is not an argument of tourPills. It is used only by the @include on
    // marqueePlayers, and its declared default of false leaves that selection out when the
    // variable is not sent.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query TourPills(${'$'}slug: String!, ${'$'}tourPillsPersonalizationVariant: String = null, ${'$'}isPreSelected: Boolean, ${'$'}wlsId: Int!, ${'$'}shouldShowMarqueePlayers: Boolean = false) {\n  site(slug: ${'$'}slug) {\n    __typename\n    tourPills(tourPillsPersonalizationVariant: ${'$'}tourPillsPersonalizationVariant, isPreSelected: ${'$'}isPreSelected, wlsId: ${'$'}wlsId) {\n      __typename\n      tourList {\n        __typename\n        id\n        name\n        pillName\n        lottieUrl\n        imageUrl\n        description\n        redirectionUrl\n      }\n      tourPillMatches {\n        __typename\n        marqueePlayers @include(if: ${'$'}shouldShowMarqueePlayers) {\n          __typename\n          players {\n            __typename\n            name\n            nameInitial\n            image\n          }\n          tooltipText\n        }\n        id\n        matchStage\n        startTime\n        status\n        lineupStatus\n        contestSummary {\n          __typename\n          tag\n          amountInWords\n          isGuaranteedPlus\n        }\n        squads {\n          __typename\n          squadColorPalette\n          id\n          shortName\n          flag {\n            __typename\n            src\n          }\n          fullName\n        }\n        tour {\n          __typename\n          id\n          name\n          slug\n          isBilateral\n        }\n        isNotificationSubscribed\n        notificationSubscriptions {\n          __typename\n          name\n          notificationSubscriptionOptions {\n            __typename\n            id\n            type\n            name\n            isSelected\n          }\n        }\n      }\n    }\n  }\n}")

    // name() returns the operation name that appears in the query text, TourPills.
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TourPills"
    }
  }

  /**
   * Root of the parsed response. site is non-nullable, so a response without it cannot produce a
   * Data.
   */
  data class Data(
    val site: Site
  ) : Operation.Data {
    /**
     * Writes site back through its own marshaller under the field described by RESPONSE_FIELDS[0].
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], site.marshaller())
      }

    companion object {
      /**
       * The argument map records that the site argument slug comes from the variable named slug,
       * not from a literal. The library resolves that reference against the query's variables when
       * it needs the argument values.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("site",
          "site", mapOf<String, Any>("slug" to mapOf("kind" to "Variable", "variableName" to "slug")),
          false, null))

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The !! throws a NullPointerException if site is null or missing, which makes the whole
        // parse fail rather than return a Data without a site.
        val site = readObject<Site>(RESPONSE_FIELDS[0]) { reader -> Site(reader) }!!
        Data(site)
      }

      /**
       * Wraps invoke so the same read logic can be passed wherever a ResponseFieldMapper<Data> is
       * expected.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * The __typename default applies only when the class is built by hand. invoke always passes the
   * value read from the response.
   */
  data class Site(
    val __typename: String = "Site",
    val tourPills: TourPills?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // tourPills is nullable. When it is null, null is passed as the marshaller and the field
        // is written as null.
        writer.writeObject(RESPONSE_FIELDS[1], tourPills?.marshaller())
      }

    companion object {
      /**
       * Each of the three tourPills arguments points to a query variable of the same name.
       * shouldShowMarqueePlayers is not among them, in line with the query text.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("tourPills", "tourPills", mapOf<String, Any>("tourPillsPersonalizationVariant"
          to mapOf("kind" to "Variable", "variableName" to "tourPillsPersonalizationVariant"),
              "isPreSelected" to mapOf("kind" to "Variable", "variableName" to "isPreSelected"), "wlsId"
          to mapOf("kind" to "Variable", "variableName" to "wlsId")), true, null))

      operator fun invoke(reader: ResponseReader): Site = reader.run {
        // __typename is declared non-nullable in RESPONSE_FIELDS, so its absence aborts parsing
        // here.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Unlike site, tourPills may be null. Here readObject returns null and the lambda does not
        // build a TourPills.
        val tourPills = readObject<TourPills>(RESPONSE_FIELDS[1]) { reader -> TourPills(reader) }
        Site(__typename, tourPills)
      }

      fun Mapper(): ResponseFieldMapper<Site> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Both lists and their elements may be null, so consumers must handle a missing list as well as
   * null entries inside it.
   */
  data class TourPills(
    val __typename: String = "TourPillRes",
    val tourList: List<TourList?>?,
    val tourPillMatches: List<TourPillMatch?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // values is nullable in the lambda's type, so the ?. guards the case where the list itself
        // is null. Each null element is passed to writeObject as a null marshaller.
        writer.writeList(RESPONSE_FIELDS[1], tourList) { values, listItemWriter ->
            values?.forEach { value ->
              listItemWriter.writeObject(value?.marshaller())
            }
          }
        writer.writeList(RESPONSE_FIELDS[2], tourPillMatches) { values, listItemWriter ->
            values?.forEach { value ->
              listItemWriter.writeObject(value?.marshaller())
            }
          }
      }

    companion object {
      /**
       * Field order in this array sets the indexes used by invoke and marshaller. Inserting a
       * field means renumbering both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("tourList", "tourList", null, true, null),
          ResponseField.forList("tourPillMatches", "tourPillMatches", null, true, null))

      operator fun invoke(reader: ResponseReader): TourPills = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Each list item is read as an object. Unlike squads in TourPillMatch, null items are kept
        // in the result rather than rejected.
        val tourList = readList<TourList>(RESPONSE_FIELDS[1]) { reader -> reader.readObject<TourList> {
            reader -> TourList(reader) } }
        // Reads the matches the same way as tourList. A null list or null items pass through
        // unchanged.
        val tourPillMatches = readList<TourPillMatch>(RESPONSE_FIELDS[2]) { reader ->
            reader.readObject<TourPillMatch> { reader -> TourPillMatch(reader) } }
        TourPills(__typename, tourList, tourPillMatches)
      }

      fun Mapper(): ResponseFieldMapper<TourPills> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  data class MarqueePlayers(
    val __typename: String = "MarqueePlayersData",
    val players: List<Player?>?,
    val tooltipText: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeList(RESPONSE_FIELDS[1], players) { values, listItemWriter ->
            values?.forEach { value ->
              listItemWriter.writeObject(value?.marshaller())
            }
          }
        writer.writeString(RESPONSE_FIELDS[2], tooltipText)
      }

    companion object {
      /**
       * players is a nullable list, and its elements are declared nullable too.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("players", "players", null, true, null),
          ResponseField.forString("tooltipText", "tooltipText", null, true, null))

      operator fun invoke(reader: ResponseReader): MarqueePlayers = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Every non-null element is built through Player.invoke, in which a missing name or
        // nameInitial throws.
        val players = readList<Player>(RESPONSE_FIELDS[1]) { reader -> reader.readObject<Player> {
            reader -> Player(reader) } }
        val tooltipText = readString(RESPONSE_FIELDS[2])
        MarqueePlayers(__typename, players, tooltipText)
      }

      fun Mapper(): ResponseFieldMapper<MarqueePlayers> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * name and nameInitial are required; image may be null.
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
          ResponseField.forString("image", "image", null, true, null))

      /**
       * Reads in array order: typename, name, nameInitial, image. The first three are forced
       * non-null with !!.
       */
      operator fun invoke(reader: ResponseReader): Player = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        val nameInitial = readString(RESPONSE_FIELDS[2])!!
        val image = readString(RESPONSE_FIELDS[3])
        Player(__typename, name, nameInitial, image)
      }

      fun Mapper(): ResponseFieldMapper<Player> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  data class TourPillMatch(
    val __typename: String = "Match",
    val marqueePlayers: MarqueePlayers?,
    val id: Int,
    val matchStage: MatchStage?,
    val startTime: Date,
    val status: MatchStatus,
    val lineupStatus: RoundLineupStatus?,
    val contestSummary: ContestSummary?,
    val squads: List<Squad>,
    val tour: Tour,
    val isNotificationSubscribed: Boolean?,
    val notificationSubscriptions: List<NotificationSubscription>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Absent marquee data is written as a null object, which keeps the field's slot in the
        // output.
        writer.writeObject(RESPONSE_FIELDS[1], marqueePlayers?.marshaller())
        writer.writeInt(RESPONSE_FIELDS[2], id)
        // Enum fields are written as their rawValue strings, the same form that invoke reads back.
        writer.writeString(RESPONSE_FIELDS[3], matchStage?.rawValue)
        // The cast is needed because the array is typed as plain ResponseField. Writing a custom
        // type needs the CustomTypeField that carries CustomType.DATE.
        writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, startTime)
        writer.writeString(RESPONSE_FIELDS[5], status.rawValue)
        writer.writeString(RESPONSE_FIELDS[6], lineupStatus?.rawValue)
        writer.writeObject(RESPONSE_FIELDS[7], contestSummary?.marshaller())
        // squads has a non-nullable element type, so value.marshaller() is called without a null
        // check.
        writer.writeList(RESPONSE_FIELDS[8], squads) { values, listItemWriter ->
            values?.forEach { value ->
              listItemWriter.writeObject(value.marshaller())
            }
          }
        writer.writeObject(RESPONSE_FIELDS[9], tour.marshaller())
        writer.writeBoolean(RESPONSE_FIELDS[10], isNotificationSubscribed)
        writer.writeList(RESPONSE_FIELDS[11], notificationSubscriptions) { values, listItemWriter ->
            values?.forEach { value ->
              listItemWriter.writeObject(value.marshaller())
            }
          }
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("marqueePlayers", "marqueePlayers", null, true,
          listOf(ResponseField.Condition.booleanCondition("shouldShowMarqueePlayers", false))),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forEnum("matchStage", "matchStage", null, true, null),
          ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE,
          null),
          ResponseField.forEnum("status", "status", null, false, null),
          ResponseField.forEnum("lineupStatus", "lineupStatus", null, true, null),
          ResponseField.forObject("contestSummary", "contestSummary", null, true, null),
          ResponseField.forList("squads", "squads", null, false, null),
          ResponseField.forObject("tour", "tour", null, false, null),
          ResponseField.forBoolean("isNotificationSubscribed", "isNotificationSubscribed", null,
          true, null), ResponseField.forList("notificationSubscriptions",
          "notificationSubscriptions", null, true, null))

      /**
       * Reads the fields strictly in RESPONSE_FIELDS order and applies !! only to the non-nullable
       * ones.
       */
      operator fun invoke(reader: ResponseReader): TourPillMatch = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The reader returns null for this field when the condition excludes it, and the nullable
        // property takes that null.
        val marqueePlayers = readObject<MarqueePlayers>(RESPONSE_FIELDS[1]) { reader ->
            MarqueePlayers(reader) }
        val id = readInt(RESPONSE_FIELDS[2])!!
        // A null matchStage stays null. Only a present string goes through MatchStage.safeValueOf.
        val matchStage = readString(RESPONSE_FIELDS[3])?.let { MatchStage.safeValueOf(it) }
        // The DATE value is converted by the scalar adapters handed to parse, and !! then requires
        // a non-null result.
        val startTime = readCustomType<Date>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
        // status is required, so the string is forced non-null before safeValueOf turns it into a
        // MatchStatus.
        val status = MatchStatus.safeValueOf(readString(RESPONSE_FIELDS[5])!!)
        val lineupStatus = readString(RESPONSE_FIELDS[6])?.let { RoundLineupStatus.safeValueOf(it) }
        val contestSummary = readObject<ContestSummary>(RESPONSE_FIELDS[7]) { reader ->
            ContestSummary(reader) }
        // Both the list and each element must be present. For example, a squads array of [ {…},
        // null ] reaches it!! on the second item and throws, so the whole match fails to parse.
        val squads = readList<Squad>(RESPONSE_FIELDS[8]) { reader -> reader.readObject<Squad> {
            reader -> Squad(reader) } }!!.map { it!! }
        val tour = readObject<Tour>(RESPONSE_FIELDS[9]) { reader -> Tour(reader) }!!
        val isNotificationSubscribed = readBoolean(RESPONSE_FIELDS[10])
        // The list itself may be null because of ?.map, but once present, every element must be
        // non-null.
        val notificationSubscriptions = readList<NotificationSubscription>(RESPONSE_FIELDS[11]) {
            reader -> reader.readObject<NotificationSubscription> { reader ->
            NotificationSubscription(reader) } }?.map { it!! }
        TourPillMatch(__typename, marqueePlayers, id, matchStage, startTime, status, lineupStatus,
            contestSummary, squads, tour, isNotificationSubscribed, notificationSubscriptions)
      }

      fun Mapper(): ResponseFieldMapper<TourPillMatch> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * tag and amountInWords are required strings; isGuaranteedPlus may be null.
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
          ResponseField.forBoolean("isGuaranteedPlus", "isGuaranteedPlus", null, true, null))

      /**
       * A missing tag or amountInWords throws on !!, which fails the parse of the enclosing match.
       */
      operator fun invoke(reader: ResponseReader): ContestSummary = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val tag = readString(RESPONSE_FIELDS[1])!!
        val amountInWords = readString(RESPONSE_FIELDS[2])!!
        val isGuaranteedPlus = readBoolean(RESPONSE_FIELDS[3])
        ContestSummary(__typename, tag, amountInWords, isGuaranteedPlus)
      }

      fun Mapper(): ResponseFieldMapper<ContestSummary> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * flag is a non-nullable list of non-nullable Flag objects. squadColorPalette and fullName may
   * be null.
   */
  data class Squad(
    val __typename: String = "Squad",
    val squadColorPalette: String?,
    val id: Int,
    val shortName: String,
    val flag: List<Flag>,
    val fullName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], squadColorPalette)
        writer.writeInt(RESPONSE_FIELDS[2], id)
        writer.writeString(RESPONSE_FIELDS[3], shortName)
        // Each flag is written through its own marshaller with no null check, which matches the
        // non-null element type.
        writer.writeList(RESPONSE_FIELDS[4], flag) { values, listItemWriter ->
            values?.forEach { value ->
              listItemWriter.writeObject(value.marshaller())
            }
          }
        writer.writeString(RESPONSE_FIELDS[5], fullName)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("squadColorPalette", "squadColorPalette", null, true, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("shortName", "shortName", null, false, null),
          ResponseField.forList("flag", "flag", null, false, null),
          ResponseField.forString("fullName", "fullName", null, true, null))

      operator fun invoke(reader: ResponseReader): Squad = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val squadColorPalette = readString(RESPONSE_FIELDS[1])
        val id = readInt(RESPONSE_FIELDS[2])!!
        val shortName = readString(RESPONSE_FIELDS[3])!!
        // An empty flag list passes. A null list, or any null element, throws.
        val flag = readList<Flag>(RESPONSE_FIELDS[4]) { reader -> reader.readObject<Flag> { reader
            -> Flag(reader) } }!!.map { it!! }
        val fullName = readString(RESPONSE_FIELDS[5])
        Squad(__typename, squadColorPalette, id, shortName, flag, fullName)
      }

      fun Mapper(): ResponseFieldMapper<Squad> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Holds a single required src string alongside its typename.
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
          ResponseField.forString("src", "src", null, false, null))

      /**
       * Reads the typename and then src. Both are forced non-null.
       */
      operator fun invoke(reader: ResponseReader): Flag = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        Flag(__typename, src)
      }

      fun Mapper(): ResponseFieldMapper<Flag> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * id, name and slug are required; isBilateral may be null. This type covers the tour selected
   * inside each match, not the entries of tourList.
   */
  data class Tour(
    val __typename: String = "Tour",
    val id: Int,
    val name: String,
    val slug: String,
    val isBilateral: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeString(RESPONSE_FIELDS[3], slug)
        writer.writeBoolean(RESPONSE_FIELDS[4], isBilateral)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("slug", "slug", null, false, null),
          ResponseField.forBoolean("isBilateral", "isBilateral", null, true, null))

      /**
       * Reads the five fields in array order. Only isBilateral skips the !!.
       */
      operator fun invoke(reader: ResponseReader): Tour = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])!!
        val slug = readString(RESPONSE_FIELDS[3])!!
        val isBilateral = readBoolean(RESPONSE_FIELDS[4])
        Tour(__typename, id, name, slug, isBilateral)
      }

      fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * notificationSubscriptionOptions is required and may not contain null entries.
   */
  data class NotificationSubscription(
    val __typename: String = "NotificationSubscription",
    val name: String,
    val notificationSubscriptionOptions: List<NotificationSubscriptionOption>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
        writer.writeList(RESPONSE_FIELDS[2], notificationSubscriptionOptions) { values,
            listItemWriter ->
            values?.forEach { value ->
              listItemWriter.writeObject(value.marshaller())
            }
          }
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forList("notificationSubscriptionOptions",
          "notificationSubscriptionOptions", null, false, null))

      /**
       * Reads the name and the options list. A null options list or a null option throws.
       */
      operator fun invoke(reader: ResponseReader): NotificationSubscription = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        val notificationSubscriptionOptions = readList<NotificationSubscriptionOption>(RESPONSE_FIELDS[2]) {
            reader -> reader.readObject<NotificationSubscriptionOption> { reader ->
            NotificationSubscriptionOption(reader) } }!!.map { it!! }
        NotificationSubscription(__typename, name, notificationSubscriptionOptions)
      }

      fun Mapper(): ResponseFieldMapper<NotificationSubscription> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Every field is required, including isSelected, so a null boolean makes the parse fail.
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
          ResponseField.forBoolean("isSelected", "isSelected", null, false, null))

      operator fun invoke(reader: ResponseReader): NotificationSubscriptionOption = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val type = readString(RESPONSE_FIELDS[2])!!
        val name = readString(RESPONSE_FIELDS[3])!!
        // Unlike the nullable booleans elsewhere in this query, isSelected is forced with !!.
        val isSelected = readBoolean(RESPONSE_FIELDS[4])!!
        NotificationSubscriptionOption(__typename, id, type, name, isSelected)
      }

      fun Mapper(): ResponseFieldMapper<NotificationSubscriptionOption> =
          ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Entry in tourPills.tourList. It has its own type, separate from Tour, even though the default
   * typename is also "Tour", because it selects a different set of fields. Only id and name are
   * required.
   */
  data class TourList(
    val __typename: String = "Tour",
    val id: Int,
    val name: String,
    val pillName: String?,
    val lottieUrl: String?,
    val imageUrl: String?,
    val description: String?,
    val redirectionUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeString(RESPONSE_FIELDS[3], pillName)
        writer.writeString(RESPONSE_FIELDS[4], lottieUrl)
        writer.writeString(RESPONSE_FIELDS[5], imageUrl)
        writer.writeString(RESPONSE_FIELDS[6], description)
        writer.writeString(RESPONSE_FIELDS[7], redirectionUrl)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("pillName", "pillName", null, true, null),
          ResponseField.forString("lottieUrl", "lottieUrl", null, true, null),
          ResponseField.forString("imageUrl", "imageUrl", null, true, null),
          ResponseField.forString("description", "description", null, true, null),
          ResponseField.forString("redirectionUrl", "redirectionUrl", null, true, null))

      /**
       * The two required fields are forced non-null. The five optional string fields are read
       * as-is and may come back null.
       */
      operator fun invoke(reader: ResponseReader): TourList = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])!!
        val pillName = readString(RESPONSE_FIELDS[3])
        val lottieUrl = readString(RESPONSE_FIELDS[4])
        val imageUrl = readString(RESPONSE_FIELDS[5])
        val description = readString(RESPONSE_FIELDS[6])
        val redirectionUrl = readString(RESPONSE_FIELDS[7])
        TourList(__typename, id, name, pillName, lottieUrl, imageUrl, description, redirectionUrl)
      }

      fun Mapper(): ResponseFieldMapper<TourList> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }
}
