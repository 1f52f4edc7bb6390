/*
 * Builds a GraphQL query that calls upiPluginAction with the fixed action GET_SESSION_TOKEN, using
 * caller-supplied customer, account and merchant keys plus optional udf parameters, checksum and
 * base64 request. The query object supplies the minified document, the operation name and the
 * variables. It exposes the variables both as a map and through a marshaller that writes them into
 * the body built by OperationRequestBodyComposer. Responses go through parse into Data, which
 * reads upiPluginAction, then its payload, then the FragmentUpiPluginGetSessionToken fragment when
 * the payload's type matches. Each response class also has a marshaller that writes its fields
 * back in the order they are read.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.fragment.FragmentUpiPluginGetSessionToken
import com.alralin.graphql.type.CustomType
import com.alralin.graphql.type.Customer
import java.io.IOException
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import o.VariablesMarshaller
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Required arguments are plain values. Optional ones are Input wrappers that default to absent, so
 * they are left out of the variables; an Input that is present but holds null is still written.
 */
data class GetUpiPluginGetSessionTokenPayloadQuery(
	val udfParameters: Input<Any> = Input.absent(),
	val customer: Customer,
	val accountKey: String,
	val merchantKey: String,
	val checksum: Input<String> = Input.absent(),
	val base64Request: Input<String> = Input.absent()
) : Query<Data, GetUpiPluginGetSessionTokenPayloadQuery.Data,
		Operation.Variables>
{
	override fun
			variables(): Operation.Variables = variables

	override fun
			queryDocument(): String = QUERY_DOCUMENT

	override fun
			name(): OperationName = OPERATION_NAME

	override fun
			/**
			 * Delegates to Data.invoke, so reading starts at the response root with the
			 * upiPluginAction field.
			 */
			responseFieldMapper(): ResponseFieldMapper<Data> =
		ResponseFieldMapper<Data> { responseReader ->
			Data.invoke(responseReader)
		}

	/**
	 * The parse overloads chain together: ByteString is copied into a Buffer and read as a
	 * BufferedSource, and the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters) =
			SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters) =
			parse(Buffer().write(byteString), scalarTypeAdapters)

	@Throws(IOException::class)
	override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * Both convenience overloads pass autoPersistQueries false and withQueryDocument true, so the
	 * body carries the full query text.
	 */
	fun
			composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	fun
			composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false,
				true, ScalarTypeAdapters.DEFAULT)

	override fun
			composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
			scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
			scalarTypeAdapters)

	override fun operationId(): String = OPERATION_ID

	/**
	 * Data is both the raw and the wrapped result type, so it passes through unchanged.
	 */
	override fun wrapData(data: Data?): Data? = data

	@Transient
	private val variables: Operation.Variables = object : Operation.Variables
	{
		override fun valueMap(): Map<String, Any?> {
			val result = mutableMapOf<String,
					Any?>()
			// Only defined optional inputs are added. For example, a query built with just
			// customer, accountKey and merchantKey yields a three-entry map.
			if (this@GetUpiPluginGetSessionTokenPayloadQuery.udfParameters.defined)
			{
				result.put("udfParameters",
					this@GetUpiPluginGetSessionTokenPayloadQuery.udfParameters.value)
			}
			result["customer"] =
				this@GetUpiPluginGetSessionTokenPayloadQuery.customer
			result["accountKey"] =
				this@GetUpiPluginGetSessionTokenPayloadQuery.accountKey
			result["merchantKey"] =
				this@GetUpiPluginGetSessionTokenPayloadQuery.merchantKey
			if (this@GetUpiPluginGetSessionTokenPayloadQuery.checksum.defined)
			{
				result.put("checksum",
					this@GetUpiPluginGetSessionTokenPayloadQuery.checksum.value)
			}
			if
						(this@GetUpiPluginGetSessionTokenPayloadQuery.base64Request.defined)
			{
				result.put("base64Request",
					this@GetUpiPluginGetSessionTokenPayloadQuery.base64Request.value)
			}
			return result
		}

		override fun marshaller(): VariablesMarshaller = object :
				VariablesMarshaller
		{
			// Writes in the same order as valueMap. udfParameters goes through the JSONOBJECT
			// custom scalar adapter, and customer is written as a nested object by its own
			// marshaller.
			override fun marshal(writer: InputFieldWriter) {
				if
							(this@GetUpiPluginGetSessionTokenPayloadQuery.udfParameters.defined)
				{
					writer.writeCustom("udfParameters", CustomType.JSONOBJECT,
						this@GetUpiPluginGetSessionTokenPayloadQuery.udfParameters.value)
				}
				writer.writeObject("customer",
					this@GetUpiPluginGetSessionTokenPayloadQuery.customer.marshaller())
				writer.writeString("accountKey",
					this@GetUpiPluginGetSessionTokenPayloadQuery.accountKey)
				writer.writeString("merchantKey",
					this@GetUpiPluginGetSessionTokenPayloadQuery.merchantKey)
				if
							(this@GetUpiPluginGetSessionTokenPayloadQuery.checksum.defined)
				{
					writer.writeString("checksum",
						this@GetUpiPluginGetSessionTokenPayloadQuery.checksum.value)
				}
				if
							(this@GetUpiPluginGetSessionTokenPayloadQuery.base64Request.defined)
				{
					writer.writeString("base64Request",
						this@GetUpiPluginGetSessionTokenPayloadQuery.base64Request.value)
				}
			}
		}
	}

	data class Data(
		val upiPluginAction: UpiPluginAction
	) : Operation.Data
	{
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer
			->
			writer.writeObject(RESPONSE_FIELDS[0], upiPluginAction.marshaller())
		}

		companion object {
			/**
			 * The argument map binds the literal action GET_SESSION_TOKEN and links each other
			 * argument to the variable of the same name; the false flag marks the field as
			 * non-null.
			 */
			private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("upiPluginAction",
				"upiPluginAction", mapOf(
					"action" to "GET_SESSION_TOKEN", "udfParameters" to mapOf("kind" to "Variable",
						"variableName" to "udfParameters"), "customer" to mapOf("kind" to "Variable",
						"variableName" to "customer"), "accountKey" to mapOf("kind" to "Variable",
						"variableName" to "accountKey"), "merchantKey" to mapOf("kind" to "Variable",
						"variableName" to "merchantKey"), "checksum" to mapOf("kind" to "Variable",
						"variableName" to "checksum"), "base64Request" to mapOf("kind" to "Variable",
						"variableName" to "base64Request")), false, null))

			/**
			 * The read result is asserted non-null, so a response without upiPluginAction throws a
			 * NullPointerException instead of producing Data.
			 */
			operator fun invoke(reader: ResponseReader): Data =
					Data(reader.readObject<UpiPluginAction>(RESPONSE_FIELDS[0])
					{
				reader ->
				UpiPluginAction.invoke(reader)
			}!!)
		}
	}

	data class UpiPluginAction(
		val __typename: String,
		val requestId: String,
		val service: String,
		val payload: Payload
	)
	{
		companion object {
			/**
			 * Array indices are shared by invoke and marshaller, so reordering entries here
			 * changes which field each index reads and writes.
			 */
			private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename",
				"__typename", null, false, null), ResponseField.forString("requestId",
				"requestId", null, false, null), ResponseField.forString("service",
				"service", null, false, null), ResponseField.forObject("payload",
				"payload", null, false, null))

			/**
			 * All four fields are declared non-nullable, and each read is forced with !!, so a
			 * missing value fails the whole parse.
			 */
			operator fun invoke(reader: ResponseReader): UpiPluginAction =
					UpiPluginAction(reader.readString(RESPONSE_FIELDS[0])!!,
			reader.readString(RESPONSE_FIELDS[1])!!,
			reader.readString(RESPONSE_FIELDS[2])!!,
			reader.readObject<Payload>(RESPONSE_FIELDS[3]) { reader ->
				Payload.invoke(reader)
			}!!)
		}

		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeString(RESPONSE_FIELDS[1], requestId)
			writer.writeString(RESPONSE_FIELDS[2], service)
			writer.writeObject(RESPONSE_FIELDS[3], payload.marshaller())
		}
	}

	data class Payload(
		val __typename: String,
		val fragments: Fragments
	)
	{
		companion object {
			private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename",
				"__typename", null, false, null), ResponseField.forString("__typename",
				"__typename", null, false, null))

			/**
			 * __typename and the fragment are read from the same reader, because the fragment's
			 * fields sit on the payload object itself, not on a nested field.
			 */
			operator fun invoke(reader: ResponseReader): Payload =
					Payload(reader.readString(RESPONSE_FIELDS[0])!!,
			Fragments.invoke(reader))
		}

		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val fragmentUpiPluginGetSessionToken: FragmentUpiPluginGetSessionToken?
		)
		{
			companion object {
				/**
				 * The type condition makes the fragment parse only when the payload's __typename
				 * is UPIPluginGetSessionTokenPayload; for any other type, readConditional yields
				 * null.
				 */
				private val RESPONSE_FIELDS = arrayOf(
					ResponseField.forFragment("__typename",
				"__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("UPIPluginGetSessionTokenPayload"))))
				)

				operator fun invoke(reader: ResponseReader): Fragments =
						Fragments(reader.readConditional<FragmentUpiPluginGetSessionToken>(RESPONSE_FIELDS[0])
				{ reader ->
					FragmentUpiPluginGetSessionToken.invoke(reader)
				})
			}

			/**
			 * When no fragment was parsed, a null marshaller is passed, so no fragment fields are
			 * written.
			 */
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(fragmentUpiPluginGetSessionToken?.marshaller())
			}
		}
	}

	companion object {
		const val OPERATION_ID: String = "4480879f05bc70472887ef229191b8cede7ad7691283b9f21ff6712804f4773f"

		/**
		 * ${'$'} produces a literal dollar sign inside the raw string, and trimMargin strips
		 * everything up to each leading "|" before minify compacts the text. The fragment selects
		 * signaturePayload, protected, signature and action.
		 */
		private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""query GetUpiPluginGetSessionTokenPayload(${'$'}udfParameters: JsonObject, ${'$'}customer: Customer!, ${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}checksum: String, ${'$'}base64Request: String) {
			  |  upiPluginAction(action: GET_SESSION_TOKEN, udfParameters: ${'$'}udfParameters, customer: ${'$'}customer, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request) {
			  |    __typename
			  |    requestId
			  |    service
			  |    payload {
			  |      __typename
			  |      ...FragmentUpiPluginGetSessionToken
			  |    }
			  |  }
			  |}
			  |fragment FragmentUpiPluginGetSessionToken on UPIPluginGetSessionTokenPayload {
			  |  __typename
			  |  signaturePayload
			  |  protected
			  |  signature
			  |  action
			  |}""".trimMargin())

		/**
		 * The returned name must match the operation name declared in QUERY_DOCUMENT.
		 */
		private val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "GetUpiPluginGetSessionTokenPayload"
		}
	}
}
