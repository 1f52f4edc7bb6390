package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.fragment.DepositOption
import com.app.dream11.core.service.graphql.api.fragment.DepositSubSection
import com.app.dream11.core.service.graphql.api.type.DepositListingType
import java.io.IOException
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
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
 * Fetches the deposit listing page for a section, API version and optional amount. page and amount
 * default to absent, so they are omitted from the request unless set.
 */
data class DepositListingOptionQuery(
  val page: Input<DepositListingType> = Input.absent(),
  val version: String,
  val amount: Input<Double> = Input.absent()
) : Query<DepositListingOptionQuery.Data, DepositListingOptionQuery.Data, Operation.Variables>
    {
  /**
   * Kept out of serialization. It holds no state of its own and reads the constructor properties
   * each time it is called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // An absent page is left out of the map entirely. An Input that was given null is still
      // defined, so it is sent as an explicit null.
      if (page.defined) {
        result["page"] = page.value
      }
      // Always written, because the query declares $version as non-null.
      result["version"] = version
      if (amount.defined) {
        result["amount"] = amount.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      @Suppress("UNCHECKED_CAST")
      override fun marshal(writer: InputFieldWriter) {
        // Mirrors valueMap. The same defined check decides whether the key is written at all, and
        // the enum goes out as its rawValue string.
        if (page.defined) {
          writer.writeString("page", page.value?.rawValue)
        }
        writer.writeString("version", version)
        if (amount.defined) {
          writer.writeDouble("amount", amount.value)
        }
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { Data(it)
      }

  /**
   * Parses a full JSON response for this operation into Data, using the given scalar adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a Buffer and delegates to the BufferedSource overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full document text and never relies on a persisted-query hash.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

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

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is already the final shape, so it is returned as is.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the response. It holds only the nullable depositListingPage field.
   */
  data class Data(
    val depositListingPage: DepositListingPage?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], depositListingPage?.marshaller())
        }

    companion object {
      /**
       * The argument names differ from the variable names: section takes $page and apiVersion
       * takes $version. Renaming either side means updating both this map and QUERY_DOCUMENT.
       */
      val RESPONSE_FIELDS = arrayOf(
              ResponseField.forObject("depositListingPage", "depositListingPage",
                  mapOf<String, Any>(
                      "section" to mapOf(
                              "kind" to "Variable",
                              "variableName" to "page"),
                      "apiVersion" to mapOf(
                              "kind" to "Variable",
                              "variableName" to "version"),
                      "amount" to mapOf(
                              "kind" to "Variable",
                              "variableName" to "amount")),
                  true, null)
                )

      fun Mapper(): ResponseFieldMapper<Data> =
          ResponseFieldMapper.invoke { invoke(it) }

      /**
       * depositListingPage is declared nullable, so a null field gives Data with a null page
       * rather than an error.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
              depositListingPage =
                  reader.readObject<DepositListingPage>(RESPONSE_FIELDS[0]) { reader ->
                    DepositListingPage(reader)
          }
          )
    }
  }

  /**
   * The top-level page. Each entry in listings is either a DepositSection or a DepositOption.
   */
  data class DepositListingPage(
    val __typename: String = "DepositListings",
    val isSearchable: Boolean,
    val pageAlertText: String?,
    val listings: List<Listing1>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeBoolean(RESPONSE_FIELDS[1], isSearchable)
          writer.writeString(RESPONSE_FIELDS[2], pageAlertText)
          writer.writeList(RESPONSE_FIELDS[3], listings) { value, listItemWriter ->
              value?.forEach { value ->
                listItemWriter.writeObject(value.marshaller())
          }
          }
        }

    companion object {
      val RESPONSE_FIELDS = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forBoolean("isSearchable", "isSearchable", null, false, null),
              ResponseField.forString("pageAlertText", "pageAlertText", null, true, null),
              ResponseField.forList("listings", "listings", null, false, null)
                )

      fun Mapper(): ResponseFieldMapper<DepositListingPage> =
          ResponseFieldMapper.invoke { invoke(it) }

      operator fun invoke(reader: ResponseReader): DepositListingPage = DepositListingPage(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              isSearchable = reader.readBoolean(RESPONSE_FIELDS[1])!!,
              pageAlertText = reader.readString(RESPONSE_FIELDS[2]),
              listings = reader.readList<Listing1>(RESPONSE_FIELDS[3]) {
                    reader -> reader.readObject<Listing1> { reader ->
                  Listing1(reader)
          }
          }!!.map { it!! }
          )
    }
  }

  /**
   * A top-level page item. A section fills asDepositSection, and a plain option fills
   * fragments.depositOption.
   */
  data class Listing1(
    val __typename: String = "DepositPageItems",
    val fragments: Fragments,
    val asDepositSection: AsDepositSection?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The fragment fields are written into the same writer as __typename, not nested. This
          // keeps the serialized shape the same as the response it was read from.
          fragments.marshaller().marshal(writer)
          writer.writeFragment(asDepositSection?.marshaller())
        }

    companion object {
      val RESPONSE_FIELDS = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("DepositSection"))))
                )

      fun Mapper(): ResponseFieldMapper<Listing1> =
          ResponseFieldMapper.invoke { invoke(it) }

      operator fun invoke(reader: ResponseReader): Listing1 = Listing1(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              fragments = Fragments(reader),
              asDepositSection =
                  reader.readFragment<AsDepositSection>(RESPONSE_FIELDS[2]) { reader ->
                    AsDepositSection(reader)
          }
          )
    }

    data class Fragments(
      val depositOption: DepositOption?
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(depositOption?.marshaller())
          }

      companion object {
        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper.invoke { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                depositOption =
                    reader.readFragment<DepositOption>(RESPONSE_FIELDS[0]) { reader ->
                      DepositOption(reader)
            }
            )

        /**
         * Matches only when __typename is DepositOption, so depositOption is null for every other
         * item type.
         */
        val RESPONSE_FIELDS = arrayOf(
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("DepositOption")))))
              }
            }
          }

  /**
   * An item nested inside a DepositSection. It may be a DepositOption or a DepositSubSection.
   */
  data class Listing(
    val __typename: String = "DepositSectionItems",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
        }

    companion object {
      val RESPONSE_FIELDS = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("__typename", "__typename", null, false, null)
                )

      fun Mapper(): ResponseFieldMapper<Listing> =
          ResponseFieldMapper.invoke { invoke(it) }

      operator fun invoke(reader: ResponseReader): Listing = Listing(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              fragments = Fragments(reader)
          )
    }

    data class Fragments(
      val depositOption: DepositOption?,
      val depositSubSection: DepositSubSection?
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(depositOption?.marshaller())
            writer.writeFragment(depositSubSection?.marshaller())
          }

      companion object {
        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper.invoke { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                depositOption =
                    reader.readFragment<DepositOption>(RESPONSE_FIELDS[0]) { reader ->
                      DepositOption(reader)
            },
                depositSubSection =
                    reader.readFragment<DepositSubSection>(RESPONSE_FIELDS[1]) { reader ->
                      DepositSubSection(reader)
            }
            )

        /**
         * Each fragment has its own type condition. At most the one matching __typename is
         * non-null, and both are null for any other type.
         */
        val RESPONSE_FIELDS = arrayOf(
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("DepositOption")))),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("DepositSubSection")))))
              }
            }
          }

  /**
   * Section-only fields, present only for items whose __typename is DepositSection.
   */
  data class AsDepositSection(
    val __typename: String = "DepositSection",
    val displayName: String,
    val iconURL: String?,
    val listings: List<Listing>?
  ) : ListingDepositPageItem {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], displayName)
          writer.writeString(RESPONSE_FIELDS[2], iconURL)
          writer.writeList(RESPONSE_FIELDS[3], listings) { value, listItemWriter ->
              value?.forEach { value ->
                listItemWriter.writeObject(value.marshaller())
          }
          }
        }

    companion object {
      val RESPONSE_FIELDS = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("displayName", "displayName", null, false, null),
              ResponseField.forString("iconURL", "iconURL", null, true, null),
              ResponseField.forList("listings", "listings", null, true, null)
                )

      fun Mapper(): ResponseFieldMapper<AsDepositSection> =
          ResponseFieldMapper.invoke { invoke(it) }

      operator fun invoke(reader: ResponseReader): AsDepositSection = AsDepositSection(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              displayName = reader.readString(RESPONSE_FIELDS[1])!!,
              iconURL = reader.readString(RESPONSE_FIELDS[2]),
              listings = reader.readList<Listing>(RESPONSE_FIELDS[3]) {
                    reader -> reader.readObject<Listing> { reader ->
                  Listing(reader)
          }
          }?.map { it!! }
          )
    }
  }

  /**
   * Common type for the inline-fragment variants of a top-level page item.
   */
  interface ListingDepositPageItem {
    fun marshaller(): ResponseFieldMarshaller
  }

  companion object {
    /**
     * Identifies this exact document for persisted-query requests. It must be regenerated whenever
     * QUERY_DOCUMENT changes, or the server resolves a different query.
     */
    const val OPERATION_ID: String =
        "9389816c1d118b87cf0d5c0dc186c7b0e70ba5b0df48e89ce6a2fb06d38dc037"

    /**
     * The variable names here must match the keys written by valueMap and marshal. $version is
     * String!, which is why version has no default and is always written.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query DepositListingOptionQuery(\$page : DepositListingType, \$version: String!, \$amount: Float) {\n" +
            "  depositListingPage(section: \$page, apiVersion: \$version, amount: \$amount) {\n" +
            "    __typename\n" +
            "    isSearchable\n" +
            "    pageAlertText\n" +
            "    listings {\n" +
            "      __typename\n" +
            "      ... on DepositSection {\n" +
            "        displayName\n" +
            "        iconURL\n" +
            "        listings {\n" +
            "          __typename\n" +
            "          ...DepositOption\n" +
            "          ...DepositSubSection\n" +
            "        }\n" +
            "      }\n" +
            "      ...DepositOption\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment DepositOption on DepositOption {\n" +
            "  __typename\n" +
            "  itemType\n" +
            "  iconURL\n" +
            "  displayName\n" +
            "  id\n" +
            "  status\n" +
            "  statusText\n" +
            "  minAmountAlertText\n" +
            "  minDepositAmount\n" +
            "  successRate\n" +
            "  paymentOffer {\n" +
            "    __typename\n" +
            "    offerTag\n" +
            "    offerText\n" +
            "    offerId\n" +
            "  }\n" +
            "  aggregator {\n" +
            "    __typename\n" +
            "    id\n" +
            "    type\n" +
            "    meta {\n" +
            "      __typename\n" +
            "      base64Request\n" +
            "      checksum\n" +
            "    }\n" +
            "  }\n" +
            "  optionType\n" +
            "  channel\n" +
            "  isLinkable\n" +
            "  bankCode\n" +
            "  meta {\n" +
            "    __typename\n" +
            "    cardToken\n" +
            "  }\n" +
            "}\n" +
            "fragment DepositSubSection on DepositSubSection {\n" +
            "  __typename\n" +
            "  itemType\n" +
            "  displayName\n" +
            "  iconURL\n" +
            "  type\n" +
            "}")

    /**
     * Must equal the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DepositListingOptionQuery"
    }
  }
}
