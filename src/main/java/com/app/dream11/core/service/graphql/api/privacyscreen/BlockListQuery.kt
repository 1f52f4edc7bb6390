/*
 * Defines a GraphQL query that fetches one page of blocked users for a given page number, along
 * with the typed model its response is read into and written back from. The query wraps its pageNo
 * argument in Operation.Variables and supplies the minified query document and operation name. It
 * passes request-body building to OperationRequestBodyComposer and response parsing to
 * SimpleOperationResponseParser. Reading starts at responseFieldMapper and Data.invoke, which
 * reads BlockList, which in turn reads each Edge and the PageInfo. Each nested class pairs an
 * invoke reader with a marshaller that writes the same fields from its own RESPONSE_FIELDS table,
 * so the two stay symmetric.
 */
package com.app.dream11.core.service.graphql.api.privacyscreen

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class BlockListQuery(
	val pageNo: Int
) : Query<BlockListQuery.Data, BlockListQuery.Data, Operation.Variables> {
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		override fun valueMap(): Map<String, Any?> {
			val result = mutableMapOf<String, Any?>()
			result["pageNo"] = pageNo
			return result
		}

		override fun marshaller(): InputFieldMarshaller {
			return object : InputFieldMarshaller {
				override fun marshal(writer: InputFieldWriter) {
					// pageNo is a non-null Int and the document declares it Int!, so a value is
					// always written.
					writer.writeInt("pageNo", pageNo)
				}
			}
		}
	}

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun variables(): Operation.Variables = variables

	override fun name(): OperationName = OPERATION_NAME

	/**
	 * Hands the top-level reader to Data.invoke, the entry point that builds the whole Data,
	 * BlockList, Edge and PageInfo tree.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		return ResponseFieldMapper<Data> { responseReader -> Data.invoke(responseReader) }
	}

	/**
	 * Every other parse overload ends here; for example parse(bytes) becomes parse(bytes, DEFAULT)
	 * and then parse(Buffer().write(bytes), DEFAULT).
	 */
	override fun parse(
		source: BufferedSource,
		scalarTypeAdapters: ScalarTypeAdapters
	): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
			Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters
  .DEFAULT)

	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters
			.DEFAULT)

	/**
	 * Fixes autoPersistQueries to false and withQueryDocument to true, so the full query text goes
	 * into the body; the three-argument overload lets a caller choose differently.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =  OperationRequestBodyComposer
			.compose(
    this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString =  composeRequestBody(ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(autoPersistQueries: Boolean,
				  withQueryDocument: Boolean,
				  scalarTypeAdapters: ScalarTypeAdapters): ByteString =
	  OperationRequestBodyComposer.compose(this, autoPersistQueries,
			withQueryDocument,
			scalarTypeAdapters)

	override fun operationId(): String = OPERATION_ID

	/**
	 * Data serves as both the raw and the wrapped data type, so the value passes through
	 * unchanged.
	 */
	override fun wrapData(data: Data?): Data? = data

	data class Data(
		val blockList: BlockList?
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller {
			return object : ResponseFieldMarshaller {
				override fun marshal(writer: ResponseWriter) {
					// A null blockList is written as a null object rather than being skipped.
					writer.writeObject(RESPONSE_FIELDS[0], blockList?.marshaller())
				}
			}
		}

		companion object {
			/**
			 * The argument map binds blockList's pageNo to the query variable named pageNo rather
			 * than to a literal, and the field is marked nullable, matching the BlockList? type.
			 */
			private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("blockList",
					"blockList",
				mapOf("pageNo" to
						mapOf("kind" to "Variable", "variableName" to
						"pageNo")), true, null))

			fun invoke(reader: ResponseReader) = Data(
				reader.readObject<BlockList>(RESPONSE_FIELDS[0]) { reader -> BlockList.invoke(reader) }
			)

			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
              Data.invoke(reader)}
		}
	}

	/**
	 * Both page numbers are nullable and are read without !!, so a response may omit either one
	 * without failing.
	 */
	data class PageInfo(
		val __typename: String = "PageInfo",
		val previousPage: Int?,
		val nextPage: Int?
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return object : ResponseFieldMarshaller {
				override fun marshal(writer: ResponseWriter) {
					writer.writeString(RESPONSE_FIELDS[0], __typename)
					writer.writeInt(RESPONSE_FIELDS[1], previousPage)
					writer.writeInt(RESPONSE_FIELDS[2], nextPage)
				}
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("previousPage", "previousPage", null, true, null),
				ResponseField.forInt("nextPage", "nextPage", null, true, null)
			)

			/**
			 * __typename is forced non-null with !!, so a response missing it throws while it is
			 * being read.
			 */
			fun invoke(reader: ResponseReader) = PageInfo(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				previousPage = reader.readInt(RESPONSE_FIELDS[1]),
				nextPage = reader.readInt(RESPONSE_FIELDS[2])
			)

			fun Mapper(): ResponseFieldMapper<PageInfo> = ResponseFieldMapper {
              reader -> PageInfo.invoke(reader)
			}
		}
	}

	data class Edge(
		val __typename: String = "BlockedUser",
		val id: Int,
		val teamName: String,
		val profilePicUrl: String?,
		val userGuid: String?,
		val connectionStatus: MyConnectionStatus?
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return object : ResponseFieldMarshaller {
				override fun marshal(writer: ResponseWriter) {
					writer.writeString(RESPONSE_FIELDS[0], __typename)
					writer.writeInt(RESPONSE_FIELDS[1], id)
					writer.writeString(RESPONSE_FIELDS[2], teamName)
					writer.writeString(RESPONSE_FIELDS[3], profilePicUrl)
					writer.writeString(RESPONSE_FIELDS[4], userGuid)
					// The enum is written as its rawValue string, the same form that invoke reads
					// it back from.
					writer.writeString(RESPONSE_FIELDS[5], connectionStatus?.rawValue)
				}
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("id", "id", null, false, null),
				ResponseField.forString("teamName", "teamName", null, false, null),
				ResponseField.forString("profilePicUrl", "profilePicUrl", null, true, null),
				ResponseField.forString("userGuid", "userGuid", null, true, null),
				ResponseField.forEnum("connectionStatus", "connectionStatus", null, true, null)
			)

			/**
			 * __typename, id and teamName are forced with !!, so a missing value throws during
			 * parsing. connectionStatus is read as a string and only passed to
			 * MyConnectionStatus.safeValueOf when it is present.
			 */
			fun invoke(reader: ResponseReader) = Edge(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				id = reader.readInt(RESPONSE_FIELDS[1])!!,
				teamName = reader.readString(RESPONSE_FIELDS[2])!!,
				profilePicUrl = reader.readString(RESPONSE_FIELDS[3]),
				userGuid = reader.readString(RESPONSE_FIELDS[4]),
				connectionStatus = reader.readString(RESPONSE_FIELDS[5])?.let { MyConnectionStatus
            .safeValueOf(it) }
			)

			fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { reader ->
              Edge.invoke(reader)}
		}
	}

	data class BlockList(
		val __typename: String = "BlockedUserResult",
		val edges: List<Edge?>,
		val pageInfo: PageInfo?
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return object : ResponseFieldMarshaller {
				override fun marshal(writer: ResponseWriter) {
					writer.writeString(RESPONSE_FIELDS[0], __typename)
					// Each list entry is written through its own marshaller; a null Edge yields
					// null from value?.marshaller() and is written as a null item.
					writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter -> value?.forEach{
              value -> listItemWriter.writeObject(value?.marshaller()) } }
					writer.writeObject(RESPONSE_FIELDS[2], pageInfo?.marshaller())
				}
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forList("edges", "edges", null, false, null),
				ResponseField.forObject("pageInfo", "pageInfo", null, true, null)
			)

			/**
			 * The edges list itself is required and forced with !!, but its items may still be
			 * null because the type is List<Edge?>; pageInfo may be absent.
			 */
			fun invoke(reader: ResponseReader) = BlockList(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
					reader.readObject<Edge> { reader -> Edge.invoke(reader) }
				}!!,
				pageInfo = reader.readObject<PageInfo>(RESPONSE_FIELDS[2]) { reader ->
					PageInfo.invoke(reader)
				}
			)

			fun Mapper(): ResponseFieldMapper<BlockList> = ResponseFieldMapper {
              reader -> BlockList.invoke(reader)
			}
		}
	}

	companion object {
		/**
		 * Returned unchanged by operationId().
		 */
		const val OPERATION_ID: String = "0df264a6339b3493859dd0fcca6fa467bcaeded69d36e2cb731f17a5c49a3910"

		/**
		 * Minified once when the class is initialised. Its selection set names the same fields
		 * that the RESPONSE_FIELDS tables read, so a field added in only one place is either never
		 * requested or never read.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query BlockListQuery(\$pageNo: Int!) {\n  blockList(pageNo: \$pageNo) {\n    __typename\n    edges {\n      __typename\n      id\n      teamName\n      profilePicUrl\n      userGuid\n      connectionStatus\n    }\n    pageInfo {\n      __typename\n      previousPage\n      nextPage\n    }\n  }\n}")

		/**
		 * The name "BlockListQuery" matches the operation name declared in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "BlockListQuery"
		}
	}
}
