/*
 * Defines one Apollo GraphQL query that fetches a fixed first page of match entries for a home
 * carousel, and maps the JSON reply into nested immutable Kotlin objects. A caller builds the
 * query with an optional showJoinCount input. The client then asks it for the document, the
 * variables and the request body, and hands the raw reply back to parse. Parsing runs Data.Mapper
 * and, through it, the invoke readers of Matches, Edge and each nested type from the top down.
 * Each type keeps a private RESPONSE_FIELDS array whose indexes its reader and its marshaller
 * share, and which must agree field for field with QUERY_DOCUMENT. The marshallers walk the same
 * tree the other way, writing each object back out.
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
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus

import java.io.IOException
import java.util.Date

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The query is a data class whose only constructor property is showJoinCount, so two instances are
 * equal when their inputs are equal; the variables object in the body takes no part in equals,
 * hashCode or copy. Input.absent() is the default: no variable is sent, and the server applies the
 * document's declared default of true.
 */
@Suppress("NAME_SHADOWING", "UNNECESSARY_SAFE_CALL", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
data class HomeMyMatchesCarouselQuery(
    val showJoinCount: Input<Boolean> = Input.absent()
) : Query<HomeMyMatchesCarouselQuery.Data, HomeMyMatchesCarouselQuery.Data, Operation.Variables> {
  /**
   * Returns the constant OPERATION_ID, which OperationRequestBodyComposer can send with or instead
   * of the document depending on the flags given to composeRequestBody.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Identity, because the raw response data type and the wrapped type are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Hands out the single variables object created with this instance; its content depends only on
   * showJoinCount.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Each call makes a fresh Data mapper, which starts the top-down parse that ends in the nested
   * invoke readers.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Delegates to SimpleOperationResponseParser, which reads the reply envelope and uses
   * responseFieldMapper plus the given adapters to decode custom scalars such as startTime and
   * wlsId.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so the BufferedSource overload does the work.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Without explicit adapters, ScalarTypeAdapters.DEFAULT is used; the ByteString overload below
   * follows the same rule.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Builds a body that carries the full query document and no persisted-query flag, with the
   * variables taken from variables().
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags, for example autoPersistQueries true with withQueryDocument
   * false to send the operation id without the document text.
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
   * Root of the parsed reply, holding the single aliased matches object.
   */
  data class Data(
    val matches: Matches
  ) : Operation.Data {
    // Writes matches under RESPONSE_FIELDS[0], the same entry the reader uses, so the alias and
    // arguments survive a round trip.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], matches.marshaller())
        }

    companion object {
      /**
       * The response key is the alias matches while the schema field is newHomeMyMatches. The
       * argument map repeats pageNo 0, first 5 and isMatchCarousel true from QUERY_DOCUMENT as
       * strings. Both must be edited together, or the field description here stops matching the
       * request that was sent.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("matches", "newHomeMyMatches", mapOf(
          "pageNo" to "0",
          "first" to "5",
          "isMatchCarousel" to "true"
        ), false, null)
      )

      /**
       * Reads matches and asserts it with !!, so a null matches in the reply throws a
       * NullPointerException instead of producing Data.
       */
      operator fun invoke(reader: ResponseReader) =
          reader.readObject<Matches>(RESPONSE_FIELDS[0]) { matchesReader -> Matches(matchesReader) }!!
              .let { matches ->
        Data(
          matches = matches
        )
      }

      /**
       * Each call returns a new mapper that passes its reader to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  /**
   * One page container. edges keeps its element type nullable, so a null entry in the server list
   * survives as null instead of failing the parse.
   */
  data class Matches(
    val __typename: String = "PaginatedMyMatches",
    val edges: List<Edge?>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // Each edge is written through its own marshaller, and a null edge is written as a null
          // object, so list positions are kept.
          writer.writeList(RESPONSE_FIELDS[1], edges) { values, listItemWriter ->
            values?.forEach { edge -> listItemWriter.writeObject(edge?.marshaller()) }
          }
        }

    companion object {
      /**
       * Index 0 is __typename and index 1 is edges; invoke and marshaller rely on these positions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Matches {
        // The __typename default in the constructor applies only when an object is built by hand;
        // parsing always stores the value the server sent.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The list itself must be present, since !! throws on null. Items are not asserted, unlike
        // squads, flag and flagWithName further down.
        val edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Edge> { edgeReader -> Edge(edgeReader) }
        }!!
        return Matches(
          __typename = __typename,
          edges = edges
        )
      }

      fun Mapper(): ResponseFieldMapper<Matches> = ResponseFieldMapper.invoke { Matches(it) }
    }
  }

  /**
   * One match entry. Non-null properties map to fields marked non-nullable in RESPONSE_FIELDS and
   * are asserted when read. The three count-like fields are nullable because the schema allows
   * null and because the server leaves them out when showJoinCount is false.
   */
  data class Edge(
    val __typename: String = "Match",
    val id: Int,
    val name: String,
    val startTime: Date,
    val matchDetail: String?,
    val myMatchesJoinedContestCount: Int?,
    val winningsAmount: Double?,
    val myMatchesUserTeamsCount: Int?,
    val status: MatchStatus,
    val lineupStatus: RoundLineupStatus?,
    val isFantasyLiveMatchAvailable: Boolean?,
    val matchHighlight: MatchHighlight?,
    val squads: List<Squad>,
    val tour: Tour,
    val sportInfo: SportInfo?
  ) {
    /**
     * Writes all fifteen entries in array order. Enums are written as their rawValue strings and
     * optional objects as null when absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], id)
          writer.writeString(RESPONSE_FIELDS[2], name)
          // startTime is a DATE custom scalar, so it goes through the scalar adapters; the cast is
          // needed because the array is typed as plain ResponseField.
          writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startTime)
          writer.writeString(RESPONSE_FIELDS[4], matchDetail)
          writer.writeInt(RESPONSE_FIELDS[5], myMatchesJoinedContestCount)
          writer.writeDouble(RESPONSE_FIELDS[6], winningsAmount)
          writer.writeInt(RESPONSE_FIELDS[7], myMatchesUserTeamsCount)
          // status is non-null, so its rawValue is always written; lineupStatus on the next line
          // writes null when absent.
          writer.writeString(RESPONSE_FIELDS[8], status.rawValue)
          writer.writeString(RESPONSE_FIELDS[9], lineupStatus?.rawValue)
          writer.writeBoolean(RESPONSE_FIELDS[10], isFantasyLiveMatchAvailable)
          writer.writeObject(RESPONSE_FIELDS[11], matchHighlight?.marshaller())
          // Each squad is non-null here, so its marshaller is called without a safe call.
          writer.writeList(RESPONSE_FIELDS[12], squads) { values, listItemWriter ->
            values?.forEach { squad -> listItemWriter.writeObject(squad.marshaller()) }
          }
          // tour is required and always written; sportInfo below is written as null when the match
          // has none.
          writer.writeObject(RESPONSE_FIELDS[13], tour.marshaller())
          writer.writeObject(RESPONSE_FIELDS[14], sportInfo?.marshaller())
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
        ResponseField.forString("matchDetail", "matchDetail", null, true, null),
        ResponseField.forInt("myMatchesJoinedContestCount", "myMatchesJoinedContestCount", null,
            true, listOf(ResponseField.Condition.booleanCondition("showJoinCount", false))),
        ResponseField.forDouble("winningsAmount", "winningsAmount", null, true,
            listOf(ResponseField.Condition.booleanCondition("showJoinCount", false))),
        ResponseField.forInt("myMatchesUserTeamsCount", "myMatchesUserTeamsCount", null, true,
            listOf(ResponseField.Condition.booleanCondition("showJoinCount", false))),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forEnum("lineupStatus", "lineupStatus", null, true, null),
        ResponseField.forBoolean("isFantasyLiveMatchAvailable", "isFantasyLiveMatchAvailable",
            null, true, null),
        ResponseField.forObject("matchHighlight", "matchHighlight", null, true, null),
        ResponseField.forList("squads", "squads", null, false, null),
        ResponseField.forObject("tour", "tour", null, false, null),
        ResponseField.forObject("sportInfo", "sportInfo", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Edge {
        // Each !! in this reader turns a missing required field into a NullPointerException thrown
        // out of the reader.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        // Converted from the wire value by the adapter for CustomType.DATE, using the same cast as
        // the marshaller.
        val startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val matchDetail = reader.readString(RESPONSE_FIELDS[4])
        // These three reads give null whenever the field is absent, which is the expected result
        // when showJoinCount is false.
        val myMatchesJoinedContestCount = reader.readInt(RESPONSE_FIELDS[5])
        val winningsAmount = reader.readDouble(RESPONSE_FIELDS[6])
        val myMatchesUserTeamsCount = reader.readInt(RESPONSE_FIELDS[7])
        // The raw string is required; MatchStatus.safeValueOf then turns it into the enum.
        val status = reader.readString(RESPONSE_FIELDS[8])!!.let {
          MatchStatus.safeValueOf(it)
        }

        // Optional enum: a null string stays null, and safeValueOf is not called.
        val lineupStatus = reader.readString(RESPONSE_FIELDS[9])?.let {
          RoundLineupStatus.safeValueOf(it)
        }

        val isFantasyLiveMatchAvailable = reader.readBoolean(RESPONSE_FIELDS[10])
        // Optional nested object: a null matchHighlight gives null instead of throwing.
        val matchHighlight = reader.readObject<MatchHighlight>(RESPONSE_FIELDS[11]) { highlightReader ->
          MatchHighlight(highlightReader)
        }
        // Both the list and every item must be non-null. !! rejects a null list and map { it!! }
        // rejects a null squad, which is what allows the List<Squad> type. An empty list passes.
        val squads = reader.readList<Squad>(RESPONSE_FIELDS[12]) { listItemReader ->
          listItemReader.readObject<Squad> { squadReader -> Squad(squadReader) }
        }!!.map { it!! }
        // Required object, so a null tour throws.
        val tour =
            reader.readObject<Tour>(RESPONSE_FIELDS[13]) { tourReader -> Tour(tourReader) }!!
        val sportInfo = reader.readObject<SportInfo>(RESPONSE_FIELDS[14]) { sportInfoReader ->
          SportInfo(sportInfoReader)
        }
        // Named arguments keep this call independent of the read order above.
        return Edge(
          __typename = __typename,
          id = id,
          name = name,
          startTime = startTime,
          matchDetail = matchDetail,
          myMatchesJoinedContestCount = myMatchesJoinedContestCount,
          winningsAmount = winningsAmount,
          myMatchesUserTeamsCount = myMatchesUserTeamsCount,
          status = status,
          lineupStatus = lineupStatus,
          isFantasyLiveMatchAvailable = isFantasyLiveMatchAvailable,
          matchHighlight = matchHighlight,
          squads = squads,
          tour = tour,
          sportInfo = sportInfo
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke { Edge(it) }
    }
  }

  /**
   * A highlight label on a match. text and color are both required strings, and color is kept
   * exactly as the server sent it.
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

      /**
       * All three fields are asserted. A highlight object with a null text or color therefore
       * fails the read, even though the highlight itself is optional on Edge.
       */
      operator fun invoke(reader: ResponseReader): MatchHighlight {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val text = reader.readString(RESPONSE_FIELDS[1])!!
        val color = reader.readString(RESPONSE_FIELDS[2])!!
        return MatchHighlight(
          __typename = __typename,
          text = text,
          color = color
        )
      }

      fun Mapper(): ResponseFieldMapper<MatchHighlight> = ResponseFieldMapper.invoke { MatchHighlight(it) }
    }
  }

  /**
   * A team in a match. flag and flagWithName are separate lists of the same Artwork shape, and
   * squadColorPalette and fullName are the only nullable fields.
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
     * Writes eight entries in RESPONSE_FIELDS order; the two image lists are written item by item
     * through each item's own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], squadColorPalette)
          writer.writeInt(RESPONSE_FIELDS[2], id)
          writer.writeString(RESPONSE_FIELDS[3], name)
          writer.writeString(RESPONSE_FIELDS[4], shortName)
          writer.writeList(RESPONSE_FIELDS[5], flag) { values, listItemWriter ->
            values?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
          }
          writer.writeList(RESPONSE_FIELDS[6], flagWithName) { values, listItemWriter ->
            values?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
          }
          writer.writeString(RESPONSE_FIELDS[7], fullName)
        }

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

      operator fun invoke(reader: ResponseReader): Squad {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val squadColorPalette = reader.readString(RESPONSE_FIELDS[1])
        val id = reader.readInt(RESPONSE_FIELDS[2])!!
        val name = reader.readString(RESPONSE_FIELDS[3])!!
        val shortName = reader.readString(RESPONSE_FIELDS[4])!!
        // As with squads on Edge, the list and each item are asserted. An empty list is accepted,
        // but a list such as [artwork, null] throws on its second item.
        val flag = reader.readList<Flag>(RESPONSE_FIELDS[5]) { listItemReader ->
          listItemReader.readObject<Flag> { flagReader -> Flag(flagReader) }
        }!!.map { it!! }
        val flagWithName = reader.readList<FlagWithName>(RESPONSE_FIELDS[6]) { listItemReader ->
          listItemReader.readObject<FlagWithName> { flagReader -> FlagWithName(flagReader) }
        }!!.map { it!! }
        // fullName is optional and may stay null, unlike name and shortName above.
        val fullName = reader.readString(RESPONSE_FIELDS[7])
        return Squad(
          __typename = __typename,
          squadColorPalette = squadColorPalette,
          id = id,
          name = name,
          shortName = shortName,
          flag = flag,
          flagWithName = flagWithName,
          fullName = fullName
        )
      }

      fun Mapper(): ResponseFieldMapper<Squad> = ResponseFieldMapper.invoke { Squad(it) }
    }
  }

  /**
   * Sport data for a match; slug and wlsId are both required.
   */
  data class SportInfo(
    val __typename: String = "MatchSportInfo",
    val slug: String,
    val wlsId: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], slug)
          // wlsId is an ID custom scalar, so it is written through the scalar adapters with the
          // same cast used for startTime.
          writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, wlsId)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("slug", "slug", null, false, null),
        ResponseField.forCustomType("wlsId", "wlsId", null, false, CustomType.ID, null)
      )

      operator fun invoke(reader: ResponseReader): SportInfo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val slug = reader.readString(RESPONSE_FIELDS[1])!!
        // Read as a String through the adapter for CustomType.ID, then asserted non-null.
        val wlsId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        return SportInfo(
          __typename = __typename,
          slug = slug,
          wlsId = wlsId
        )
      }

      fun Mapper(): ResponseFieldMapper<SportInfo> = ResponseFieldMapper.invoke { SportInfo(it) }
    }
  }

  /**
   * Image reference held by Squad.flag. It has the same shape as FlagWithName but is a distinct
   * type, so values of the two cannot be swapped.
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

      operator fun invoke(reader: ResponseReader): Flag {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Flag(
          __typename = __typename,
          src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<Flag> = ResponseFieldMapper.invoke { Flag(it) }
    }
  }

  /**
   * Image reference held by Squad.flagWithName, with the same two required fields as Flag.
   */
  data class FlagWithName(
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

      operator fun invoke(reader: ResponseReader): FlagWithName {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return FlagWithName(
          __typename = __typename,
          src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<FlagWithName> = ResponseFieldMapper.invoke { FlagWithName(it) }
    }
  }

  /**
   * The tour a match belongs to. id and name are required, while format and tourDisplayTag may be
   * null.
   */
  data class Tour(
    val __typename: String = "Tour",
    val id: Int,
    val name: String,
    val format: String?,
    val tourDisplayTag: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], id)
          writer.writeString(RESPONSE_FIELDS[2], name)
          writer.writeString(RESPONSE_FIELDS[3], format)
          writer.writeString(RESPONSE_FIELDS[4], tourDisplayTag)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("format", "format", null, true, null),
        ResponseField.forString("tourDisplayTag", "tourDisplayTag", null, true, null)
      )

      /**
       * Reads five fields in index order and takes the two optional strings as they come, null
       * included.
       */
      operator fun invoke(reader: ResponseReader): Tour {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val format = reader.readString(RESPONSE_FIELDS[3])
        val tourDisplayTag = reader.readString(RESPONSE_FIELDS[4])
        return Tour(
          __typename = __typename,
          id = id,
          name = name,
          format = format,
          tourDisplayTag = tourDisplayTag
        )
      }

      fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper.invoke { Tour(it) }
    }
  }

  companion object {
    /**
     * Constant identifier returned by operationId(); treat it as opaque.
     */
    const val OPERATION_ID: String =
        "ec1affbd7df5d34eb2ac51150894d318ccfd58a5c0e1e5081cddf6b2a33c253a"

    /**
     * The raw string uses ${'$'} to put a literal dollar sign before the variable name, and
     * trimMargin strips the leading bars before the minifier compacts the text. The declared
     * default of true for showJoinCount is why the count fields come back when the input is
     * absent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query HomeMyMatchesCarousel(${'$'}showJoinCount: Boolean = true) {
      |  matches: newHomeMyMatches(pageNo: 0, first: 5, isMatchCarousel: true) {
      |    __typename
      |    edges {
      |      __typename
      |      id
      |      name
      |      startTime
      |      matchDetail
      |      myMatchesJoinedContestCount @include(if: ${'$'}showJoinCount)
      |      winningsAmount @include(if: ${'$'}showJoinCount)
      |      myMatchesUserTeamsCount @include(if: ${'$'}showJoinCount)
      |      status
      |      lineupStatus
      |      isFantasyLiveMatchAvailable
      |      matchHighlight {
      |        __typename
      |        text
      |        color
      |      }
      |      squads {
      |        __typename
      |        squadColorPalette
      |        id
      |        name
      |        shortName
      |        flag {
      |          __typename
      |          src
      |        }
      |        flagWithName {
      |          __typename
      |          src
      |        }
      |        fullName
      |      }
      |      tour {
      |        __typename
      |        id
      |        name
      |        format
      |        tourDisplayTag
      |      }
      |      sportInfo {
      |        __typename
      |        slug
      |        wlsId
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Name reported for this operation, matching the name after the query keyword in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "HomeMyMatchesCarousel"
    }
  }

  /**
   * Private and marked transient, so it is left out of JVM serialization. It reads showJoinCount
   * from the enclosing query each time it is used.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      // Produces the variables object written into the request body.
      override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        // Only a defined input is sent as a variable
        if (this@HomeMyMatchesCarouselQuery.showJoinCount.defined) {
          // A defined input whose value is null is still written, as an explicit null.
          writer.writeBoolean("showJoinCount", this@HomeMyMatchesCarouselQuery.showJoinCount.value)
        }
      }
    }
      // Applies the same rule as the marshaller, in map form. An absent input gives an empty map,
      // and an input defined as false gives showJoinCount=false, which turns off the three
      // conditional fields.
      override fun valueMap(): Map<String, Any?> {
      // An insertion-ordered map, so entries keep the order in which they were added.
      val map = LinkedHashMap<String, Any?>()
      if (showJoinCount.defined) {
        map["showJoinCount"] = this@HomeMyMatchesCarouselQuery.showJoinCount.value
      }
      return map
    }
  }
}
