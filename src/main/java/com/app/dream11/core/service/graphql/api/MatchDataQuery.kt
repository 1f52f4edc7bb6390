/*
 * Defines a GraphQL query that fetches one match inside a tour and turns the JSON reply into
 * nested Kotlin objects. The constructor values become request variables through the private
 * variables object, which the request-body composer and the value map both read. Parsing runs
 * through SimpleOperationResponseParser, which passes a ResponseReader to Data.invoke; that reads
 * Tour, then Match, then the MatchData fragment. Each nested type also has a marshaller that
 * writes its fields back out, using the same RESPONSE_FIELDS array its reader uses.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.fragment.MatchData
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * Holds the variables for one request. The two Input flags default to Input.absent(), which leaves
 * them out of the request, so the query document's own default of false applies on the server.
 */
data class MatchDataQuery(
  val site: String,
  val tourId: Int,
  val matchId: Int,
  val showJoinCount: Boolean,
  val fetchNotificationData: Input<Boolean> = Input.absent(),
  val fetchNetworkInMatchData: Input<Boolean> = Input.absent()
) : Query<MatchDataQuery.Data, MatchDataQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed OPERATION_ID constant, which is the same for every set of variables.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Always sends the full query text and never asks for automatic persisted queries; the caller
   * supplies the adapters for custom scalars.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same request body as the overload above, but with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller choose both persisted-query mode and whether the query text is included.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Returns the one variables object built with this instance, so every request body and value map
   * sees the same values.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * The raw and wrapped data types are both Data, so the parsed object passes through unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = data

  /**
   * Parsing of a reply starts at the root Data type.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
      Data.invoke(responseReader)
  }

  /**
   * The parser reads the JSON body from source and builds Data with the mapper from
   * responseFieldMapper.
   */
  @Throws(IOException::class)
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(
    source = source,
    operation = this,
    scalarTypeAdapters = scalarTypeAdapters
  )

  @Throws(IOException::class)
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Wraps the bytes in an okio Buffer so the byte-string overloads reuse the BufferedSource
    // path.
    val source = Buffer().write(byteString)
    return parse(source, scalarTypeAdapters)
  }

  /**
   * Uses the default scalar adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Uses the default scalar adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Marked transient, so Java serialization of the query skips this anonymous object.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {

    // The four required variables are always in the map. For example, MatchDataQuery("s", 1, 2,
    // true) yields exactly the keys site, tourId, matchId and showJoinCount.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["site"] = site
      result["tourId"] = tourId
      result["matchId"] = matchId
      result["showJoinCount"] = showJoinCount
            // An absent Input adds no key. A defined Input adds its key even when its value is
            // null.
            if (fetchNotificationData.defined) {
                result["fetchNotificationData"] = fetchNotificationData.value
      }
            if (fetchNetworkInMatchData.defined) {
                result["fetchNetworkInMatchData"] = fetchNetworkInMatchData.value
      }
      return result
    }

    // Writes the same variables in the same order as valueMap, so the JSON body and the map agree.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {

      @Throws(IOException::class)
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("site", site)
        writer.writeInt("tourId", tourId)
        writer.writeInt("matchId", matchId)
        writer.writeBoolean("showJoinCount", showJoinCount)
                // Optional flags follow the same defined check as in valueMap.
                if (fetchNotificationData.defined) {
                    writer.writeBoolean("fetchNotificationData", fetchNotificationData.value)
        }
                if (fetchNetworkInMatchData.defined) {
                    writer.writeBoolean("fetchNetworkInMatchData", fetchNetworkInMatchData.value)
        }
      }
    }
  }

  /**
   * Root of the reply; the tour field is required, so it is never null here.
   */
  data class Data(
    val tour: Tour
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], tour.marshaller())
    }

    companion object {
      /**
       * The tour field takes its site and id arguments from the site and tourId variables; the
       * false marks it as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("tour",
          "tour", mapOf<String, Any>("site" to mapOf<String, Any>("kind" to "Variable",
          "variableName" to "site"), "id" to mapOf<String, Any>("kind" to "Variable",
          "variableName" to "tourId")), false, null))

      /**
       * The !! throws if the reply has a null tour, so a missing tour fails the parse instead of
       * yielding partial data.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val tour = readObject<Tour>(RESPONSE_FIELDS[0]) { reader ->
          Tour.invoke(reader)
        }!!
        Data(
          tour = tour
        )
      }

      /**
       * Builds the same Data as invoke, for callers that need a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
          Data.invoke(responseReader)
      }
    }
  }

  /**
   * Tour keeps only its type name and the nested match.
   */
  data class Tour(
    val __typename: String = "Tour",
    val match: Match
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], match.marshaller())
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is match, whose id argument comes from the matchId
       * variable; the readers and marshaller rely on this order.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forObject("match", "match",
          mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to
          "matchId")), false, null))

      operator fun invoke(reader: ResponseReader): Tour = reader.run {
        // Both the type name and the match must be present, or the !! throws during parsing.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val match = readObject<Match>(RESPONSE_FIELDS[1]) { reader ->
          Match.invoke(reader)
        }!!
        Tour(
          __typename = __typename,
          match = match
        )
      }

      fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper { responseReader ->
          Tour.invoke(responseReader)
      }
    }
  }

  /**
   * Match holds its type name plus the fields spread in by the MatchData fragment.
   */
  data class Match(
    val __typename: String = "Match",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment writes into the same writer, so its fields sit beside __typename in one
        // JSON object rather than under a nested key.
        fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): Match = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader, because the fragment's fields sit at the same
        // level as this object's __typename.
        val fragments = Fragments.invoke(reader)
        Match(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Match> = ResponseFieldMapper { responseReader ->
          Match.invoke(responseReader)
      }
    }

    /**
     * Wraps the MatchData fragment so Match can hold it as one typed value.
     */
    data class Fragments(
      val matchData: MatchData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(matchData.marshaller())
      }

      companion object {
        /**
         * The fragment field is keyed on __typename and is given no type conditions.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The !! throws if the reader yields no MatchData for this match.
          val matchData = readFragment<MatchData>(RESPONSE_FIELDS[0]) { reader ->
            MatchData.invoke(reader)
          }!!
          Fragments(
            matchData = matchData
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
            Fragments.invoke(responseReader)
        }
      }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId().
     */
    const val OPERATION_ID: String =
        "4ab2bb5bf8d6e2239a6e0b29ee7f78e1f283d94c1abbe63c11d9608ed95015f3"

    /**
     * The ${'$'} pieces put a literal dollar sign in the text so Kotlin does not treat $site and
     * the rest as string templates. joinedContestsCount, winningsAmount and noOfTeams are fetched
     * only when showJoinCount is true; myNetworkInfo only when fetchNetworkInMatchData is true;
     * and the notification fragment only when fetchNotificationData is true. Both of those last
     * two default to false.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query MatchDataQuery(${'$'}" +
        "site: String!, ${'$'}tourId: Int!, ${'$'}matchId: Int!, ${'$'}showJoinCount: Boolean!, ${'$'}" +
        "fetchNotificationData: Boolean = false, ${'$'}fetchNetworkInMatchData: Boolean" +
        " = false) {\n  tour(site: ${'$'}site, id: ${'$'}tourId) {\n    __typename\n    match(" +
        "id: ${'$'}matchId) {\n      __typename\n      ...MatchData\n    }\n  }\n}\nfragm" +
        "ent MatchData on Match {\n  __typename\n  id\n  name\n  startTime\n  matchDe" +
        "tail\n  joinedContestsCount @include(if: ${'$'}showJoinCount)\n  winningsAmount " +
        "@include(if: ${'$'}showJoinCount)\n  noOfTeams @include(if: ${'$'}showJoinCount)\n  s" +
        "tatus\n  lineupStatus\n  isFantasyLiveMatchAvailable\n  matchHighlight {\n " +
        "   __typename\n    text\n    color\n  }\n  squads {\n    __typename\n    squa" +
        "dColorPalette\n    id\n    name\n    shortName\n    flag {\n      __typename" +
        "\n      src\n    }\n    flagWithName {\n      __typename\n      src\n    }\n " +
        "   fullName\n  }\n  tour {\n    __typename\n    id\n    name\n    slug\n  }\n " +
        " liveBroadcast {\n    __typename\n    artwork {\n      __typename\n      sr" +
        "c\n    }\n  }\n  myNetworkInfo @include(if: ${'$'}fetchNetworkInMatchData) {\n  " +
        "  __typename\n    ...NetworkInfoFragment\n  }\n  ...GUserSubscribedNotificat" +
        "ion @include(if: ${'$'}fetchNotificationData)\n}\nfragment GUserSubscribedNotifi" +
        "cation on Match {\n  __typename\n  isNotificationSubscribed\n  notification" +
        "Subscriptions {\n    __typename\n    name\n    notificationSubscriptionOption" +
        "s {\n      __typename\n      id\n      type\n      name\n      isSelected\n   " +
        " }\n  }\n}\nfragment NetworkInfoFragment on MyNetworkInfo {\n  __typename\n " +
        " networkMemberTeams {\n    __typename\n    ...NetworkMemberTeam\n  }\n  tot" +
        "alCount\n}\nfragment NetworkMemberTeam on TeamsInNetwork {\n  __typename\n " +
        " name\n  profilePic {\n    __typename\n    src\n  }\n}")

    /**
     * Name returned by name(); it matches the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MatchDataQuery"
    }
  }
}
