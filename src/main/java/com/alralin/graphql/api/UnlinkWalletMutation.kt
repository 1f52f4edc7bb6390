/*
 * Sends the unlinkWallet GraphQL mutation through the Apollo Android runtime and maps its reply.
 * The six constructor values become the operation's variables in two forms: a plain map, and an
 * input marshaller that writes them into the request body built by OperationRequestBodyComposer.
 * Replies are parsed by SimpleOperationResponseParser, which calls responseFieldMapper to build
 * Data, which in turn builds UnlinkWallet. Each of those classes reads its fields by position in
 * its own RESPONSE_FIELDS array. Both can write themselves back out through their marshallers
 * using the same arrays.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.Wallet

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Every constructor value is non-null, matching the `!` types declared in QUERY_DOCUMENT.
 * Data-class equality covers just these six, because variables is declared in the body.
 */
data class UnlinkWalletMutation(val merchantKey: String, val accountKey: String, val customer: Customer, val base64Request: String, val checksum: String, val walletName: Wallet) : Mutation<UnlinkWalletMutation.Data, UnlinkWalletMutation.Data, Operation.Variables> {

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun variables() = variables

	override fun name(): OperationName = OPERATION_NAME

	/**
	 * The anonymous object captures this mutation's properties, so both the map and the marshaller
	 * reflect the constructor values. It is transient, so it is left out of Java serialization.
	 */
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {

		override fun valueMap() : Map<String, Any?> {
			return mutableMapOf<String, Any?>().apply {
				put("merchantKey", merchantKey)
				put("accountKey", accountKey)
				put("customer", customer)
				put("base64Request", base64Request)
				put("checksum", checksum)
				put("walletName", walletName)
			}
		}

		override fun marshaller() : InputFieldMarshaller {
			return InputFieldMarshaller{ writer->
				writer.writeString("merchantKey", merchantKey)
				writer.writeString("accountKey", accountKey)
				// Customer is written as a nested input object through its own marshaller.
				writer.writeObject("customer", customer.marshaller())
				writer.writeString("base64Request", base64Request)
				writer.writeString("checksum", checksum)
				// The enum goes on the wire as its rawValue string, while valueMap above keeps the
				// Wallet object itself.
				writer.writeString("walletName", walletName.rawValue)
			}
		}

	}

	override fun operationId(): String = OPERATION_ID

	override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		// Called by the response parser for the top-level data object; each call builds a fresh
		// Data from the reader.
		return ResponseFieldMapper { responseReader: ResponseReader -> Data(responseReader) }
	}

	/**
	 * Data is also the wrapped result type, so nothing is converted.
	 */
	override fun wrapData(data: Data?): Data? = data


    @Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		// autoPersistQueries is false and withQueryDocument is true, so the full query text travels with
		// the variables and operation id.
		return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
	}
	
	override fun composeRequestBody(): ByteString {
		return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
	}

	/**
	 * Lets callers choose persisted-query behaviour, which the two overloads above fix to sending
	 * the full document.
	 */
	override fun composeRequestBody(autoPersistQueries : Boolean, withQueryDocument : Boolean, scalarTypeAdapters : ScalarTypeAdapters) : ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	data class Data(val unlinkWallet: UnlinkWallet) : Operation.Data {

		override fun marshaller() = object : ResponseFieldMarshaller {

			override fun marshal(writer: ResponseWriter) {
				// Index 0 is the only entry, the unlinkWallet field.
				writer.writeObject(RESPONSE_FIELDS[0], unlinkWallet.marshaller())
			}
			
		}

		companion object {

			/**
			 * The arguments map mirrors the query: each entry names a variable, except version,
			 * which is the literal V2 also written into QUERY_DOCUMENT. The false marks the field
			 * non-nullable, and the final null means it has no conditions.
			 */
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forObject("unlinkWallet", "unlinkWallet", mutableMapOf<String, Any>().apply {
					put("merchantKey", mapOf<String, Any>(
						("kind" to "Variable"),
						("variableName" to "merchantKey")
					))
					put("accountKey", mapOf<String, Any>(
						("kind" to "Variable"),
						("variableName" to "accountKey")
					))
					put("customer", mapOf<String, Any>(
						("kind" to "Variable"),
						("variableName" to "customer")
					))
					put("checksum", mapOf<String, Any>(
						("kind" to "Variable"),
						("variableName" to "checksum")
					))
					put("base64Request", mapOf<String, Any>(
						("kind" to "Variable"),
						("variableName" to "base64Request")
					))
					put("walletName", mapOf<String, Any>(
						("kind" to "Variable"),
						("variableName" to "walletName")
					))
					put("version", "V2")
				}, false, null)
			)

			/**
			 * The !! throws a NullPointerException if the response holds no unlinkWallet object.
			 */
			operator fun invoke(reader: ResponseReader) = Data(
				reader.readObject<UnlinkWallet>(RESPONSE_FIELDS[0]) { reader -> UnlinkWallet(reader) }!!
			)

		}

	}

	data class UnlinkWallet(val __typename: String, val message: String) {

		fun marshaller() = object : ResponseFieldMarshaller {

			override fun marshal(writer: ResponseWriter) {
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				writer.writeString(RESPONSE_FIELDS[1], message)
			}
			
		}

		companion object {

			/**
			 * Order matters: marshal and invoke address fields by index, with 0 for __typename and
			 * 1 for message.
			 */
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("message", "message", null, false, null)
			)

			/**
			 * Both strings are declared non-nullable, so a null from the reader fails here with a
			 * NullPointerException.
			 */
			operator fun invoke(reader: ResponseReader) = UnlinkWallet(
				reader.readString(RESPONSE_FIELDS[0])!!,
				reader.readString(RESPONSE_FIELDS[1])!!
			)

		}

	}

	companion object {

		/**
		 * Fixed identifier returned by operationId().
		 */
		const val OPERATION_ID: String = "51ac040c5090cf8ff6b5f0046cd37a01b3e985a5b96adb1fd3e19e3aff0441b1"

		/**
		 * Built once, when the companion initialises. The ${'$'} escapes put literal dollar signs
		 * for the GraphQL variables inside the Kotlin raw string.
		 */
		val QUERY_DOCUMENT: String = normalizeQuery(
				"""mutation UnlinkWallet(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}base64Request: String!, ${'$'}checksum: String!, ${'$'}walletName: Wallet!) {
  unlinkWallet(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, walletName: ${'$'}walletName, version: V2) {
    __typename
    message
  }
}"""
			)

		private val OPERATION_NAME: OperationName = object : OperationName {
			// Returned by name(); it matches the operation name declared in QUERY_DOCUMENT.
			override fun name(): String = "UnlinkWallet"
		}

	}

}
