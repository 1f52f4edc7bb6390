/*
 * Defines a GraphQL query that fetches one site by slug and the not-yet-finished tour matches
 * under it, along with the typed Kotlin model its JSON response is read into. The query object
 * gives the Apollo runtime the query text, the operation id and the variables. slug is always
 * sent; tourIds is sent only when the caller defined it. The runtime then builds the request body
 * and later parses the response through responseFieldMapper. Parsing runs top-down: Data reads
 * Site, Site reads each TourMatch, each TourMatch reads its Match list, and each Match reads its
 * nested squad, tour, broadcast and notification objects. Every nested type pairs a
 * RESPONSE_FIELDS array with a reader-based invoke and a marshaller that write the same fields by
 * the same indexes, so these three must always be edited together.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus
import java.util.Date
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Immutable request value: slug is required, and tourIds defaults to Input.absent(), which leaves
 * the tourIds variable out of the request entirely. Because this is a data class, two queries with
 * equal slug and tourIds compare equal; the variables property is declared in the body, so it
 * takes no part in equals, hashCode or toString.
 */
data class PromotionalMatchesQuery(
  val slug: String,
  val tourIds: Input<List<Int>> = Input.absent()
) : Query<PromotionalMatchesQuery.Data, PromotionalMatchesQuery.Data, Operation.Variables> {
  /**
   * Returns the text minified once in the companion, so repeated calls do no extra work.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The runtime hands this mapper a reader positioned at the response's data object. Data.invoke
   * then descends into every nested type, so this one call builds the whole result tree.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data(reader)
  }

  /**
   * Delegates to SimpleOperationResponseParser with this operation, so parsing uses
   * responseFieldMapper and the given adapters; those adapters decide how the custom DATE scalar
   * in Match.startTime becomes a Date.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source,
      this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer and reuses the BufferedSource overload, so byte input and
   * stream input go through the same parse path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Same as the two-argument overload, but with ScalarTypeAdapters.DEFAULT, so any custom scalar
   * handling depends on what those default adapters support.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both fixed-flag overloads pass false and then true in the same positions where the
   * three-argument overload forwards sendQueryDocument and sendOperationId, so a change to the
   * default flags has to be made in both places.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false,
      true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Forwards the caller's two flags unchanged; only the adapters and this operation are added.
   */
  override fun composeRequestBody(
    sendQueryDocument: Boolean,
    sendOperationId: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, sendQueryDocument, sendOperationId, scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes the request variables. tourIds has three cases: absent, where the key is left out;
    // defined with a null value, where value?.let yields null and the key is written as null; and
    // a defined list, where listOf(3, 7) is written as [3, 7] one Int at a time.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
                writer.writeString("slug", slug)
                if (tourIds.defined) {
                  writer.writeList("tourIds", tourIds.value?.let { value ->
                    InputFieldWriter.ListWriter { listItemWriter ->
                      value.forEach { listItemWriter.writeInt(it) }
                    }
                  })
                }
              }

    // Follows the same rules as marshaller, so an absent tourIds has no key here either, and a
    // defined null maps to a null entry; any change to one of these two methods must be copied
    // into the other.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
                      put("slug", slug)
                      if (tourIds.defined) {
                        put("tourIds", tourIds.value)
                      }}
  }

  /**
   * Always the same constant, whatever variables this instance holds.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data needs no wrapping because the query's data type and its wrapped type are the same class.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the response; holds exactly one non-null site.
   */
  data class Data(
    val site: Site
  ) : Operation.Data {
    /**
     * Writes site back under the same ResponseField that invoke reads it from, so a marshalled
     * Data can be read again by Data.invoke.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(Data.RESPONSE_FIELDS[0], site.marshaller())}

    companion object {
      /**
       * The argument map ties the site field to the variable named slug, so that name must match
       * the key written by the variables marshaller and the $slug used in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("site", "site", mapOf(
            "slug" to mapOf(
              "kind" to "Variable",
              "variableName" to "slug"
            )), false, null)
      )

      /**
       * site is declared non-null, so if the response holds null or no site, the !! throws instead
       * of returning a Data.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
          site = readObject<Site>(RESPONSE_FIELDS[0]) { reader ->
            Site(reader)
          }!!
        )
      }

      /**
       * Builds the same mapper as the query's responseFieldMapper, for callers that need to map a
       * Data object on its own.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data(reader)
      }
    }
  }

  /**
   * tourMatches is nullable: a null list means the server sent null, which is different from an
   * empty list of tours.
   */
  data class Site(
    val __typename: String = "Site",
    val slug: String,
    /**
     * LIST OF MATCHES
     */
    val tourMatches: List<TourMatch>?
  ) {
    /**
     * A null tourMatches reaches writeList as null, and value?.forEach then writes no items.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(Site.RESPONSE_FIELDS[0], __typename)
      writer.writeString(Site.RESPONSE_FIELDS[1], slug)
      writer.writeList(Site.RESPONSE_FIELDS[2], tourMatches) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) } } }

    companion object {
      /**
       * tourMatches always asks for the literal statuses NOT_STARTED and UP_COMING, and takes
       * tourIds from the variable of that name; both must stay the same as the arguments in
       * QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("slug", "slug", null, false, null),
        ResponseField.forList("tourMatches", "tourMatches", mapOf(
            "statuses" to listOf("NOT_STARTED", "UP_COMING"),
            "tourIds" to mapOf(
              "kind" to "Variable",
              "variableName" to "tourIds"
            )
          ), true, null)
      )

      /**
       * A null tourMatches list stays null, but a null element inside a list that is present fails
       * map { it!! }. For example, a list of two objects yields two TourMatch values, while [obj,
       * null] throws.
       */
      operator fun invoke(reader: ResponseReader): Site = reader.run {
        Site(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          slug = readString(RESPONSE_FIELDS[1])!!,
          tourMatches = readList<TourMatch>(RESPONSE_FIELDS[2]) { reader ->
            reader.readObject<TourMatch> { reader ->
              TourMatch(reader)
            }
          }?.map { it!! }
        )
      }

      /**
       * Each Mapper in the nested types wraps its own invoke, so a single object can be read
       * without going through Data.
       */
      fun Mapper(): ResponseFieldMapper<Site> = ResponseFieldMapper.invoke { reader ->
        Site(reader)
      }
    }
  }

  /**
   * Groups the matches of one tour. The __typename default differs from the class name and only
   * applies when a TourMatch is built by hand; parsed values always take __typename from the
   * response.
   */
  data class TourMatch(
    val __typename: String = "MatchesInTour",
    val matches: List<Match>
  ) {
    /**
     * Writes the matches list item by item, each through Match.marshaller, so nested objects keep
     * their own field order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(TourMatch.RESPONSE_FIELDS[0], __typename)
      writer.writeList(TourMatch.RESPONSE_FIELDS[1], matches) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) } } }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("matches", "matches", null, false, null)
      )

      /**
       * matches is required: a missing list throws at !!, and a null element throws at map { it!!
       * }.
       */
      operator fun invoke(reader: ResponseReader): TourMatch = reader.run {
        TourMatch(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          matches = readList<Match>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<Match> { reader ->
              Match(reader)
            }
          }!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<TourMatch> = ResponseFieldMapper.invoke { reader ->
        TourMatch(reader)
      }
    }
  }

  /**
   * One upcoming or not-started match. Nullable properties here correspond to entries marked
   * optional (true) in RESPONSE_FIELDS; changing a property's nullability means changing that flag
   * and the matching !! in invoke as well.
   */
  data class Match(
    val __typename: String = "Match",
    val id: Int,
    val name: String,
    val startTime: Date,
    val matchDetail: String?,
    val status: MatchStatus,
    val lineupStatus: RoundLineupStatus?,
    val isFantasyLiveMatchAvailable: Boolean?,
    val contestSummary: ContestSummary?,
    val matchHighlight: MatchHighlight?,
    val squads: List<Squad>,
    val tour: Tour,
    val liveBroadcast: LiveBroadcast?,
    val isNotificationSubscribed: Boolean?,
    val notificationSubscriptions: List<NotificationSubscription>?
  ) {
    /**
     * Enum fields are written back as their rawValue strings, and a null lineupStatus is written
     * as null; optional objects pass a null marshaller when absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(Match.RESPONSE_FIELDS[0], __typename)
      writer.writeInt(Match.RESPONSE_FIELDS[1], id)
      writer.writeString(Match.RESPONSE_FIELDS[2], name)
      // The cast is needed because RESPONSE_FIELDS holds ResponseField, while writeCustom needs
      // the CustomTypeField made by forCustomType for index 3.
      writer.writeCustom(Match.RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startTime)
      writer.writeString(Match.RESPONSE_FIELDS[4], matchDetail)
      writer.writeString(Match.RESPONSE_FIELDS[5], status.rawValue)
      writer.writeString(Match.RESPONSE_FIELDS[6], lineupStatus
        ?.rawValue)
      writer.writeBoolean(Match.RESPONSE_FIELDS[7], isFantasyLiveMatchAvailable)
      writer.writeObject(Match.RESPONSE_FIELDS[8], contestSummary?.marshaller())
      writer.writeObject(Match.RESPONSE_FIELDS[9], matchHighlight?.marshaller())
      writer.writeList(Match.RESPONSE_FIELDS[10], squads) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      writer.writeObject(Match.RESPONSE_FIELDS[11], tour.marshaller())
      writer.writeObject(Match.RESPONSE_FIELDS[12], liveBroadcast?.marshaller())
      writer.writeBoolean(Match.RESPONSE_FIELDS[13], isNotificationSubscribed)
      writer.writeList(Match.RESPONSE_FIELDS[14], notificationSubscriptions) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) } } }

    companion object {
      /**
       * Fifteen entries, indexes 0 to 14, each referred to by number in both invoke and
       * marshaller. Inserting a field in the middle shifts every later index, so both methods have
       * to be renumbered together.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
        ResponseField.forString("matchDetail", "matchDetail", null, true, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forEnum("lineupStatus", "lineupStatus", null, true, null),
        ResponseField.forBoolean("isFantasyLiveMatchAvailable", "isFantasyLiveMatchAvailable", null, true, null),
        ResponseField.forObject("contestSummary", "contestSummary", null, true, null),
        ResponseField.forObject("matchHighlight", "matchHighlight", null, true, null),
        ResponseField.forList("squads", "squads", null, false, null),
        ResponseField.forObject("tour", "tour", null, false, null),
        ResponseField.forObject("liveBroadcast", "liveBroadcast", null, true, null),
        ResponseField.forBoolean("isNotificationSubscribed", "isNotificationSubscribed", null, true, null),
        ResponseField.forList("notificationSubscriptions", "notificationSubscriptions", null, true, null)
      )

      /**
       * Reads fields in array order. The status text goes to MatchStatus.safeValueOf and is
       * required; a null lineupStatus skips RoundLineupStatus.safeValueOf and stays null. squads
       * and tour are required, and missing values throw at !!; the other objects and lists may be
       * null.
       */
      operator fun invoke(reader: ResponseReader): Match = reader.run {
        Match(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          id = readInt(RESPONSE_FIELDS[1])!!,
          name = readString(RESPONSE_FIELDS[2])!!,
          startTime = readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
          matchDetail = readString(RESPONSE_FIELDS[4]),
          status = MatchStatus.safeValueOf(readString(RESPONSE_FIELDS[5])!!),
          lineupStatus = readString(RESPONSE_FIELDS[6])?.let { RoundLineupStatus.safeValueOf(it) },
          isFantasyLiveMatchAvailable = readBoolean(RESPONSE_FIELDS[7]),
          contestSummary = readObject<ContestSummary>(RESPONSE_FIELDS[8]) { reader ->
            ContestSummary(reader)
          },
          matchHighlight = readObject<MatchHighlight>(RESPONSE_FIELDS[9]) { reader ->
            MatchHighlight(reader)
          },
          squads = readList<Squad>(RESPONSE_FIELDS[10]) { reader ->
            reader.readObject<Squad> { reader ->
              Squad(reader)
            }
          }!!.map { it!! },
          tour = readObject<Tour>(RESPONSE_FIELDS[11]) { reader ->
            Tour(reader)
          }!!,
          liveBroadcast = readObject<LiveBroadcast>(RESPONSE_FIELDS[12]) { reader ->
            LiveBroadcast(reader)
          },
          isNotificationSubscribed = readBoolean(RESPONSE_FIELDS[13]),
          notificationSubscriptions = readList<NotificationSubscription>(RESPONSE_FIELDS[14]) { reader ->
            reader.readObject<NotificationSubscription> { reader ->
              NotificationSubscription(reader)
            }
          }?.map { it!! }
        )
      }

      /**
       * Mapper for reading one Match on its own through its invoke.
       */
      fun Mapper(): ResponseFieldMapper<Match> = ResponseFieldMapper.invoke { reader -> Match(reader) }
    }
  }

  /**
   * Optional on Match. Once present, tag and amountInWords must be non-null, and isGuaranteedPlus
   * may still be null.
   */
  data class ContestSummary(
    val __typename: String = "ContestSummary",
    val tag: String,
    val amountInWords: String,
    val isGuaranteedPlus: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(ContestSummary.RESPONSE_FIELDS[0], __typename)
      writer.writeString(ContestSummary.RESPONSE_FIELDS[1], tag)
      writer.writeString(ContestSummary.RESPONSE_FIELDS[2], amountInWords)
      writer.writeBoolean(ContestSummary.RESPONSE_FIELDS[3], isGuaranteedPlus) }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("tag", "tag", null, false, null),
        ResponseField.forString("amountInWords", "amountInWords", null, false, null),
        ResponseField.forBoolean("isGuaranteedPlus", "isGuaranteedPlus", null, true, null)
      )

      /**
       * Both required strings throw at !! if null; isGuaranteedPlus is passed through as read,
       * null included.
       */
      operator fun invoke(reader: ResponseReader): ContestSummary = reader.run {
        ContestSummary(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          tag = readString(RESPONSE_FIELDS[1])!!,
          amountInWords = readString(RESPONSE_FIELDS[2])!!,
          isGuaranteedPlus = readBoolean(RESPONSE_FIELDS[3])
        )
      }

      fun Mapper(): ResponseFieldMapper<ContestSummary> = ResponseFieldMapper.invoke { reader ->
        ContestSummary(reader)
      }
    }
  }

  /**
   * Both text and color are required strings; color is kept as raw text and is not parsed here.
   */
  data class MatchHighlight(
    val __typename: String = "MatchHighlight",
    val text: String,
    val color: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(MatchHighlight.RESPONSE_FIELDS[0], __typename)
      writer.writeString(MatchHighlight.RESPONSE_FIELDS[1], text)
      writer.writeString(MatchHighlight.RESPONSE_FIELDS[2], color) }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("text", "text", null, false, null),
        ResponseField.forString("color", "color", null, false, null)
      )

      /**
       * Any null among the three strings throws at !!, so a highlight is either complete or the
       * whole parse fails.
       */
      operator fun invoke(reader: ResponseReader): MatchHighlight = reader.run {
        MatchHighlight(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          text = readString(RESPONSE_FIELDS[1])!!,
          color = readString(RESPONSE_FIELDS[2])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<MatchHighlight> = ResponseFieldMapper.invoke { reader ->
        MatchHighlight(reader)
      }
    }
  }

  /**
   * flag and flagWithName are required lists that may be empty; squadColorPalette and fullName may
   * be null.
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
     * Writes the fields in RESPONSE_FIELDS order, indexes 0 to 7; each list is written item by
     * item through that item's own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(Squad.RESPONSE_FIELDS[0], __typename)
      writer.writeString(Squad.RESPONSE_FIELDS[1], squadColorPalette)
      writer.writeInt(Squad.RESPONSE_FIELDS[2], id)
      writer.writeString(Squad.RESPONSE_FIELDS[3], name)
      writer.writeString(Squad.RESPONSE_FIELDS[4], shortName)
      writer.writeList(Squad.RESPONSE_FIELDS[5], flag) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      writer.writeList(Squad.RESPONSE_FIELDS[6], flagWithName) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      writer.writeString(Squad.RESPONSE_FIELDS[7], fullName) }

    companion object {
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
       * The id, names and both flag lists are force-unwrapped, so a squad missing any of them
       * fails the whole response parse.
       */
      operator fun invoke(reader: ResponseReader): Squad = reader.run {
        Squad(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          squadColorPalette = readString(RESPONSE_FIELDS[1]),
          id = readInt(RESPONSE_FIELDS[2])!!,
          name = readString(RESPONSE_FIELDS[3])!!,
          shortName = readString(RESPONSE_FIELDS[4])!!,
          flag = readList<Flag>(RESPONSE_FIELDS[5]) { reader ->
            reader.readObject<Flag> { reader ->
              Flag(reader)
            }
          }!!.map { it!! },
          flagWithName = readList<FlagWithName>(RESPONSE_FIELDS[6]) { reader ->
            reader.readObject<FlagWithName> { reader ->
              FlagWithName(reader)
            }
          }!!.map { it!! },
          fullName = readString(RESPONSE_FIELDS[7])
        )
      }

      fun Mapper(): ResponseFieldMapper<Squad> = ResponseFieldMapper.invoke { reader -> Squad(reader) }
    }
  }

  /**
   * Flag, FlagWithName and Artwork all hold one src and share the __typename default "Artwork".
   * They are still separate classes, one per selection in the query, so their values cannot be
   * used in place of one another.
   */
  data class Flag(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(Flag.RESPONSE_FIELDS[0], __typename)
      writer.writeString(Flag.RESPONSE_FIELDS[1], src) }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * src is required; a null src throws at !!.
       */
      operator fun invoke(reader: ResponseReader): Flag = reader.run {
        Flag(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          src = readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Flag> = ResponseFieldMapper.invoke { reader -> Flag(reader) }
    }
  }

  /**
   * Same shape as Flag, but read from the flagWithName selection of a squad.
   */
  data class FlagWithName(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FlagWithName.RESPONSE_FIELDS[0], __typename)
      writer.writeString(FlagWithName.RESPONSE_FIELDS[1], src) }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): FlagWithName = reader.run {
        FlagWithName(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          src = readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<FlagWithName> = ResponseFieldMapper.invoke { reader ->
        FlagWithName(reader)
      }
    }
  }

  /**
   * The tour this match belongs to; its slug is the tour's own and is unrelated to the query's
   * site slug variable.
   */
  data class Tour(
    val __typename: String = "Tour",
    val id: Int,
    val name: String,
    val slug: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(Tour.RESPONSE_FIELDS[0], __typename)
      writer.writeInt(Tour.RESPONSE_FIELDS[1], id)
      writer.writeString(Tour.RESPONSE_FIELDS[2], name)
      writer.writeString(Tour.RESPONSE_FIELDS[3], slug) }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("slug", "slug", null, false, null)
      )

      /**
       * All four fields are required, so any null throws at its !!.
       */
      operator fun invoke(reader: ResponseReader): Tour = reader.run {
        Tour(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          id = readInt(RESPONSE_FIELDS[1])!!,
          name = readString(RESPONSE_FIELDS[2])!!,
          slug = readString(RESPONSE_FIELDS[3])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper.invoke { reader -> Tour(reader) }
    }
  }

  /**
   * Optional on Match. When present, its artwork list is required but may be empty.
   */
  data class LiveBroadcast(
    val __typename: String = "BroadcastChannel",
    val artwork: List<Artwork>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(LiveBroadcast.RESPONSE_FIELDS[0], __typename)
      writer.writeList(LiveBroadcast.RESPONSE_FIELDS[1], artwork) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) } } }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("artwork", "artwork", null, false, null)
      )

      /**
       * A null artwork list or a null element inside it throws at !! or at map { it!! }.
       */
      operator fun invoke(reader: ResponseReader): LiveBroadcast = reader.run {
        LiveBroadcast(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          artwork = readList<Artwork>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<Artwork> { reader ->
              Artwork(reader)
            }
          }!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<LiveBroadcast> = ResponseFieldMapper.invoke { reader ->
        LiveBroadcast(reader)
      }
    }
  }

  /**
   * One artwork entry of a live broadcast, holding only src.
   */
  data class Artwork(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(Artwork.RESPONSE_FIELDS[0], __typename)
      writer.writeString(Artwork.RESPONSE_FIELDS[1], src) }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Artwork = reader.run {
        Artwork(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          src = readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Artwork> = ResponseFieldMapper.invoke { reader ->
        Artwork(reader)
      }
    }
  }

  /**
   * Optional list on Match. Each entry has a required name and a required, possibly empty, options
   * list.
   */
  data class NotificationSubscription(
    val __typename: String = "NotificationSubscription",
    val name: String,
    val notificationSubscriptionOptions: List<NotificationSubscriptionOption>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(NotificationSubscription.RESPONSE_FIELDS[0], __typename)
      writer.writeString(NotificationSubscription.RESPONSE_FIELDS[1], name)
      // Each option is written through its own marshaller, keeping the field order defined in
      // NotificationSubscriptionOption.
      writer.writeList(NotificationSubscription.RESPONSE_FIELDS[2], notificationSubscriptionOptions) { value, listItemWriter ->
        value?.forEach {
                listItemWriter.writeObject(it.marshaller()) } } }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forList("notificationSubscriptionOptions", "notificationSubscriptionOptions", null, false, null)
      )

      /**
       * A null options list or a null element inside it throws, so the whole parse fails rather
       * than dropping the subscription.
       */
      operator fun invoke(reader: ResponseReader): NotificationSubscription = reader.run {
        NotificationSubscription(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          name = readString(RESPONSE_FIELDS[1])!!,
          notificationSubscriptionOptions = readList<NotificationSubscriptionOption>(RESPONSE_FIELDS[2]) { reader ->
            reader.readObject<NotificationSubscriptionOption> { reader ->
              NotificationSubscriptionOption(reader)
            }
          }!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<NotificationSubscription> = ResponseFieldMapper.invoke { reader ->
        NotificationSubscription(reader)
      }
    }
  }

  /**
   * Every field is required. isSelected is a non-null Boolean, so a null from the server throws
   * instead of counting as false.
   */
  data class NotificationSubscriptionOption(
    val __typename: String = "NotificationSubscriptionOptions",
    val id: Int,
    val type: String,
    val name: String,
    val isSelected: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(NotificationSubscriptionOption.RESPONSE_FIELDS[0], __typename)
      writer.writeInt(NotificationSubscriptionOption.RESPONSE_FIELDS[1], id)
      writer.writeString(NotificationSubscriptionOption.RESPONSE_FIELDS[2], type)
      writer.writeString(NotificationSubscriptionOption.RESPONSE_FIELDS[3], name)
      writer.writeBoolean(NotificationSubscriptionOption.RESPONSE_FIELDS[4], isSelected) }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("type", "type", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forBoolean("isSelected", "isSelected", null, false, null)
      )

      /**
       * readBoolean returns a nullable value, so the !! on isSelected is what enforces the
       * non-null rule.
       */
      operator fun invoke(reader: ResponseReader): NotificationSubscriptionOption = reader.run {
        NotificationSubscriptionOption(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          id = readInt(RESPONSE_FIELDS[1])!!,
          type = readString(RESPONSE_FIELDS[2])!!,
          name = readString(RESPONSE_FIELDS[3])!!,
          isSelected = readBoolean(RESPONSE_FIELDS[4])!!
        )
      }

      /**
       * Mapper for reading one option on its own through its invoke.
       */
      fun Mapper(): ResponseFieldMapper<NotificationSubscriptionOption> = ResponseFieldMapper.invoke { reader
            ->
          NotificationSubscriptionOption(reader)
      }
    }
  }

  /**
   * Shared constants that the query's interface methods return; they are the same for every
   * instance, whatever the variables.
   */
  companion object {
    /**
     * Fixed identifier returned by operationId(). It is a constant and is not worked out from
     * QUERY_DOCUMENT at runtime, so editing the query text leaves it unchanged.
     */
    const val OPERATION_ID: String =
        "a7c5b782b0c57481684ab59b0f855f80dba461219bb0ec4e75c2b20752b43b94"

    /**
     * Minified once when the class loads. The \$ escapes stop Kotlin from treating $slug and
     * $tourIds as string templates. Every selection and argument here must stay the same as the
     * RESPONSE_FIELDS arrays, because parsing reads by those arrays and not by this text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query PromotionalMatchesQuery(\$slug: String!, \$tourIds: [Int!]) {\n  site(slug: \$slug) {\n    __typename\n    slug\n    tourMatches(statuses: [NOT_STARTED, UP_COMING], tourIds: \$tourIds) {\n      __typename\n      matches: matches {\n        __typename\n        id\n        name\n        startTime\n        matchDetail\n        status\n        lineupStatus\n        isFantasyLiveMatchAvailable\n        contestSummary {\n          __typename\n          tag\n          amountInWords\n          isGuaranteedPlus\n        }\n        matchHighlight {\n          __typename\n          text\n          color\n        }\n        squads {\n          __typename\n          squadColorPalette\n          id\n          name\n          shortName\n          flag {\n            __typename\n            src\n          }\n          flagWithName {\n            __typename\n            src\n          }\n          fullName\n        }\n        tour {\n          __typename\n          id\n          name\n          slug\n        }\n        liveBroadcast {\n          __typename\n          artwork {\n            __typename\n            src\n          }\n        }\n        isNotificationSubscribed\n        notificationSubscriptions {\n          __typename\n          name\n          notificationSubscriptionOptions {\n            __typename\n            id\n            type\n            name\n            isSelected\n          }\n        }\n      }\n    }\n  }\n}")

    /**
     * Returned by name(); it carries the same name as the query declared inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PromotionalMatchesQuery"
    }
  }
}
