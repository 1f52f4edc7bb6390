/*
 * Builds a GraphQL query that fetches a site's promotion feed banners by slug, with optional
 * filters for banner size, banner types, a date window, a tour id and UTM parameters. The
 * `variables` object turns only the inputs marked defined into a value map and into wire writes:
 * enums go out as raw strings, dates through the custom DATE scalar, and UTM params through their
 * own marshaller. Responses are parsed through `responseFieldMapper`, which chains `Data`, `Site`,
 * `PromotionFeedBanner` and `Artwork` readers, each indexing its own positional `RESPONSE_FIELDS`
 * array. Each type's marshaller writes fields back in that same index order. Request bodies carry
 * the full query text and no persisted-query hash unless the three-argument overload says
 * otherwise.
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
import com.app.dream11.core.service.graphql.api.type.BannerUtmParams
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import com.app.dream11.core.service.graphql.api.type.RedirectionTypes
import com.app.dream11.core.service.graphql.api.type.Size
import java.util.Date
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only `slug` is required. Each other filter defaults to `Input.absent()` and is then left out of
 * the variables entirely, while an Input that is defined but holds null is still sent, with a null
 * value.
 */
data class MyPromotionsQuery(
	val slug: String,
	val bannerSize: Input<Size> = Input.absent(),
	val type: Input<List<FeedBannerType>> = Input.absent(),
	val startDate: Input<Date> = Input.absent(),
	val endDate: Input<Date> = Input.absent(),
	val tourId: Input<Int> = Input.absent(),
	val utmParams: Input<BannerUtmParams> = Input.absent()
) : Query<MyPromotionsQuery.Data, MyPromotionsQuery.Data, Operation.Variables> {
	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun wrapData(data: Data?): Data? = data

	override fun variables(): Operation.Variables = variables

	override fun name(): OperationName = OPERATION_NAME

	/**
	 * `SimpleOperationResponseParser` uses this mapper to build the typed result, starting at
	 * `Data.invoke` and descending through the nested readers.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data>
	{ Data.invoke(it) }

	override fun parse(
		source: BufferedSource,
		scalarTypeAdapters: ScalarTypeAdapters
	): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * Wraps the bytes in an okio `Buffer` so that the `BufferedSource` overload does the actual
	 * parsing.
	 */
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
			parse(Buffer().write(byteString), scalarTypeAdapters)

	/**
	 * This overload and the next pass `ScalarTypeAdapters.DEFAULT`. Callers needing other adapters
	 * for the DATE scalar must use the overloads that take adapters.
	 */
	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * Sends the whole query document and disables auto-persisted queries.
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

	/**
	 * Lets the caller drop the query text or enable persisted queries, for example sending only
	 * the operation id.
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
	 * Built once when the query is constructed. It reads the immutable constructor values, so both
	 * views below always agree.
	 */
	private val variables: Operation.Variables = object : Operation.Variables() {
		// For example, slug "abc" with tourId defined as 5 and everything else absent gives
		// {"slug": "abc", "tourId": 5}.
		override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
			put("slug", slug)
			if (bannerSize.defined) {
				put("bannerSize", bannerSize.value)
			}
			if (type.defined) {
				put("type", type.value)
			}
			if (startDate.defined) {
				put("startDate", startDate.value)
			}
			if (endDate.defined) {
				put("endDate", endDate.value)
			}
			if (tourId.defined) {
				put("tourId", tourId.value)
			}
			if (utmParams.defined) {
				put("utmParams", utmParams.value)
			}
		}

		// Writes the same defined inputs as `valueMap`, but in their wire form rather than as
		// Kotlin objects.
		override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
			override fun marshal(writer: InputFieldWriter) {
				writer.writeString("slug", slug)
				if (bannerSize.defined) {
					// `Size` goes out as its `rawValue`. A defined null writes a null string.
					writer.writeString("bannerSize", bannerSize.value?.rawValue)
				}
				if (type.defined) {
					// A null list leaves `action` null, so "type" is written as null rather than
					// as an empty list.
					val action: InputFieldWriter.ListWriter? = type.value?.let { value ->
						object : InputFieldWriter.ListWriter {
							override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
								value.forEach {
									listItemWriter.writeString(it.rawValue)
								}
							}
						}
					}
					writer.writeList("type", action)
				}
				if (startDate.defined) {
					// The `Date` is written through whatever adapter the writer holds for
					// `CustomType.DATE`.
					writer.writeCustom("startDate", CustomType.DATE, startDate.value)
				}
				if (endDate.defined) {
					writer.writeCustom("endDate", CustomType.DATE, endDate.value)
				}
				if (tourId.defined) {
					writer.writeInt("tourId", tourId.value)
				}
				if (utmParams.defined) {
					// The nested input object serializes itself through its own marshaller. A null
					// value passes a null marshaller.
					writer.writeObject("utmParams", utmParams.value?.marshaller())
				}
			}
		}
	}

	/**
	 * Root of the response. `site` is non-null, so a response without it fails in `invoke` at the
	 * `!!`.
	 */
	data class Data(
		val site: Site
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
		  writer.writeObject(RESPONSE_FIELDS[0], site.marshaller())
		}

		companion object {
			/**
			 * The `site` field's `slug` argument is bound to the `$slug` variable rather than to a
			 * literal.
			 */
			private val RESPONSE_FIELDS = arrayOf(
					ResponseField.forObject("site", "site", mapOf<String, Any>(
			  "slug" to mapOf<String, Any>(
             "kind" to "Variable",
             "variableName" to "slug"
            )
		 ), false, null)
			)

			operator fun invoke(reader: ResponseReader): Data = Data(
					site = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
          Site.invoke(reader)
		   }!!
			)

			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
					invoke(it)
				}
		}
	}

	data class Site(
		val __typename: String = "Site",
		val promotionFeedBanners: List<PromotionFeedBanner>
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
		  writer.writeString(RESPONSE_FIELDS[0], __typename)
			// Each banner writes itself through its own marshaller, nested inside this list entry.
			writer.writeList(RESPONSE_FIELDS[1], promotionFeedBanners) { list, listItemWriter ->
				list?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
            }
		    }
		  }

		companion object {
			/**
			 * Argument names here are the server field's, mapped to differently named variables:
			 * types takes `$type`, startTime takes `$startDate` and endTime takes `$endDate`.
			 * Renaming either side must keep these pairs in step with `QUERY_DOCUMENT`.
			 */
			private val RESPONSE_FIELDS = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forList("promotionFeedBanners", "promotionFeedBanners", mapOf<String,
          Any>(
			  "bannerSize" to mapOf<String, Any>(
             "kind" to "Variable",
             "variableName" to "bannerSize"
            ),
			  "types" to mapOf<String, Any>(
             "kind" to "Variable",
             "variableName" to "type"
            ),
			  "startTime" to mapOf<String, Any>(
             "kind" to "Variable",
             "variableName" to "startDate"
            ),
			  "endTime" to mapOf<String, Any>(
             "kind" to "Variable",
             "variableName" to "endDate"
            ),
			  "tourId" to mapOf<String, Any>(
             "kind" to "Variable",
             "variableName" to "tourId"
            ),
			  "utmParams" to mapOf<String, Any>(
             "kind" to "Variable",
             "variableName" to "utmParams"
            )),
		 false, null)
			)

			/**
			 * Both the list and every element are forced with `!!`, so a missing list or a null
			 * banner entry throws instead of being skipped.
			 */
			operator fun invoke(reader: ResponseReader): Site = Site(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					promotionFeedBanners = reader.readList(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject { reader ->
          PromotionFeedBanner.invoke(reader)
		    }
          }!!.map {
            it!!
			    }
		  )

			fun Mapper(): ResponseFieldMapper<Site> = ResponseFieldMapper {
					invoke(it)
				}
		}
	}

	/**
	 * Only `title` and `redirectUrl` are nullable. This matches the optional flag `true` on
	 * exactly those two entries in `RESPONSE_FIELDS`.
	 */
	data class PromotionFeedBanner(
		val __typename: String = "PromotionFeedBanner",
		val id: Int,
		val title: String?,
		val isExternal: Boolean,
		val redirectionType: RedirectionTypes,
		val redirectUrl: String?,
		val artwork: List<Artwork>
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
		  writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeInt(RESPONSE_FIELDS[1], id)
			writer.writeString(RESPONSE_FIELDS[2], title)
			writer.writeBoolean(RESPONSE_FIELDS[3], isExternal)
			// The enum is written back as its raw string, the same form `invoke` reads it from.
			writer.writeString(RESPONSE_FIELDS[4], redirectionType.rawValue)
			writer.writeString(RESPONSE_FIELDS[5], redirectUrl)
			writer.writeList(RESPONSE_FIELDS[6], artwork) { list, listItemWriter ->
				list?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
            }
		    }
		  }

		companion object {
			/**
			 * Array positions are the contract: `marshaller` and `invoke` address fields by index
			 * 0 to 6, so reordering here without updating both misreads fields.
			 */
			private val RESPONSE_FIELDS = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forInt("id", "id", null, false, null),
					ResponseField.forString("title", "title", null, true, null),
					ResponseField.forBoolean("isExternal", "isExternal", null, false, null),
					ResponseField.forEnum("redirectionType", "redirectionType", null, false,
          null),
					ResponseField.forString("redirectUrl", "redirectUrl", null, true, null),
					ResponseField.forList("artwork", "artwork", null, false, null)
			)

			/**
			 * `redirectionType` is read as a non-null string and converted by
			 * `RedirectionTypes.safeValueOf`, so how an unrecognised value maps depends on that
			 * method.
			 */
			operator fun invoke(reader: ResponseReader): PromotionFeedBanner =
					PromotionFeedBanner(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					id = reader.readInt(RESPONSE_FIELDS[1])!!,
					title = reader.readString(RESPONSE_FIELDS[2]),
					isExternal = reader.readBoolean(RESPONSE_FIELDS[3])!!,
					redirectionType = RedirectionTypes.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!),
					redirectUrl = reader.readString(RESPONSE_FIELDS[5]),
					artwork = reader.readList(RESPONSE_FIELDS[6]) { reader ->
          reader.readObject { reader ->
          Artwork.invoke(reader)
		    }
          }!!.map {
            // A null artwork entry throws here, as with banners.
            it!!
			    }
		  )

			fun Mapper(): ResponseFieldMapper<PromotionFeedBanner> = ResponseFieldMapper {
					invoke(it)
				}
		}
	}

	/**
	 * Leaf of the result tree. `src` is required and read with `!!`.
	 */
	data class Artwork(
		val __typename: String = "Artwork",
		val src: String
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
		  writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeString(RESPONSE_FIELDS[1], src)
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("src", "src", null, false, null)
			)

			/**
			 * Reads `__typename` and `src` by index, in the same order the marshaller writes them.
			 */
			operator fun invoke(reader: ResponseReader): Artwork = Artwork(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					src = reader.readString(RESPONSE_FIELDS[1])!!
		  )

			fun Mapper(): ResponseFieldMapper<Artwork> = ResponseFieldMapper {
					invoke(it)
				}
		}
	}

	companion object {
		/**
		 * Returned by `operationId()`. It is a fixed constant that is not derived from
		 * `QUERY_DOCUMENT` here, so editing the query text does not change it.
		 */
		const val OPERATION_ID: String =
				"20e9d930478d07596c03ef9a900d5b6f823b037c2016f91f63b8f4c573112243"

		/**
		 * `replaceIndentByMargin` strips the leading `|` margins, `${'$'}` yields a literal dollar
		 * sign for GraphQL variables, and the minifier then compacts the text before it is sent.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
				"""
        |query MyPromotionsQuery(${'$'}slug: String!, ${'$'}bannerSize: Size, ${'$'}type: [FeedBannerType!], ${'$'}startDate: Date, ${'$'}endDate: Date, ${'$'}tourId: Int, ${'$'}utmParams: BannerUtmParams) {
        |  site(slug: ${'$'}slug) {
        |    __typename
        |    promotionFeedBanners(bannerSize: ${'$'}bannerSize, types: ${'$'}type, startTime: ${'$'}startDate, endTime: ${'$'}endDate, tourId: ${'$'}tourId, utmParams: ${'$'}utmParams) {
        |      __typename
        |      id
        |      title
        |      isExternal
        |      redirectionType
        |      redirectUrl
        |      artwork {
        |        __typename
        |        src
        |      }
        |    }
        |  }
        |}
      """.replaceIndentByMargin()
		)

		/**
		 * Fixed name returned by `name()`, matching the operation name declared in
		 * `QUERY_DOCUMENT`.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name() = "MyPromotionsQuery"
		}
	}
}
