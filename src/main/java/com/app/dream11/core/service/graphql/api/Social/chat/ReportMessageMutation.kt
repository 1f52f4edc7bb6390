/*
 * Defines an Apollo GraphQL mutation that reports a chat message and reads back the server's
 * reportMessage result. The constructor values feed both the variables map and the input
 * marshaller, so a request body built by OperationRequestBodyComposer carries them next to the
 * minified query document. Every parse overload ends in SimpleOperationResponseParser, which uses
 * responseFieldMapper, so Data.invoke reads the reportMessage object and ReportMessage.invoke
 * reads its two strings. The marshallers write those same fields back in the same order, using
 * each companion's RESPONSE_FIELDS array as the shared field description.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * reason and userComments default to Input.absent(), so callers may leave them out; the other four
 * values are always sent.
 */
data class ReportMessageMutation(
		public val publisherId: Int,
		public val reasonId: Int,
		public val reason: Input<String> = Input.absent(),
		public val userComments: Input<String> = Input.absent(),
		public val channelUrl: String,
		public val messageId: String
) : Mutation<ReportMessageMutation.Data, ReportMessageMutation.Data, Operation.Variables> {
	@Transient
	private val variables: Operation.Variables =
      object : Operation.Variables() {
      // Example: with reason defined as "spam" and userComments absent, the map holds five keys
      // and no userComments entry. A reason that is defined but holds null still adds its key with
      // a null value.
      override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        result["publisherId"] = publisherId
        result["reasonId"] = reasonId
        // Optional inputs are only sent when they are defined
        if (reason.defined) { result["reason"] = reason.value }
        if (userComments.defined) { result["userComments"] = userComments.value }
        result["channelUrl"] = channelUrl
        result["messageId"] = messageId
        return result
      }

      // The names written here must match the $-variables declared in QUERY_DOCUMENT, or the
      // server will not bind them. The optional checks follow valueMap, so both views send the
      // same keys.
      override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        writer.writeInt("publisherId", publisherId)
        writer.writeInt("reasonId", reasonId)
        if (reason.defined) { writer.writeString("reason", reason.value) }
        if (userComments.defined) { writer.writeString("userComments", userComments.value) }
        writer.writeString("channelUrl", channelUrl)
        writer.writeString("messageId", messageId)
      }
    }

	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun variables(): Operation.Variables = variables

	override fun name(): OperationName = OPERATION_NAME

	/**
	 * The parser calls this to turn the response's data object into Data.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		return ResponseFieldMapper.invoke { responseReader -> Data.invoke(responseReader) };
	}

	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
			SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * The bytes are wrapped in an okio Buffer and passed to the BufferedSource overload, so one
	 * parser handles every input form.
	 */
	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
			parse(Buffer().write(byteString), scalarTypeAdapters)

	@Throws(IOException::class)
	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * false and true mean no automatic persisted query and the full document included, matching
	 * the parameter order of the three-argument overload below.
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

	/**
	 * Data is already the result type, so it is returned unchanged.
	 */
	override fun wrapData(data: Data?): Data? = data

	public data class Data(
			public val reportMessage: ReportMessage
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeObject(RESPONSE_FIELDS[0], this@Data.reportMessage.marshaller())
		}

		public companion object {
			/**
			 * Each argument of reportMessage is bound to the variable of the same name, and the
			 * false flag marks the field as non-null.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forObject("reportMessage", "reportMessage", mapOf(Pair("publisherId", mapOf(Pair("kind", "Variable"), Pair("variableName", "publisherId"))), Pair("reasonId", mapOf(Pair("kind", "Variable"), Pair("variableName", "reasonId"))), Pair("reason", mapOf(Pair("kind", "Variable"), Pair("variableName", "reason"))), Pair("userComments", mapOf(Pair("kind", "Variable"), Pair("variableName", "userComments"))), Pair("channelUrl", mapOf(Pair("kind", "Variable"), Pair("variableName", "channelUrl"))), Pair("messageId", mapOf(Pair("kind", "Variable"), Pair("variableName", "messageId")))), false, null)
			)

			public operator fun invoke(reader: ResponseReader): Data {
				// The !! throws a NullPointerException if the response has no reportMessage, in
				// line with the non-null field description.
				val reportMessage = reader.readObject<ReportMessage>(this.RESPONSE_FIELDS[0]) { reader ->
					ReportMessage.invoke(reader)
				}!!

				return Data(
           		reportMessage = reportMessage
       			)
			}

			public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
				invoke(responseReader)
			}

		}
	}

	/**
	 * __typename defaults to "Result" for objects built by hand; the reader always sets it from
	 * the response.
	 */
	public data class ReportMessage(
			public val `__typename`: String = "Result",
			public val message: String?
	) {
		public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this@ReportMessage.`__typename`)
			writer.writeString(RESPONSE_FIELDS[1], this@ReportMessage.message)
		}

		public companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("message", "message", null, true, null)
			)

			public operator fun invoke(reader: ResponseReader): ReportMessage {
				// __typename is described as non-null and asserted with !!, while message is
				// described as nullable (true) and may stay null.
				val `__typename` = reader.readString(RESPONSE_FIELDS[0])!!
				val message = reader.readString(RESPONSE_FIELDS[1])

				return ReportMessage(
           		__typename = `__typename`,
           		message = message
       			)
			}

			public fun Mapper(): ResponseFieldMapper<ReportMessage> = ResponseFieldMapper.invoke { responseReader ->
				invoke(responseReader)
			}

		}
	}

	public companion object {
		/**
		 * Returned by operationId() as this operation's fixed identifier.
		 */
		public const val OPERATION_ID: String =
				"4029d76b17fd522411c27074e731dddc5ad997f7bf947d640844bd30672b7b14"

		/**
		 * trimMargin strips the leading | margins, ${'$'} yields a literal $ inside the raw
		 * string, and the minifier then compacts the whitespace before the document is sent.
		 */
		public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
    	  """
    	  |mutation ReportMessageMutation(${'$'}publisherId: Int!, ${'$'}reasonId: Int!, ${'$'}reason: String, ${'$'}userComments: String, ${'$'}channelUrl: String!, ${'$'}messageId: String!) {
    	  |  reportMessage(publisherId:${'$'}publisherId, reasonId:${'$'}reasonId, reason:${'$'}reason, userComments:${'$'}userComments, channelUrl:${'$'}channelUrl, messageId:${'$'}messageId) {
    	  |    __typename
    	  |    message
    	  |  }
    	  |}
    	  """.trimMargin()
  	)
		/**
		 * Returned by name() so that the operation is identified as ReportMessageMutation.
		 */
		public val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "ReportMessageMutation"
		}
	}

}
