/*
 * Defines the GraphQL "Offers" query for the Apollo client: the constructor values become the
 * operation's variables, and the nested data classes mirror the query's selection set so that a
 * response can be read into them and written back out. A caller builds an OffersQuery, and the
 * client sends it through variables() and queryDocument() or composeRequestBody(). parse() or
 * responseFieldMapper() then turns the response into Data by walking Data, Site, Banner and Data1
 * down to Artwork and MetaData. Each nested class keeps a private RESPONSE_FIELDS array that its
 * invoke reader and its marshaller both index by position, so the order must not change. Required
 * fields are force-unwrapped on read, so a null in a non-null field throws instead of giving a
 * partial object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.BannerUtmParams
import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import com.app.dream11.core.service.graphql.api.type.RedirectionTypes
import com.app.dream11.core.service.graphql.api.type.Size

import java.io.IOException


import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * slug is always sent. The other three default to `Input.absent()` and are sent
 * only when their valueOf flag is true.
 */
data class OffersQuery(
    val slug: String,
    val bannerSize: Input<Size> = Input.absent(),
    val types: Input<List<FeedBannerType>> = Input.absent(),
    val utmParams: Input<BannerUtmParams> = Input.absent()
) : Query<OffersQuery.Data, OffersQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call. slug is always added. An optional input is added only when
    // defined, so Input.absent() leaves the key out, while a defined Input holding null adds the
    // key with a null value. For example, OffersQuery(slug = "home") gives just {slug=home}.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("slug", slug)
      if (bannerSize.defined) {
        put("bannerSize", bannerSize.value)
      }
      if (types.defined) {
        put("types", types.value)
      }
      if (utmParams.defined) {
        put("utmParams", utmParams.value)
      }
    }

    // Writes the same variables into the request body as valueMap, with the same defined checks so
    // the two stay in step. Here enums are converted to their rawValue strings, and utmParams
    // delegates to its own marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("slug", slug)
      if (this@OffersQuery.bannerSize.defined) {
        // bannerSize is a Size enum and is sent by rawValue. A defined Input holding null writes
        // an explicit null.
        writer.writeString("bannerSize", this@OffersQuery.bannerSize.value?.rawValue)
      }
      if (this@OffersQuery.types.defined) {
        // Each FeedBannerType is written as its rawValue string. If values_4 is null, the list
        // itself is written as null.
        writer.writeList("types", this@OffersQuery.types.value?.let { typesValue ->
          object : InputFieldWriter.ListWriter {
            // Called by the writer when it emits the list. Items are written in list order, and an
            // empty list writes no items.
            override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
              typesValue.forEach { value ->
                listItemWriter.writeString(value.rawValue)
              }
            }
          }
        })
      }
      if (this@OffersQuery.utmParams.defined) {
        // utmParams is an input object, so it supplies its own InputFieldMarshaller. A defined
        // null value passes null to writeObject instead.
        writer.writeObject("utmParams", this@OffersQuery.utmParams.value?.marshaller())
      }
    }
  }

  /**
   * Returns the document that the companion minifies once, so no work is repeated per call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the same Variables instance on every call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Wraps Data.invoke in a new mapper on each call. The reader it receives supplies the root
   * fields that Data.invoke reads.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data.`invoke`(reader)
  }

  /**
   * Passes the whole response to SimpleOperationResponseParser together with this query, whose
   * responseFieldMapper builds the Data. An IOException raised while reading the source propagates
   * to the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * Copies the bytes into a new okio Buffer and reuses the BufferedSource overload, so both
   * overloads parse the same way.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  /**
   * This uses ScalarTypeAdapters.DEFAULT as the adapters when none are given. The ByteString
   * overload below does the same.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Going by the parameter names of the three-argument overload below, false and true mean
   * autoPersistQueries off and the query document included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same flags as the overload above, using ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets callers choose both flags, which are passed unchanged to OperationRequestBodyComposer.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Data is both the response type and the wrapped type, so the value is returned unchanged,
   * including null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun operationId(): String = OPERATION_ID

  /**
   * Root of the parsed response. site is non-null, so a response with a null or missing site fails
   * in invoke.
   */
  data class Data(
    val site: Site
  ) : Operation.Data {
    /**
     * Writes site back under the same field descriptor it was read with.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], site.marshaller())
    }

    companion object {
      /**
       * The single field "site" is not optional (false). Its argument map has a slug entry of kind
       * Variable, which ties the field to the value of the slug variable instead of a fixed
       * literal.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("site", "site", mapOf(
          Pair("slug",
          mapOf(
          Pair("kind", "Variable"),
          Pair("variableName", "slug")
          ))
          ), false, null)
      )

      /**
       * Reads site through Site.invoke. The !! throws a NullPointerException when site is null or
       * missing, which aborts the whole parse.
       */
      operator fun `invoke`(reader: ResponseReader): Data = reader.run {
        val site = readObject<Site>(RESPONSE_FIELDS[0]) { reader ->
          Site.`invoke`(reader)
        }!!
        Data(
          site = site
        )
      }

      /**
       * Returns a mapper that does the same as the query's responseFieldMapper, for use where only
       * Data is at hand.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data.`invoke`(reader) }
    }
  }

  /**
   * __typename defaults to "Site", but invoke always passes the value read from the response.
   */
  data class Site(
    val __typename: String = "Site",
    val slug: String,
    val banners: List<Banner>
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order. banners is written as one object per item, each
     * through that Banner's own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.slug)
      // The value?. guard handles the nullable list that the callback receives, even though
      // banners itself is non-null.
      writer.writeList(RESPONSE_FIELDS[2], this.banners) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
    }

    companion object {
      /**
       * banners carries three argument entries, each a Variable reference to the matching optional
       * query variable. The index order here (typename, slug, banners) is what invoke and
       * marshaller depend on.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("slug", "slug", null, false, null),
          ResponseField.forList("banners", "banners", mapOf(
          Pair("bannerSize",
          mapOf(
          Pair("kind", "Variable"),
          Pair("variableName", "bannerSize")
          )),
          Pair("types",
          mapOf(
          Pair("kind", "Variable"),
          Pair("variableName", "types")
          )),
          Pair("utmParams",
          mapOf(
          Pair("kind", "Variable"),
          Pair("variableName", "utmParams")
          ))
          ), false, null)
      )

      /**
       * Reads the three fields in index order. readList yields a list of nullable items, and the
       * trailing map with !! rejects both a null list and any null element. For example, a banners
       * array of [b1, null] throws on the second item and fails the whole parse.
       */
      operator fun `invoke`(reader: ResponseReader): Site = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val slug = readString(RESPONSE_FIELDS[1])!!
        val banners = readList<Banner>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Banner> { reader ->
            Banner.`invoke`(reader)
          }
        }!!.map { it!! }
        Site(
          __typename = __typename,
          slug = slug,
          banners = banners
        )
      }

      fun Mapper(): ResponseFieldMapper<Site> = ResponseFieldMapper { reader -> Site.`invoke`(reader) }
    }
  }

  /**
   * One group of banners: its type tag and the entries listed under it.
   */
  data class Banner(
    val __typename: String = "Banner",
    val type: FeedBannerType,
    val data: List<Data1>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // The enum is written back as its rawValue string, the same form in which it was read.
      writer.writeString(RESPONSE_FIELDS[1], this.type.rawValue)
      writer.writeList(RESPONSE_FIELDS[2], this.data) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
    }

    companion object {
      /**
       * type is declared as an enum field, yet it is read as a plain string and written back the
       * same way.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("type", "type", null, false, null),
          ResponseField.forList("data", "data", null, false, null)
      )

      operator fun `invoke`(reader: ResponseReader): Banner = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The !! makes a missing type throw. Converting the raw string into FeedBannerType is then
        // left to safeValueOf on the next line.
        val type = readString(RESPONSE_FIELDS[1])!!
        val type1 = FeedBannerType.safeValueOf(type)
        // Same rule as banners in Site: a null list or a null element throws.
        val data = readList<Data1>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Data1> { reader ->
            Data1.`invoke`(reader)
          }
        }!!.map { it!! }
        Banner(
          __typename = __typename,
          type = type1,
          data = data
        )
      }

      fun Mapper(): ResponseFieldMapper<Banner> = ResponseFieldMapper { reader -> Banner.`invoke`(reader) }
    }
  }

  /**
   * One displayable banner entry. The nullable properties are exactly the RESPONSE_FIELDS entries
   * marked optional, so only those may be absent from the response.
   */
  data class Data1(
    val __typename: String = "PromotionFeedBanner",
    val id: Int,
    val artwork: List<Artwork>,
    val redirectUrl: String?,
    val title: String?,
    val size: String,
    val type: FeedBannerType,
    val isExternal: Boolean,
    val redirectionType: RedirectionTypes,
    val metaData: MetaData?,
    val companyName: String?
  ) {
    /**
     * Writes all eleven fields in index order. Nullable fields such as redirectUrl, title and
     * companyName are written as null when unset.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this.id)
      writer.writeList(RESPONSE_FIELDS[2], this.artwork) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
      writer.writeString(RESPONSE_FIELDS[3], this.redirectUrl)
      writer.writeString(RESPONSE_FIELDS[4], this.title)
      writer.writeString(RESPONSE_FIELDS[5], this.size)
      writer.writeString(RESPONSE_FIELDS[6], this.type.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[7], this.isExternal)
      writer.writeString(RESPONSE_FIELDS[8], this.redirectionType.rawValue)
      // A null metaData passes null to writeObject instead of a marshaller.
      writer.writeObject(RESPONSE_FIELDS[9], this.metaData?.marshaller())
      writer.writeString(RESPONSE_FIELDS[10], this.companyName)
    }

    companion object {
      /**
       * The fourth argument of each descriptor is the optional flag. It is true only for
       * redirectUrl, title, metaData and companyName, and these are the fields invoke reads
       * without !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forList("artwork", "artwork", null, false, null),
          ResponseField.forString("redirectUrl", "redirectUrl", null, true, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forString("size", "size", null, false, null),
          ResponseField.forEnum("type", "type", null, false, null),
          ResponseField.forBoolean("isExternal", "isExternal", null, false, null),
          ResponseField.forEnum("redirectionType", "redirectionType", null, false, null),
          ResponseField.forObject("metaData", "metaData", null, true, null),
          ResponseField.forString("companyName", "companyName", null, true, null)
      )

      /**
       * Reads each field by its fixed index. Required fields are force-unwrapped, so a null id,
       * artwork, size, type, isExternal or redirectionType throws and aborts parsing of the whole
       * response.
       */
      operator fun `invoke`(reader: ResponseReader): Data1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val artwork = readList<Artwork>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Artwork> { reader ->
            Artwork.`invoke`(reader)
          }
        }!!.map { it!! }
        val redirectUrl = readString(RESPONSE_FIELDS[3])
        val title = readString(RESPONSE_FIELDS[4])
        val size = readString(RESPONSE_FIELDS[5])!!
        val type = readString(RESPONSE_FIELDS[6])!!
        // Both enum fields are converted with safeValueOf only after the raw string has passed the
        // null check.
        val type1 = FeedBannerType.safeValueOf(type)
        val isExternal = readBoolean(RESPONSE_FIELDS[7])!!
        val redirectionType = readString(RESPONSE_FIELDS[8])!!
        val redirectionType1 = RedirectionTypes.safeValueOf(redirectionType)
        // metaData is optional, so a null object simply leaves the property null instead of
        // failing.
        val metaData = readObject<MetaData>(RESPONSE_FIELDS[9]) { reader ->
          MetaData.`invoke`(reader)
        }
        val companyName = readString(RESPONSE_FIELDS[10])
        Data1(
          __typename = __typename,
          id = id,
          artwork = artwork,
          redirectUrl = redirectUrl,
          title = title,
          size = size,
          type = type1,
          isExternal = isExternal,
          redirectionType = redirectionType1,
          metaData = metaData,
          companyName = companyName
        )
      }

      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper { reader -> Data1.`invoke`(reader) }
    }
  }

  /**
   * Describes an image. Only src is required; height, width and type may be null.
   */
  data class Artwork(
    val __typename: String = "Artwork",
    val src: String,
    val height: Int?,
    val width: Int?,
    val type: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.src)
      writer.writeInt(RESPONSE_FIELDS[2], this.height)
      writer.writeInt(RESPONSE_FIELDS[3], this.width)
      writer.writeString(RESPONSE_FIELDS[4], this.type)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null),
          ResponseField.forInt("height", "height", null, true, null),
          ResponseField.forInt("width", "width", null, true, null),
          ResponseField.forString("type", "type", null, true, null)
      )

      /**
       * Reading src with !! makes an artwork without a source fail. The dimensions and type stay
       * null when they are absent.
       */
      operator fun `invoke`(reader: ResponseReader): Artwork = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        val height = readInt(RESPONSE_FIELDS[2])
        val width = readInt(RESPONSE_FIELDS[3])
        val type = readString(RESPONSE_FIELDS[4])
        Artwork(
          __typename = __typename,
          src = src,
          height = height,
          width = width,
          type = type
        )
      }

      fun Mapper(): ResponseFieldMapper<Artwork> = ResponseFieldMapper { reader -> Artwork.`invoke`(reader) }
    }
  }

  /**
   * Both fragment fields depend on the single __typename value, and the two type conditions
   * differ, so at most one of them is non-null after parsing.
   */
  data class MetaData(
    val __typename: String = "BannerMetaDataDetails",
    val asBannerSideNav: AsBannerSideNav?,
    val asBannerDSAdsHome: AsBannerDSAdsHome?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // writeFragment takes a nullable marshaller, so the fragment that was not matched is passed
      // as null.
      writer.writeFragment(asBannerSideNav?.marshaller())
      writer.writeFragment(asBannerDSAdsHome?.marshaller())
    }

    companion object {
      // Fragment fields, each read only when __typename matches its type condition
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("BannerSideNav")))),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("BannerDSAdsHome"))))
      )

      /**
       * Reads __typename first and then tries each fragment in turn. A fragment whose type
       * condition does not match comes back null.
       */
      operator fun `invoke`(reader: ResponseReader): MetaData = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val asBannerSideNav = readFragment<AsBannerSideNav>(RESPONSE_FIELDS[1]) { reader ->
          AsBannerSideNav.`invoke`(reader)
        }
        val asBannerDSAdsHome = readFragment<AsBannerDSAdsHome>(RESPONSE_FIELDS[2]) { reader ->
          AsBannerDSAdsHome.`invoke`(reader)
        }
        MetaData(
          __typename = __typename,
          asBannerSideNav = asBannerSideNav,
          asBannerDSAdsHome = asBannerDSAdsHome
        )
      }

      fun Mapper(): ResponseFieldMapper<MetaData> = ResponseFieldMapper { reader -> MetaData.`invoke`(reader) }
    }
  }

  /**
   * Fields of the BannerSideNav variant, both of which may be null. It implements
   * MetaDatumBannerMetaDataDetail so it can be written through the shared interface.
   */
  data class AsBannerSideNav(
    val __typename: String = "BannerSideNav",
    val header: String?,
    val subHeader: String?
  ) : MetaDatumBannerMetaDataDetail {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.header)
      writer.writeString(RESPONSE_FIELDS[2], this.subHeader)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("header", "header", null, true, null),
          ResponseField.forString("subHeader", "subHeader", null, true, null)
      )

      operator fun `invoke`(reader: ResponseReader): AsBannerSideNav = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val header = readString(RESPONSE_FIELDS[1])
        val subHeader = readString(RESPONSE_FIELDS[2])
        AsBannerSideNav(
          __typename = __typename,
          header = header,
          subHeader = subHeader
        )
      }

      fun Mapper(): ResponseFieldMapper<AsBannerSideNav> = ResponseFieldMapper { reader -> AsBannerSideNav.`invoke`(reader) }
    }
  }

  /**
   * Fields of the BannerDSAdsHome variant. Both artwork lists are required and declared
   * non-optional.
   */
  data class AsBannerDSAdsHome(
    val __typename: String = "BannerDSAdsHome",
    val artworkLarge: List<ArtworkLarge>,
    val artworkSmall: List<ArtworkSmall>
  ) : MetaDatumBannerMetaDataDetail {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeList(RESPONSE_FIELDS[1], this.artworkLarge) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[2], this.artworkSmall) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("artworkLarge", "artworkLarge", null, false, null),
          ResponseField.forList("artworkSmall", "artworkSmall", null, false, null)
      )

      /**
       * Both lists follow the same rule as the other lists: a null list or a null element throws
       * and fails the parse.
       */
      operator fun `invoke`(reader: ResponseReader): AsBannerDSAdsHome = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val artworkLarge = readList<ArtworkLarge>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<ArtworkLarge> { reader ->
            ArtworkLarge.`invoke`(reader)
          }
        }!!.map { it!! }
        val artworkSmall = readList<ArtworkSmall>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<ArtworkSmall> { reader ->
            ArtworkSmall.`invoke`(reader)
          }
        }!!.map { it!! }
        AsBannerDSAdsHome(
          __typename = __typename,
          artworkLarge = artworkLarge,
          artworkSmall = artworkSmall
        )
      }

      fun Mapper(): ResponseFieldMapper<AsBannerDSAdsHome> = ResponseFieldMapper { reader -> AsBannerDSAdsHome.`invoke`(reader) }
    }
  }

  /**
   * Has the same shape and read rules as Artwork, kept as its own type for the artworkLarge
   * selection.
   */
  data class ArtworkLarge(
    val __typename: String = "Artwork",
    val src: String,
    val height: Int?,
    val width: Int?,
    val type: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.src)
      writer.writeInt(RESPONSE_FIELDS[2], this.height)
      writer.writeInt(RESPONSE_FIELDS[3], this.width)
      writer.writeString(RESPONSE_FIELDS[4], this.type)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null),
          ResponseField.forInt("height", "height", null, true, null),
          ResponseField.forInt("width", "width", null, true, null),
          ResponseField.forString("type", "type", null, true, null)
      )

      operator fun `invoke`(reader: ResponseReader): ArtworkLarge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        val height = readInt(RESPONSE_FIELDS[2])
        val width = readInt(RESPONSE_FIELDS[3])
        val type = readString(RESPONSE_FIELDS[4])
        ArtworkLarge(
          __typename = __typename,
          src = src,
          height = height,
          width = width,
          type = type
        )
      }

      fun Mapper(): ResponseFieldMapper<ArtworkLarge> = ResponseFieldMapper { reader -> ArtworkLarge.`invoke`(reader) }
    }
  }

  /**
   * Has the same shape and read rules as Artwork, kept as its own type for the artworkSmall
   * selection.
   */
  data class ArtworkSmall(
    val __typename: String = "Artwork",
    val src: String,
    val height: Int?,
    val width: Int?,
    val type: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.src)
      writer.writeInt(RESPONSE_FIELDS[2], this.height)
      writer.writeInt(RESPONSE_FIELDS[3], this.width)
      writer.writeString(RESPONSE_FIELDS[4], this.type)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null),
          ResponseField.forInt("height", "height", null, true, null),
          ResponseField.forInt("width", "width", null, true, null),
          ResponseField.forString("type", "type", null, true, null)
      )

      operator fun `invoke`(reader: ResponseReader): ArtworkSmall = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        val height = readInt(RESPONSE_FIELDS[2])
        val width = readInt(RESPONSE_FIELDS[3])
        val type = readString(RESPONSE_FIELDS[4])
        ArtworkSmall(
          __typename = __typename,
          src = src,
          height = height,
          width = width,
          type = type
        )
      }

      fun Mapper(): ResponseFieldMapper<ArtworkSmall> = ResponseFieldMapper { reader -> ArtworkSmall.`invoke`(reader) }
    }
  }

  /**
   * Common type of the two fragment classes. It exposes only marshaller, so either variant can be
   * written without knowing which one it is.
   */
  interface MetaDatumBannerMetaDataDetail {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Constants shared by every instance of the query, created once.
   */
  companion object {
    const val OPERATION_ID: String =
        "b3fd58eccbe8db605a593815bd487ccf677994c2bd630b1e15c376420102bd13"

    /**
     * Minified once, when the companion is initialized. trimMargin strips the leading | markers,
     * and ${'$'} yields a literal dollar sign before each variable name. The variable names and
     * field selection here must stay in step with the valueMap keys and with every RESPONSE_FIELDS
     * array.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query Offers(${'$'}slug: String!, ${'$'}bannerSize: Size, ${'$'}types: [FeedBannerType!], ${'$'}utmParams: BannerUtmParams) {
        |  site(slug: ${'$'}slug) {
        |    __typename
        |    slug
        |    banners(bannerSize: ${'$'}bannerSize, types: ${'$'}types, utmParams: ${'$'}utmParams) {
        |      __typename
        |      type
        |      data {
        |        __typename
        |        id
        |        artwork {
        |          __typename
        |          src
        |          height
        |          width
        |          type
        |        }
        |        redirectUrl
        |        title
        |        size
        |        type
        |        isExternal
        |        redirectionType
        |        metaData {
        |          __typename
        |          ... on BannerSideNav {
        |            header
        |            subHeader
        |          }
        |          ... on BannerDSAdsHome {
        |            artworkLarge {
        |              __typename
        |              src
        |              height
        |              width
        |              type
        |            }
        |            artworkSmall {
        |              __typename
        |              src
        |              height
        |              width
        |              type
        |            }
        |          }
        |        }
        |        companyName
        |      }
        |    }
        |  }
        |}
        """.trimMargin())

    /**
     * name() reports "Offers", the same operation name used in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Offers"
    }
  }
}
