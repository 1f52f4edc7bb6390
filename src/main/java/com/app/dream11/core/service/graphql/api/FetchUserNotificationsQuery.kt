/*
 * Fetches one page of the user's notifications, filtered by notification types, a page number and
 * a first-page flag, each of which may be left out. It maps the reply into FetchNotifications,
 * which holds a list of Data1 items and a PageInfo, and each Data1 carries two lists of image
 * objects. Every type reads itself through a companion invoke and writes itself back through
 * marshaller, using the same RESPONSE_FIELDS indices. Request bodies and parsing go through
 * Apollo's OperationRequestBodyComposer and SimpleOperationResponseParser. The root mapper, the
 * variables and the list item readers and writers are the separately named
 * FetchUserNotificationsQuery... classes the code calls.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.type.NotificationType
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * A page of the user's notifications (the notification centre), of the given types (all when none are given). Written
 * in the generated form around the pieces the tree holds (the Data, FetchNotifications, Data1, Image, UnReadImage
 * and PageInfo mappers, list readers and writers, FetchUserNotificationsQueryVariables and its marshaller).
 */
data class FetchUserNotificationsQuery(
  val notifTypes: Input<List<NotificationType>> = Input.absent(),
  val page: Input<Int> = Input.absent(),
  val isFirstPage: Input<Boolean> = Input.absent()
) : Query<FetchUserNotificationsQuery.Data, FetchUserNotificationsQuery.Data, Operation.Variables> {
  /**
   * Each constructor argument defaults to Input.absent(), so FetchUserNotificationsQuery() is a
   * valid query with no variable set. The variables object is built from this instance once and is
   * skipped by Java serialization.
   */
  @Transient
  private val variables: Operation.Variables = FetchUserNotificationsQueryVariables(this)

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * A new FetchUserNotificationsQueryResponseFieldMapper is created on each call;
   * SimpleOperationResponseParser asks for it when parse runs.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = FetchUserNotificationsQueryResponseFieldMapper()

  /**
   * The ByteString and adapter-less overloads below all funnel into this one, using an okio Buffer
   * and ScalarTypeAdapters.DEFAULT respectively.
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
   * Sends the full query document with no automatic persisted-query hash; only the three-argument
   * overload changes either choice.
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

  /** An image of a notification (as shown once it is read). */
  data class Image(
    val __typename: String = "NotificationImage",
    val url: String?
  ) {
    // Writes __typename at index 0 and url at index 1, the same indices invoke reads.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * The arguments are positional, so they must stay in constructor order. A reply with a null
       * url gives an Image whose url is null, while a null __typename throws at the !!.
       */
      operator fun invoke(reader: ResponseReader): Image = Image(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<Image> = FetchUserNotificationsQueryImageCompanionMapper()
    }
  }

  /** An image of a notification while it is unread. */
  data class UnReadImage(
    val __typename: String = "NotificationImage",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Reads the same two fields as Image into its own type, with the same rule: url may be null,
       * and __typename may not.
       */
      operator fun invoke(reader: ResponseReader): UnReadImage = UnReadImage(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<UnReadImage> = FetchUserNotificationsQueryUnReadImageCompanionMapper()
    }
  }

  /** One notification: its text, its type, whether it was read, the link it opens and its images. */
  data class Data1(
    val __typename: String = "Notification",
    val id: String,
    val title: String?,
    val message: String?,
    val notifType: NotificationType?,
    val isRead: Boolean?,
    val deeplink: String?,
    val images: List<Image>?,
    val unReadImages: List<UnReadImage>?
  ) {
    /**
     * Writes the nine fields in RESPONSE_FIELDS order; a change to one side must be mirrored in
     * invoke and in the query text.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], message)
      // The enum goes out as its rawValue string, and a null notifType writes null.
      writer.writeString(RESPONSE_FIELDS[4], notifType?.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[5], isRead)
      writer.writeString(RESPONSE_FIELDS[6], deeplink)
      // A null images list is written as a null list; each element is handed to
      // FetchUserNotificationsQueryData1MarshallerImages, and unReadImages uses its own writer the
      // same way.
      writer.writeList(RESPONSE_FIELDS[7], images) { value, listItemWriter ->
        FetchUserNotificationsQueryData1MarshallerImages(value, listItemWriter)
      }
      writer.writeList(RESPONSE_FIELDS[8], unReadImages) { value, listItemWriter ->
        FetchUserNotificationsQueryData1MarshallerUnReadImages(value, listItemWriter)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forString("message", "message", null, true, null),
        ResponseField.forEnum("notifType", "notifType", null, true, null),
        ResponseField.forBoolean("isRead", "isRead", null, true, null),
        ResponseField.forString("deeplink", "deeplink", null, true, null),
        ResponseField.forList("images", "images", null, true, null),
        ResponseField.forList("unReadImages", "unReadImages", null, true, null)
      )

      /**
       * The positional arguments follow the constructor from __typename to unReadImages, and id is
       * required, so a null id throws. notifType arrives as a string and is passed to
       * NotificationType.safeValueOf only when non-null. A missing image list stays null, but any
       * null element inside one makes map { it!! } throw NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Data1 = Data1(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readString(RESPONSE_FIELDS[1])!!,
        reader.readString(RESPONSE_FIELDS[2]),
        reader.readString(RESPONSE_FIELDS[3]),
        reader.readString(RESPONSE_FIELDS[4])?.let { NotificationType.safeValueOf(it) },
        reader.readBoolean(RESPONSE_FIELDS[5]),
        reader.readString(RESPONSE_FIELDS[6]),
        reader.readList<Image>(RESPONSE_FIELDS[7]) { FetchUserNotificationsQueryData1CompanionImageField(it) }
            ?.map { it!! },
        reader.readList<UnReadImage>(RESPONSE_FIELDS[8]) { FetchUserNotificationsQueryData1CompanionUnReadImageField(it) }
            ?.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<Data1> = FetchUserNotificationsQueryData1CompanionMapper()
    }
  }

  /** Where the page stands: its number and whether another follows. */
  data class PageInfo(
    val __typename: String = "PageInfo",
    val page: Int?,
    val hasNext: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], page)
      writer.writeBoolean(RESPONSE_FIELDS[2], hasNext)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("page", "page", null, true, null),
        ResponseField.forBoolean("hasNext", "hasNext", null, true, null)
      )

      /**
       * Only __typename is required: {page: 2, hasNext: null} reads as a PageInfo with page 2 and
       * hasNext null.
       */
      operator fun invoke(reader: ResponseReader): PageInfo = PageInfo(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readInt(RESPONSE_FIELDS[1]),
        reader.readBoolean(RESPONSE_FIELDS[2])
      )

      fun Mapper(): ResponseFieldMapper<PageInfo> = FetchUserNotificationsQueryPageInfoCompanionMapper()
    }
  }

  /** The page: its notifications and where it stands. */
  data class FetchNotifications(
    val __typename: String = "NotificationsPage",
    val data: List<Data1?>?,
    val pageInfo: PageInfo?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Items of data may be null and are passed as they are to
      // FetchUserNotificationsQueryFetchNotificationsMarshaller.
      writer.writeList(RESPONSE_FIELDS[1], data) { value, listItemWriter ->
        FetchUserNotificationsQueryFetchNotificationsMarshaller(value, listItemWriter)
      }
      writer.writeObject(RESPONSE_FIELDS[2], pageInfo?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("data", "data", null, true, null),
        ResponseField.forObject("pageInfo", "pageInfo", null, true, null)
      )

      /**
       * Unlike the image lists in Data1, data keeps null entries, because its type is List<Data1?>
       * and no !! mapping is applied. A null list or pageInfo stays null.
       */
      operator fun invoke(reader: ResponseReader): FetchNotifications = FetchNotifications(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readList<Data1>(RESPONSE_FIELDS[1]) { FetchUserNotificationsQueryFetchNotificationsCompanionDataField(it) },
        reader.readObject<PageInfo>(RESPONSE_FIELDS[2]) { FetchUserNotificationsQueryFetchNotificationsCompanionPageInfoMapper(it) }
      )

      fun Mapper(): ResponseFieldMapper<FetchNotifications> = FetchUserNotificationsQueryFetchNotificationsCompanionMapper()
    }
  }

  data class Data(
    val fetchNotifications: FetchNotifications?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], fetchNotifications?.marshaller())
    }

    companion object {
      /**
       * Binds the field's three arguments by name to the operation variables notifTypes, page and
       * isFirstPage. The field is optional, so Data may hold fetchNotifications = null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("fetchNotifications", "fetchNotifications", mapOf<String, Any>(
          "notifTypes" to mapOf<String, Any>("kind" to "Variable", "variableName" to "notifTypes"),
          "page" to mapOf<String, Any>("kind" to "Variable", "variableName" to "page"),
          "isFirstPage" to mapOf<String, Any>("kind" to "Variable", "variableName" to "isFirstPage")),
          true, null)
      )

      /**
       * Reads the page object through FetchUserNotificationsQueryDataCompanionFetchNotifications;
       * Mapper() hands out a separate FetchUserNotificationsQueryDataCompanionMapper.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        reader.readObject<FetchNotifications>(RESPONSE_FIELDS[0]) { FetchUserNotificationsQueryDataCompanionFetchNotifications(it) }
      )

      fun Mapper(): ResponseFieldMapper<Data> = FetchUserNotificationsQueryDataCompanionMapper()
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * trimMargin strips each line up to its leading |, and ${'$'} yields a literal dollar sign so
     * the variable names are not Kotlin templates; minify then compacts the text. The query
     * declares notifTypes as a nullable list of non-null NotificationType, and page and
     * isFirstPage as nullable, which matches their Input wrappers.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query FetchUserNotifications(${'$'}notifTypes: [NotificationType!], ${'$'}page: Int, ${'$'}isFirstPage: Boolean) {
        |  fetchNotifications(notifTypes: ${'$'}notifTypes, page: ${'$'}page, isFirstPage: ${'$'}isFirstPage) {
        |    __typename
        |    data {
        |      __typename
        |      id
        |      title
        |      message
        |      notifType
        |      isRead
        |      deeplink
        |      images {
        |        __typename
        |        url
        |      }
        |      unReadImages {
        |        __typename
        |        url
        |      }
        |    }
        |    pageInfo {
        |      __typename
        |      page
        |      hasNext
        |    }
        |  }
        |}
        """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FetchUserNotifications"
    }
  }
}
