/*
 * Fetches one page of either a user's followers or the users they follow, choosing the list with a
 * single Boolean variable, and maps the answer into Data, Page, User and PageInfo. The variables
 * object serves two ends: its marshaller writes the request variables, and its valueMap is what
 * the response reader checks the @include and @skip conditions against. Data.invoke then tries
 * both root fields, and the one ruled out by the condition comes back null. Every nested companion
 * reads its fields in RESPONSE_FIELDS order, and each marshaller writes them back in that order.
 * PageInfo.nextPage is the pageNo to give a new instance for the following page.
 */
package com.app.dream11.core.service.graphql.api.Social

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
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * A page of a user's followers, or of the users that they follow (the follow lists' pages): each user's id, guid,
 * team name and the signed-in user's connection with them, and the next page's number (none after the last). Written
 * in the Apollo 2.5.14 style of JoinedContestsQuery; the follower list's query in the tree (OtherFollowerListQuery)
 * stands only in pieces.
 */
class FollowFollowerListQuery(
  val guuid: String,
  val pageNo: Int,
  val followers: Boolean
) : Query<FollowFollowerListQuery.Data, FollowFollowerListQuery.Data, Operation.Variables> {
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = linkedMapOf(
        "guuid" to guuid,
        "pageNo" to pageNo,
        "followers" to followers
    )

    // All three values are non-null, matching the String!, Int! and Boolean! types the document
    // declares.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("guuid", guuid)
      writer.writeInt("pageNo", pageNo)
      writer.writeBoolean("followers", followers)
    }
  }

  /**
   * Returns the same string as the operation name; with automatic persisted queries this string is
   * what identifies the document.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  /**
   * Builds a new mapper per call that hands the reader straight to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * Parses a full response with this operation's mapper and the given scalar adapters.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so the stream parser above does the work.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Uses fixed flags: no automatic persisted query, and the full document text in the body. The
   * no-argument overload below reuses this with the default adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Flags pass straight through to the composer.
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

  /** The page asked for: followers when [followers] is set, else following. */
  data class Data(
    val followers: Page?,
    val following: Page?
  ) : Operation.Data {
    // Writes both fields; the page that the condition skipped is null and is written as null.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], followers?.marshaller())
      it.writeObject(RESPONSE_FIELDS[1], following?.marshaller())
    }

    companion object {
      /**
       * Shared by both root fields. The userGuid argument is bound to the guuid variable (the
       * names differ) and pageNo to pageNo, so guuid "u1" and pageNo 2 resolve to userGuid "u1",
       * pageNo 2.
       */
      private val PAGE_ARGUMENTS = mapOf(
          "userGuid" to mapOf("kind" to "Variable", "variableName" to "guuid"),
          "pageNo" to mapOf("kind" to "Variable", "variableName" to "pageNo"))

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("followers", "followers", PAGE_ARGUMENTS, true,
              listOf(ResponseField.Condition.booleanCondition("followers", false))),
          ResponseField.forObject("following", "following", PAGE_ARGUMENTS, true,
              listOf(ResponseField.Condition.booleanCondition("followers", true)))
      )

      /**
       * Both fields are read and a skipped field yields null, so at most one page is non-null; the
       * kept one can still be null, since both fields are nullable.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          followers = reader.readObject<Page>(RESPONSE_FIELDS[0]) { Page.invoke(it) },
          following = reader.readObject<Page>(RESPONSE_FIELDS[1]) { Page.invoke(it) }
      )
    }
  }

  data class Page(
    val __typename: String = "PaginatedUsers",
    val edges: List<User>,
    val pageInfo: PageInfo?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Each user goes through its own marshaller as one list element.
      writer.writeList(RESPONSE_FIELDS[1], edges) { values, listWriter ->
        values?.forEach { listWriter.writeObject(it?.marshaller()) }
      }
      writer.writeObject(RESPONSE_FIELDS[2], pageInfo?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, false, null),
          ResponseField.forObject("pageInfo", "pageInfo", null, true, null)
      )

      /**
       * __typename and the edges list are required, and the map with it!! also requires every list
       * item. A null list or a null user therefore throws NullPointerException, while pageInfo may
       * be absent.
       */
      operator fun invoke(reader: ResponseReader): Page = Page(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          edges = reader.readList<User>(RESPONSE_FIELDS[1]) { item ->
            item.readObject<User> { User.invoke(it) }
          }!!.map { it!! },
          pageInfo = reader.readObject<PageInfo>(RESPONSE_FIELDS[2]) { PageInfo.invoke(it) }
      )
    }
  }

  data class User(
    val __typename: String = "Opponent",
    val id: Int,
    val userGuid: String,
    val teamName: String?,
    val myConnectionStatus: MyConnectionStatus?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], userGuid)
      writer.writeString(RESPONSE_FIELDS[3], teamName)
      // The enum goes out as its rawValue string, the form that invoke reads back through
      // safeValueOf.
      writer.writeString(RESPONSE_FIELDS[4], myConnectionStatus?.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("userGuid", "userGuid", null, false, null),
          ResponseField.forString("teamName", "teamName", null, true, null),
          ResponseField.forEnum("myConnectionStatus", "myConnectionStatus", null, true, null)
      )

      /**
       * id and userGuid are required (!!). A null connection status stays null, and any other
       * string is passed to MyConnectionStatus.safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): User = User(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          userGuid = reader.readString(RESPONSE_FIELDS[2])!!,
          teamName = reader.readString(RESPONSE_FIELDS[3]),
          myConnectionStatus = reader.readString(RESPONSE_FIELDS[4])?.let { MyConnectionStatus.safeValueOf(it) }
      )
    }
  }

  data class PageInfo(
    val __typename: String = "PageInfo",
    val nextPage: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], nextPage)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("nextPage", "nextPage", null, true, null)
      )

      /**
       * nextPage is optional. A nextPage of 3 is the pageNo for a new query, with the same guuid
       * and followers, that asks for the following page.
       */
      operator fun invoke(reader: ResponseReader): PageInfo = PageInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          nextPage = reader.readInt(RESPONSE_FIELDS[1])
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "followFollowerListQuery"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, trimMargin strips each line up to its
     * | margin, and the minifier then compacts the whitespace. Both root fields spread
     * followListPage, so one Page type maps either list. The fragment's field names must stay in
     * step with the RESPONSE_FIELDS of Page, User and PageInfo.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query followFollowerListQuery(${'$'}guuid: String!, ${'$'}pageNo: Int!, ${'$'}followers: Boolean!) {
        |  followers(userGuid: ${'$'}guuid, pageNo: ${'$'}pageNo) @include(if: ${'$'}followers) {
        |    ...followListPage
        |  }
        |  following(userGuid: ${'$'}guuid, pageNo: ${'$'}pageNo) @skip(if: ${'$'}followers) {
        |    ...followListPage
        |  }
        |}
        |fragment followListPage on PaginatedUsers {
        |  __typename
        |  edges {
        |    __typename
        |    id
        |    userGuid
        |    teamName
        |    myConnectionStatus
        |  }
        |  pageInfo {
        |    __typename
        |    nextPage
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Same string as the operation name in QUERY_DOCUMENT and as OPERATION_ID.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "followFollowerListQuery"
    }
  }
}
