package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.BannerUtmParams
import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import com.app.dream11.core.service.graphql.api.type.RedirectionTypes
import com.app.dream11.core.service.graphql.api.type.Size

import java.io.IOException

import o.ObservableChar
import o.`RatingCompat$1`
import o.`RatingCompat$StarStyle`
import o.`RatingCompat$Style`
import o.fromRating
import o.getRatingStyle
import o.isRated
import o.isThumbUp
import o.newPercentageRating
import o.notifyRemainder
import o.putBitmap
import o.putString
import o.putText
import o.scaleBitmap

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * slug is always sent. The other three default to `putBitmap.values.Instrument()` and are sent
 * only when their valueOf flag is true.
 */
data class OffersQuery(
    val slug: String,
    val bannerSize: putBitmap<Size> = putBitmap.values.Instrument(),
    val types: putBitmap<List<FeedBannerType>> = putBitmap.values.Instrument(),
    val utmParams: putBitmap<BannerUtmParams> = putBitmap.values.Instrument()
) : Query<OffersQuery.Data, OffersQuery.Data, scaleBitmap.values> {
  /**
   * This depends only on the constructor properties. It is not a constructor parameter, so it is
   * not part of equals or hashCode.
   */
  @Transient
  private val variables: scaleBitmap.values = object : scaleBitmap.values() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("slug", slug)
      // An optional variable is put into the map only when its valueOf flag is true. When the flag
      // is false the key is left out entirely. When the flag is true but values_4 is null, the key
      // is present with a null value.
      if (bannerSize.valueOf) {
        put("bannerSize", bannerSize.values_4)
      }
      if (types.valueOf) {
        put("types", types.values_4)
      }
      if (utmParams.valueOf) {
        put("utmParams", utmParams.values_4)
      }
    }

    // This must keep the same keys and the same valueOf gating as valueMap above, so that both
    // views of the variables agree. Enums are written by their rawValue, not by their Kotlin name.
    override fun marshaller(): newPercentageRating = newPercentageRating { writer ->
      writer.writeString("slug", slug)
      if (this@OffersQuery.bannerSize.valueOf) {
        writer.writeString("bannerSize", this@OffersQuery.bannerSize.values_4?.rawValue)
      }
      if (this@OffersQuery.types.valueOf) {
        // Each FeedBannerType is written as its rawValue string. If values_4 is null, the forEach
        // is skipped and no items are written.
        writer.writeList("types") { listItemWriter ->
          this@OffersQuery.types.values_4?.forEach { value ->
            listItemWriter.writeString(value.rawValue)
          }
        }
      }
      if (this@OffersQuery.utmParams.valueOf) {
        writer.writeObject("utmParams", this@OffersQuery.utmParams.values_4?.marshaller())
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): scaleBitmap.values = variables

  override fun name(): fromRating = OPERATION_NAME

  override fun responseFieldMapper(): isRated<Data> = isRated { reader ->
    Data.`invoke`(reader)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: putString): putText<Data> =
      `RatingCompat$1`.`$values`(source, this, scalarTypeAdapters)
  /**
   * The ByteString is copied into a fresh Buffer so that it can be read as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: putString): putText<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  /**
   * This uses putString.InstrumentAction_3 as the adapters when none are given. The ByteString
   * overload below does the same.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): putText<Data> =
      parse(source, putString.InstrumentAction_3)
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): putText<Data> = parse(byteString, putString.InstrumentAction_3)

  /**
   * This passes false, true to the four-argument form, which means autoPersistQueries is false and
   * withQueryDocument is true. The full QUERY_DOCUMENT therefore goes into the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: putString): ByteString =
      isThumbUp.Instrument(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      isThumbUp.Instrument(this, false, true, putString.InstrumentAction_3)

  /**
   * This is the general form. The two overloads above fix the flags to false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: putString
  ): ByteString = isThumbUp.Instrument(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Data already serves as the wrapped type, so it is returned as is.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun operationId(): String = OPERATION_ID

  data class Data(
    val site: Site
  ) : scaleBitmap.values_2 {
    override fun marshaller(): `RatingCompat$Style` = `RatingCompat$Style` { writer ->
      writer.InstrumentAction(RESPONSE_FIELDS[0], site.marshaller())
    }

    companion object {
      /**
       * The site field passes its slug argument from the variable named "slug", which is the key
       * valueMap always puts. The false flag marks site as non-nullable, and the reader below
       * relies on that with `!!`.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.values.`ah$a`("site", "site", ObservableChar.values(
          notifyRemainder.valueOf("slug",
          ObservableChar.`$values`(
          notifyRemainder.valueOf("kind", "Variable"),
          notifyRemainder.valueOf("variableName", "slug")
          ))
          ), false, null)
      )

      operator fun `invoke`(reader: `RatingCompat$StarStyle`): Data = reader.run {
        // site is non-nullable, so a missing site throws a NullPointerException here instead of
        // producing a Data.
        val site = `$values`<Site>(RESPONSE_FIELDS[0]) { reader ->
          Site.`invoke`(reader)
        }!!
        Data(
          site = site
        )
      }

      fun Mapper(): isRated<Data> = isRated { reader -> Data.`invoke`(reader) }
    }
  }

  data class Site(
    val __typename: String = "Site",
    val slug: String,
    val banners: List<Banner>
  ) {
    fun marshaller(): `RatingCompat$Style` = `RatingCompat$Style` { writer ->
      writer.Instrument(RESPONSE_FIELDS[0], this.__typename)
      writer.Instrument(RESPONSE_FIELDS[1], this.slug)
      writer.`$values`(RESPONSE_FIELDS[2], this.banners) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.InstrumentAction(value.marshaller()) }
      }
    }

    companion object {
      /**
       * The three banner arguments are bound by variable name, so "bannerSize", "types" and
       * "utmParams" here must stay identical to the keys in valueMap and the names declared in
       * QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("slug", "slug", null, false, null),
          ResponseField.values.valueOf("banners", "banners", ObservableChar.`$values`(
          notifyRemainder.valueOf("bannerSize",
          ObservableChar.`$values`(
          notifyRemainder.valueOf("kind", "Variable"),
          notifyRemainder.valueOf("variableName", "bannerSize")
          )),
          notifyRemainder.valueOf("types",
          ObservableChar.`$values`(
          notifyRemainder.valueOf("kind", "Variable"),
          notifyRemainder.valueOf("variableName", "types")
          )),
          notifyRemainder.valueOf("utmParams",
          ObservableChar.`$values`(
          notifyRemainder.valueOf("kind", "Variable"),
          notifyRemainder.valueOf("variableName", "utmParams")
          ))
          ), false, null)
      )

      operator fun `invoke`(reader: `RatingCompat$StarStyle`): Site = reader.run {
        val __typename = `$values`(RESPONSE_FIELDS[0])!!
        val slug = `$values`(RESPONSE_FIELDS[1])!!
        // Each list element is parsed with Banner.invoke. `!!` on the list and `map { it!! }` on
        // its items throw if the list or any element comes back null. An empty list passes through
        // unchanged.
        val banners = InstrumentAction<Banner>(RESPONSE_FIELDS[2]) { reader ->
          reader.InstrumentAction<Banner> { reader ->
            Banner.`invoke`(reader)
          }
        }!!.map { it!! }
        Site(
          __typename = __typename,
          slug = slug,
          banners = banners
        )
      }

      fun Mapper(): isRated<Site> = isRated { reader -> Site.`invoke`(reader) }
    }
  }

  data class Banner(
    val __typename: String = "Banner",
    val type: FeedBannerType,
    val data: List<Data1>
  ) {
    fun marshaller(): `RatingCompat$Style` = `RatingCompat$Style` { writer ->
      writer.Instrument(RESPONSE_FIELDS[0], this.__typename)
      writer.Instrument(RESPONSE_FIELDS[1], this.type.rawValue)
      writer.`$values`(RESPONSE_FIELDS[2], this.data) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.InstrumentAction(value.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
          ResponseField.values.values("type", "type", null, false, null),
          ResponseField.values.valueOf("data", "data", null, false, null)
      )

      operator fun `invoke`(reader: `RatingCompat$StarStyle`): Banner = reader.run {
        val __typename = `$values`(RESPONSE_FIELDS[0])!!
        val type = `$values`(RESPONSE_FIELDS[1])!!
        // The type is read as a raw string and then converted. The marshaller writes it back as
        // rawValue, so a round trip keeps the server string.
        val type1 = FeedBannerType.safeValueOf(type)
        val data = InstrumentAction<Data1>(RESPONSE_FIELDS[2]) { reader ->
          reader.InstrumentAction<Data1> { reader ->
            Data1.`invoke`(reader)
          }
        }!!.map { it!! }
        Banner(
          __typename = __typename,
          type = type1,
          data = data
        )
      }

      fun Mapper(): isRated<Banner> = isRated { reader -> Banner.`invoke`(reader) }
    }
  }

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
     * The write order and indices 0 to 10 follow RESPONSE_FIELDS. Only redirectUrl, title,
     * metaData and companyName are declared nullable (flag true), and only those are read without
     * `!!`.
     */
    fun marshaller(): `RatingCompat$Style` = `RatingCompat$Style` { writer ->
      writer.Instrument(RESPONSE_FIELDS[0], this.__typename)
      writer.valueOf(RESPONSE_FIELDS[1], this.id)
      writer.`$values`(RESPONSE_FIELDS[2], this.artwork) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.InstrumentAction(value.marshaller()) }
      }
      writer.Instrument(RESPONSE_FIELDS[3], this.redirectUrl)
      writer.Instrument(RESPONSE_FIELDS[4], this.title)
      writer.Instrument(RESPONSE_FIELDS[5], this.size)
      writer.Instrument(RESPONSE_FIELDS[6], this.type.rawValue)
      writer.Instrument(RESPONSE_FIELDS[7], this.isExternal)
      writer.Instrument(RESPONSE_FIELDS[8], this.redirectionType.rawValue)
      writer.InstrumentAction(RESPONSE_FIELDS[9], this.metaData?.marshaller())
      writer.Instrument(RESPONSE_FIELDS[10], this.companyName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
          ResponseField.values.Instrument("id", "id", null, false, null),
          ResponseField.values.valueOf("artwork", "artwork", null, false, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("redirectUrl", "redirectUrl", null, true, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("title", "title", null, true, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("size", "size", null, false, null),
          ResponseField.values.values("type", "type", null, false, null),
          ResponseField.values.InstrumentAction("isExternal", "isExternal", null, false, null),
          ResponseField.values.values("redirectionType", "redirectionType", null, false, null),
          ResponseField.values.`ah$a`("metaData", "metaData", null, true, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("companyName", "companyName", null, true, null)
      )

      operator fun `invoke`(reader: `RatingCompat$StarStyle`): Data1 = reader.run {
        val __typename = `$values`(RESPONSE_FIELDS[0])!!
        val id = valueOf(RESPONSE_FIELDS[1])!!
        val artwork = InstrumentAction<Artwork>(RESPONSE_FIELDS[2]) { reader ->
          reader.InstrumentAction<Artwork> { reader ->
            Artwork.`invoke`(reader)
          }
        }!!.map { it!! }
        val redirectUrl = `$values`(RESPONSE_FIELDS[3])
        val title = `$values`(RESPONSE_FIELDS[4])
        val size = `$values`(RESPONSE_FIELDS[5])!!
        val type = `$values`(RESPONSE_FIELDS[6])!!
        val type1 = FeedBannerType.safeValueOf(type)
        // isExternal is declared non-nullable, so a null value throws here instead of defaulting
        // to false.
        val isExternal = InstrumentAction(RESPONSE_FIELDS[7])!!
        val redirectionType = `$values`(RESPONSE_FIELDS[8])!!
        // redirectionType goes through the same raw-string-then-safeValueOf conversion as type.
        val redirectionType1 = RedirectionTypes.safeValueOf(redirectionType)
        // metaData is nullable, so a missing object yields null rather than a throw.
        val metaData = `$values`<MetaData>(RESPONSE_FIELDS[9]) { reader ->
          MetaData.`invoke`(reader)
        }
        val companyName = `$values`(RESPONSE_FIELDS[10])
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

      fun Mapper(): isRated<Data1> = isRated { reader -> Data1.`invoke`(reader) }
    }
  }

  data class Artwork(
    val __typename: String = "Artwork",
    val src: String,
    val height: Int?,
    val width: Int?,
    val type: String?
  ) {
    fun marshaller(): `RatingCompat$Style` = `RatingCompat$Style` { writer ->
      writer.Instrument(RESPONSE_FIELDS[0], this.__typename)
      writer.Instrument(RESPONSE_FIELDS[1], this.src)
      writer.valueOf(RESPONSE_FIELDS[2], this.height)
      writer.valueOf(RESPONSE_FIELDS[3], this.width)
      writer.Instrument(RESPONSE_FIELDS[4], this.type)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("src", "src", null, false, null),
          ResponseField.values.Instrument("height", "height", null, true, null),
          ResponseField.values.Instrument("width", "width", null, true, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("type", "type", null, true, null)
      )

      operator fun `invoke`(reader: `RatingCompat$StarStyle`): Artwork = reader.run {
        val __typename = `$values`(RESPONSE_FIELDS[0])!!
        val src = `$values`(RESPONSE_FIELDS[1])!!
        val height = valueOf(RESPONSE_FIELDS[2])
        val width = valueOf(RESPONSE_FIELDS[3])
        val type = `$values`(RESPONSE_FIELDS[4])
        Artwork(
          __typename = __typename,
          src = src,
          height = height,
          width = width,
          type = type
        )
      }

      fun Mapper(): isRated<Artwork> = isRated { reader -> Artwork.`invoke`(reader) }
    }
  }

  data class MetaData(
    val __typename: String = "BannerMetaDataDetails",
    val asBannerSideNav: AsBannerSideNav?,
    val asBannerDSAdsHome: AsBannerDSAdsHome?
  ) {
    fun marshaller(): `RatingCompat$Style` = `RatingCompat$Style` { writer ->
      writer.Instrument(RESPONSE_FIELDS[0], this.__typename)
      // Fragments are written without a field descriptor, from whichever nested object is
      // non-null. The two type conditions name different types and __typename holds one value, so
      // at most one of the two is set.
      writer.valueOf(asBannerSideNav?.marshaller())
      writer.valueOf(asBannerDSAdsHome?.marshaller())
    }

    companion object {
      // Fragment fields, each read only when __typename matches its type condition
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
          ResponseField.values.Instrument("__typename", "__typename", listOf(ResponseField.valueOf.InstrumentAction.values(arrayOf("BannerSideNav")))),
          ResponseField.values.Instrument("__typename", "__typename", listOf(ResponseField.valueOf.InstrumentAction.values(arrayOf("BannerDSAdsHome"))))
      )

      /**
       * The reads index RESPONSE_FIELDS by position, so reordering that array breaks this method
       * and the marshaller together.
       */
      operator fun `invoke`(reader: `RatingCompat$StarStyle`): MetaData = reader.run {
        val __typename = `$values`(RESPONSE_FIELDS[0])!!
        val asBannerSideNav = valueOf<AsBannerSideNav>(RESPONSE_FIELDS[1]) { reader ->
          AsBannerSideNav.`invoke`(reader)
        }
        val asBannerDSAdsHome = valueOf<AsBannerDSAdsHome>(RESPONSE_FIELDS[2]) { reader ->
          AsBannerDSAdsHome.`invoke`(reader)
        }
        MetaData(
          __typename = __typename,
          asBannerSideNav = asBannerSideNav,
          asBannerDSAdsHome = asBannerDSAdsHome
        )
      }

      fun Mapper(): isRated<MetaData> = isRated { reader -> MetaData.`invoke`(reader) }
    }
  }

  data class AsBannerSideNav(
    val __typename: String = "BannerSideNav",
    val header: String?,
    val subHeader: String?
  ) : MetaDatumBannerMetaDataDetail {
    override fun marshaller(): `RatingCompat$Style` = `RatingCompat$Style` { writer ->
      writer.Instrument(RESPONSE_FIELDS[0], this.__typename)
      writer.Instrument(RESPONSE_FIELDS[1], this.header)
      writer.Instrument(RESPONSE_FIELDS[2], this.subHeader)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("header", "header", null, true, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("subHeader", "subHeader", null, true, null)
      )

      operator fun `invoke`(reader: `RatingCompat$StarStyle`): AsBannerSideNav = reader.run {
        val __typename = `$values`(RESPONSE_FIELDS[0])!!
        val header = `$values`(RESPONSE_FIELDS[1])
        val subHeader = `$values`(RESPONSE_FIELDS[2])
        AsBannerSideNav(
          __typename = __typename,
          header = header,
          subHeader = subHeader
        )
      }

      fun Mapper(): isRated<AsBannerSideNav> = isRated { reader -> AsBannerSideNav.`invoke`(reader) }
    }
  }

  data class AsBannerDSAdsHome(
    val __typename: String = "BannerDSAdsHome",
    val artworkLarge: List<ArtworkLarge>,
    val artworkSmall: List<ArtworkSmall>
  ) : MetaDatumBannerMetaDataDetail {
    override fun marshaller(): `RatingCompat$Style` = `RatingCompat$Style` { writer ->
      writer.Instrument(RESPONSE_FIELDS[0], this.__typename)
      writer.`$values`(RESPONSE_FIELDS[1], this.artworkLarge) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.InstrumentAction(value.marshaller()) }
      }
      writer.`$values`(RESPONSE_FIELDS[2], this.artworkSmall) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.InstrumentAction(value.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
          ResponseField.values.valueOf("artworkLarge", "artworkLarge", null, false, null),
          ResponseField.values.valueOf("artworkSmall", "artworkSmall", null, false, null)
      )

      operator fun `invoke`(reader: `RatingCompat$StarStyle`): AsBannerDSAdsHome = reader.run {
        val __typename = `$values`(RESPONSE_FIELDS[0])!!
        val artworkLarge = InstrumentAction<ArtworkLarge>(RESPONSE_FIELDS[1]) { reader ->
          reader.InstrumentAction<ArtworkLarge> { reader ->
            ArtworkLarge.`invoke`(reader)
          }
        }!!.map { it!! }
        val artworkSmall = InstrumentAction<ArtworkSmall>(RESPONSE_FIELDS[2]) { reader ->
          reader.InstrumentAction<ArtworkSmall> { reader ->
            ArtworkSmall.`invoke`(reader)
          }
        }!!.map { it!! }
        AsBannerDSAdsHome(
          __typename = __typename,
          artworkLarge = artworkLarge,
          artworkSmall = artworkSmall
        )
      }

      fun Mapper(): isRated<AsBannerDSAdsHome> = isRated { reader -> AsBannerDSAdsHome.`invoke`(reader) }
    }
  }

  /**
   * This has the same shape and fields as Artwork. It is a separate class because it belongs to a
   * different selection in the query.
   */
  data class ArtworkLarge(
    val __typename: String = "Artwork",
    val src: String,
    val height: Int?,
    val width: Int?,
    val type: String?
  ) {
    fun marshaller(): `RatingCompat$Style` = `RatingCompat$Style` { writer ->
      writer.Instrument(RESPONSE_FIELDS[0], this.__typename)
      writer.Instrument(RESPONSE_FIELDS[1], this.src)
      writer.valueOf(RESPONSE_FIELDS[2], this.height)
      writer.valueOf(RESPONSE_FIELDS[3], this.width)
      writer.Instrument(RESPONSE_FIELDS[4], this.type)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("src", "src", null, false, null),
          ResponseField.values.Instrument("height", "height", null, true, null),
          ResponseField.values.Instrument("width", "width", null, true, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("type", "type", null, true, null)
      )

      operator fun `invoke`(reader: `RatingCompat$StarStyle`): ArtworkLarge = reader.run {
        val __typename = `$values`(RESPONSE_FIELDS[0])!!
        val src = `$values`(RESPONSE_FIELDS[1])!!
        val height = valueOf(RESPONSE_FIELDS[2])
        val width = valueOf(RESPONSE_FIELDS[3])
        val type = `$values`(RESPONSE_FIELDS[4])
        ArtworkLarge(
          __typename = __typename,
          src = src,
          height = height,
          width = width,
          type = type
        )
      }

      fun Mapper(): isRated<ArtworkLarge> = isRated { reader -> ArtworkLarge.`invoke`(reader) }
    }
  }

  /**
   * This has the same shape as ArtworkLarge, for the artworkSmall selection.
   */
  data class ArtworkSmall(
    val __typename: String = "Artwork",
    val src: String,
    val height: Int?,
    val width: Int?,
    val type: String?
  ) {
    fun marshaller(): `RatingCompat$Style` = `RatingCompat$Style` { writer ->
      writer.Instrument(RESPONSE_FIELDS[0], this.__typename)
      writer.Instrument(RESPONSE_FIELDS[1], this.src)
      writer.valueOf(RESPONSE_FIELDS[2], this.height)
      writer.valueOf(RESPONSE_FIELDS[3], this.width)
      writer.Instrument(RESPONSE_FIELDS[4], this.type)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("src", "src", null, false, null),
          ResponseField.values.Instrument("height", "height", null, true, null),
          ResponseField.values.Instrument("width", "width", null, true, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("type", "type", null, true, null)
      )

      operator fun `invoke`(reader: `RatingCompat$StarStyle`): ArtworkSmall = reader.run {
        val __typename = `$values`(RESPONSE_FIELDS[0])!!
        val src = `$values`(RESPONSE_FIELDS[1])!!
        val height = valueOf(RESPONSE_FIELDS[2])
        val width = valueOf(RESPONSE_FIELDS[3])
        val type = `$values`(RESPONSE_FIELDS[4])
        ArtworkSmall(
          __typename = __typename,
          src = src,
          height = height,
          width = width,
          type = type
        )
      }

      fun Mapper(): isRated<ArtworkSmall> = isRated { reader -> ArtworkSmall.`invoke`(reader) }
    }
  }

  /**
   * Both fragment classes implement this, so either one can be marshalled through the same call.
   */
  interface MetaDatumBannerMetaDataDetail {
    fun marshaller(): `RatingCompat$Style`
  }

  companion object {
    const val OPERATION_ID: String =
        "b3fd58eccbe8db605a593815bd487ccf677994c2bd630b1e15c376420102bd13"

    /**
     * `${'$'}` yields a literal dollar sign inside the raw string, so the text reads `$slug`,
     * `$bannerSize` and so on. trimMargin strips each leading "|". Only slug is declared non-null
     * (String!), which matches the non-nullable slug property. Every selected field here needs a
     * matching entry in the RESPONSE_FIELDS of its class.
     */
    val QUERY_DOCUMENT: String = getRatingStyle.InstrumentAction("""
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
     * "Offers" must match the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: fromRating = object : fromRating {
      override fun name(): String = "Offers"
    }
  }
}
