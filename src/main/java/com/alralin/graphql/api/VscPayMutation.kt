/*
 * Defines a GraphQL mutation that sends eleven payment arguments to the sfaPay field and turns the
 * JSON reply into nested Data, SfaPay and PaymentResult objects. The constructor values feed both
 * the variables map and the VscPayMutationVariables marshaller. QUERY_DOCUMENT and OPERATION_NAME
 * describe the operation to Apollo's request composer. On the reply path, parse hands the source
 * to the simple response parser, which uses responseFieldMapper, and each level's invoke reads its
 * fields by index from a RESPONSE_FIELDS array. The marshallers walk the same arrays in the same
 * order to write objects back out, so an array, its reader and its writer must be changed
 * together.
 */
package com.alralin.graphql.api

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.ViewConfiguration
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response as OperationResponse
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters as ScalarAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as QueryMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as ResponseMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import java.io.IOException
import kotlin.jvm.Transient
import okio.Buffer as InputBuffer
import okio.BufferedSource as BufferedInput
import okio.ByteString
import o.PairDecoderState
import shared.XorDecoderState

/**
 * Holds the mutation arguments as immutable properties; as a data class, two mutations with equal
 * arguments compare equal and share a hash code.
 */
data class VscPayMutation(
	val merchantKey: String,
	val accountKey: String,
	val customer: Customer,
	val orderNumber: String,
	val token: String,
	val amount: Double,
	val checksum: String,
	val base64Request: String,
	val postPaymentUrl: PaymentCallbackInput,
	val vscDeviceId: String,
	val encryptedData: String
) : Mutation<VscPayMutation.Data, VscPayMutation.Data, Operation.Variables> {
	/**
	 * Transient keeps this field out of JVM serialization of the mutation; it is built once per
	 * instance and reads the properties through this@VscPayMutation.
	 */
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// Keys here match the $-names declared in QUERY_DOCUMENT, not the server argument names;
		// the query binds vscDeviceId to sfaDeviceId and encryptedData to sfaAuthCode.
		override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
			this["merchantKey"] = this@VscPayMutation.merchantKey
			this["accountKey"] = this@VscPayMutation.accountKey
			this["customer"] = this@VscPayMutation.customer
			this["orderNumber"] = this@VscPayMutation.orderNumber
			this["token"] = this@VscPayMutation.token
			this["amount"] = this@VscPayMutation.amount
			this["checksum"] = this@VscPayMutation.checksum
			this["base64Request"] = this@VscPayMutation.base64Request
			this["postPaymentUrl"] = this@VscPayMutation.postPaymentUrl
			this["vscDeviceId"] = this@VscPayMutation.vscDeviceId
			this["encryptedData"] = this@VscPayMutation.encryptedData
		}

		// Writing the variables is delegated to a VscPayMutationVariables wrapper that is built
		// anew from this mutation on every call.
		override fun marshaller() = VscPayMutationVariables(this@VscPayMutation).marshaller()
	}

	/**
	 * Data is returned unchanged, so the wrapped data type is the same Data class.
	 */
	override fun wrapData(data: Data?): Data? {
		return data
	}

	override fun variables(): Operation.Variables {
		return variables
	}

	override fun name(): OperationName {
		return OPERATION_NAME
	}

	/**
	 * Each call returns a new mapper that builds the root Data through its companion invoke.
	 */
	override fun responseFieldMapper(): ResponseMapper<Data> {
		return ResponseMapper { reader -> Data(reader) }
	}

	@Throws(IOException::class)
	override fun parse(source: BufferedInput, scalarTypeAdapters: ScalarAdapters): OperationResponse<Data> {
		// The other three parse overloads all end here, after wrapping a ByteString in a buffer or
		// supplying ScalarAdapters.DEFAULT.
		return ResponseParser.parse(source, this, scalarTypeAdapters)
	}

	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarAdapters): OperationResponse<Data> {
		// The ByteString is copied into a new okio Buffer so it can be read as a BufferedSource.
		return parse(InputBuffer()
			.write(byteString) as BufferedInput, scalarTypeAdapters)
	}

	@Throws(IOException::class)
	override fun parse(source: BufferedInput): OperationResponse<Data> {
		return parse(source, ScalarAdapters.DEFAULT)
	}

	@Throws(IOException::class)
	override fun parse(string: ByteString): OperationResponse<Data> {
		return parse(string, ScalarAdapters.DEFAULT)
	}

	override fun composeRequestBody(): ByteString {
		// Passes false for autoPersistQueries and true for withQueryDocument, the same order as
		// the three-argument overload, so the full query document is included by default.
		return RequestBodyComposer.compose(this, false, true, ScalarAdapters.DEFAULT)
	}

	override fun composeRequestBody(scalarTypeAdapters: ScalarAdapters): ByteString {
		return RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
	}

	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarAdapters
	): ByteString {
		return RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
	}

	override fun queryDocument(): String {
		return QUERY_DOCUMENT
	}

	override fun operationId(): String {
		return OPERATION_ID
	}

	/**
	 * Root of the reply; sfaPay is not nullable, so a reply without that object fails in invoke.
	 */
	data class Data(val sfaPay: SfaPay) : Operation.Data {
		/** @return a marshaller that writes this object to the response writer
		 */
		override fun marshaller(): ResponseMarshaller {
			return object : ResponseMarshaller {
				override fun marshal(writer: ResponseWriter) {
					writer.writeObject(
						RESPONSE_FIELDS.get(0), sfaPay.marshaller()
					)
				}
			}
		}

		companion object {
			/**
			 * Used by decodeValue both in the expansion step and as the per-position mask
			 * multiplier; it is a var, but nothing shown reassigns it.
			 */
			private var decodeKey: Long = -5689853998059382611

			/**
			 * The single root field carries an argument map in which each server argument points
			 * to a Variable entry that names one of the query's $ variables; the last entry maps
			 * sfaAuthCode to encryptedData, as the query text does.
			 */
			private val RESPONSE_FIELDS =
				arrayOf<ResponseField>(
					ResponseField.forObject(
						"", "", mapOf(
							"merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"),
							"accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"),
							"customer" to mapOf("kind" to "Variable", "variableName" to "customer"),
							"orderNumber" to mapOf("kind" to "Variable", "variableName" to "orderNumber"),
							decodeValue(charArrayOf(), 1 - (ViewConfiguration.getPressedStateDuration() shr 16)).intern() to mapOf(
								"kind" to "Variable",
								"variableName" to decodeValue(charArrayOf(), 1 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern()
							),
							decodeValue(charArrayOf(), 1 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern() to mapOf(
								"kind" to "Variable",
								"variableName" to decodeValue(charArrayOf(), 1 - Drawable.resolveOpacity(0, 0)).intern()
							),
							"checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"),
							"base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"),
							"postPaymentUrl" to mapOf("kind" to "Variable", "variableName" to "postPaymentUrl"),
							"" to mapOf("kind" to "Variable", "variableName" to ""),
							"sfaAuthCode" to mapOf("kind" to "Variable", "variableName" to "encryptedData")
						),
						false,
						null
					)
				)

			operator fun invoke(reader: ResponseReader): Data {
				// The !! turns a null root object from the reader into a NullPointerException
				// instead of a Data holding null.
				val sfaPay = reader.readObject<SfaPay>(RESPONSE_FIELDS[0]) { objectReader -> SfaPay(objectReader) }!!
				return Data(sfaPay)
			}

			// Expands the encoded chars with the key, then XORs each char after the first four
			// with one of the four leading chars and a position-dependent key mask
			private fun decodeValue(encoded: CharArray, count: Int): String {
				// The lock serializes use of the shared XorDecoderState fields, because position
				// and step live there rather than in locals; without it, two threads decoding at
				// once would move each other's index.
				synchronized(XorDecoderState.lock) {
					val chars = XorDecoderState.expand(decodeKey, encoded, count)
					XorDecoderState.position = 4
					while (XorDecoderState.position < chars.size) {
						// For position 6, step is 2, so char 6 is XORed with char 2 and with 2
						// times decodeKey, and toInt().toChar() keeps only the low 16 bits of the
						// result.
						XorDecoderState.step = XorDecoderState.position - 4
						chars[XorDecoderState.position] =
							(chars[XorDecoderState.position].code.toLong() xor
									chars[XorDecoderState.position % 4].code.toLong() xor
									(XorDecoderState.step * decodeKey))
								.toInt().toChar()
						XorDecoderState.position++
					}
					// The first four chars act only as the key prefix and are dropped from the
					// returned string.
					return String(chars, 4, chars.size - 4)
				}
			}
		}
	}

	/**
	 * Payload of the sfaPay field; __typename and success are required, while idToken and
	 * paymentResult may be null.
	 */
	data class SfaPay (
		val __typename: String,
		val success: Boolean,
		val idToken: String?,
		val paymentResult: PaymentResult?
	) {
		/**
		 * Writes the fields in RESPONSE_FIELDS order and passes a null marshaller when
		 * paymentResult is null.
		 */
		fun marshaller(): ResponseMarshaller? {
			return object : ResponseMarshaller {
				override fun marshal(writer: ResponseWriter) {
					writer.writeString(
						RESPONSE_FIELDS.get(0), __typename
					)
					writer.writeBoolean(
						RESPONSE_FIELDS.get(1), success
					)
					writer.writeString(
						RESPONSE_FIELDS.get(2), idToken
					)
					writer.writeObject(
						RESPONSE_FIELDS.get(3), if (paymentResult != null) paymentResult.marshaller() else null
					)
				}
			}
		}

		companion object {
			/**
			 * The reader and the marshaller rely on this index order: 0 __typename, 1 success, 2
			 * idToken, 3 paymentResult; the boolean after each field's arguments is its optional
			 * flag.
			 */
			private val RESPONSE_FIELDS = arrayOf<ResponseField>(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forBoolean("success", "success", null, false, null),
				ResponseField.forString("idToken", "idToken", null, true, null),
				ResponseField.forObject(
					"paymentResult",
					"paymentResult",
					null,
					true,
					null
				)
			)

			operator fun invoke(reader: ResponseReader): SfaPay {
				// The !! on the two required fields turns a missing value into a
				// NullPointerException instead of a partly built SfaPay.
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val success = reader.readBoolean(RESPONSE_FIELDS[1])!!
				val idToken = reader.readString(RESPONSE_FIELDS[2])
				val paymentResult = reader.readObject<PaymentResult>(RESPONSE_FIELDS[3]) { objectReader ->
					PaymentResult(objectReader)
				}
				return SfaPay(__typename, success, idToken, paymentResult)
			}
		}
	}

	/**
	 * Every field except __typename is nullable, matching the optional flags in its
	 * RESPONSE_FIELDS.
	 */
	data class PaymentResult (
		val __typename: String,
		val status: Int?,
		val statusName: String?,
		val orderId: String?,
		val amount: Double?,
		val transactionId: String?,
		val subStatus: Int?,
		val subStatusName: String?,
		val paymentMode: String?,
		val currency: String?
	) {
		fun marshaller(): ResponseMarshaller? {
			return object : ResponseMarshaller {
				override fun marshal(writer: ResponseWriter) {
					writer.writeString(
						RESPONSE_FIELDS.get(0), __typename
					)
					writer.writeInt(
						RESPONSE_FIELDS.get(1), status
					)
					writer.writeString(
						RESPONSE_FIELDS.get(2), statusName
					)
					writer.writeString(
						RESPONSE_FIELDS.get(3), orderId
					)
					writer.writeDouble(
						RESPONSE_FIELDS.get(4), amount
					)
					writer.writeString(
						RESPONSE_FIELDS.get(5), transactionId
					)
					writer.writeInt(
						RESPONSE_FIELDS.get(6), subStatus
					)
					writer.writeString(
						RESPONSE_FIELDS.get(7), subStatusName
					)
					writer.writeString(
						RESPONSE_FIELDS.get(8), paymentMode
					)
					writer.writeString(
						RESPONSE_FIELDS.get(9), currency
					)
				}
			}
		}

		companion object {
			/**
			 * Four 16-bit keys for decodeField's round function: A and D mix into the second char
			 * of a pair, and B and C into the first.
			 */
			private var charKeyA: Char = 0x572B.toChar()
			private var charKeyB: Char = 0xA9FB.toChar()
			private var charKeyC: Char = 0x1B1C.toChar()
			private var charKeyD: Char = 0x98F5.toChar()

			/**
			 * Index 4 is the double field whose response name and field name both come from
			 * decodeField; the other entries are plain literals in the order that invoke reads
			 * them.
			 */
			private val RESPONSE_FIELDS = arrayOf<ResponseField>(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("status", "status", null, true, null),
				ResponseField.forString("statusName", "statusName", null, true, null),
				ResponseField.forString("orderId", "orderId", null, true, null),
				ResponseField.forDouble(decodeField(charArrayOf(), 6 - TextUtils.indexOf("", "", 0)).intern(), decodeField(charArrayOf(), 6 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).intern(), null, true, null),
				ResponseField.forString("transactionId", "transactionId", null, true, null),
				ResponseField.forInt("subStatus", "subStatus", null, true, null),
				ResponseField.forString("subStatusName", "subStatusName", null, true, null),
				ResponseField.forString("paymentMode", "paymentMode", null, true, null),
				ResponseField.forString("currency", "currency", null, true, null)
			)

			operator fun invoke(reader: ResponseReader): PaymentResult {
				// Only __typename is forced non-null; the other nine reads keep whatever null the
				// reader returns.
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val status = reader.readInt(RESPONSE_FIELDS[1])
				val statusName = reader.readString(RESPONSE_FIELDS[2])
				val orderId = reader.readString(RESPONSE_FIELDS[3])
				val amount = reader.readDouble(RESPONSE_FIELDS[4])
				val transactionId = reader.readString(RESPONSE_FIELDS[5])
				val subStatus = reader.readInt(RESPONSE_FIELDS[6])
				val subStatusName = reader.readString(RESPONSE_FIELDS[7])
				val paymentMode = reader.readString(RESPONSE_FIELDS[8])
				val currency = reader.readString(RESPONSE_FIELDS[9])
				return PaymentResult(__typename, status, statusName, orderId, amount, transactionId, subStatus,
					subStatusName, paymentMode, currency)
			}

			// Decodes the chars in pairs with 16 rounds each and keeps the first [length] chars
			private fun decodeField(
				src: CharArray,
				length: Int
			): String {
				// Works on pairs of chars, so src needs an even length of at least [length]; the
				// lock guards the shared PairDecoderState.index that drives the outer loop.
				synchronized(PairDecoderState.lock) {
					val out = CharArray(src.size)
					PairDecoderState.index = 0
					while (PairDecoderState.index < src.size) {
						val pair = charArrayOf(src[PairDecoderState.index], src[PairDecoderState.index + 1])
						var round = 16
						// sum starts at 0xE370 and drops by 0x9E37 in each round, so after the
						// first round it is 0xE370 - 0x9E37 = 0x4539; later rounds take it below
						// zero.
						var sum = 0xE370
						while (round > 0) {
							// The second char is updated first from the current first char, then
							// the first char is updated from that new second char; Int arithmetic
							// followed by toChar wraps each result modulo 65536.
							pair[1] = (pair[1].code - (((pair[0].code shl 4) + this.charKeyA.code) xor (pair[0].code + sum) xor ((pair[0].code ushr 5) + this.charKeyD.code))).toChar()
							pair[0] = (pair[0].code - (((pair[1].code shl 4) + this.charKeyB.code) xor (pair[1].code + sum) xor ((pair[1].code ushr 5) + this.charKeyC.code))).toChar()
							sum -= 0x9E37
							round--
						}
						out[PairDecoderState.index] = pair[0]
						out[PairDecoderState.index + 1] = pair[1]
						// The index advances by two per decoded pair, which is why both slots of
						// out are filled before the step.
						PairDecoderState.index += 2
					}
					return String(out, 0, length)
				}
			}
		}
	}

	companion object {
		const val OPERATION_ID: String = ""

		/**
		 * Minified once, when the companion is initialised; its eleven $ variable names must match
		 * the keys in valueMap, and its selection set must match the field arrays of SfaPay and
		 * PaymentResult.
		 */
		val QUERY_DOCUMENT: String = QueryMinifier.minify(
			"mutation VscPayMutation(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$orderNumber: String!, \$token: String!, \$amount: Float!, \$checksum: String!, \$base64Request: String!, \$postPaymentUrl: PaymentCallbackInput!, \$vscDeviceId: String!, \$encryptedData: String!) {\n" +
					"  sfaPay(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, orderNumber: \$orderNumber, token: \$token, amount: \$amount, checksum: \$checksum, base64Request: \$base64Request, postPaymentUrl: \$postPaymentUrl, sfaDeviceId: \$vscDeviceId, sfaAuthCode: \$encryptedData) {\n" +
					"    __typename\n" +
					"    success\n" +
					"    idToken\n" +
					"    paymentResult {\n" +
					"      __typename\n" +
					"      status\n" +
					"      statusName\n" +
					"      orderId\n" +
					"      amount\n" +
					"      transactionId\n" +
					"      subStatus\n" +
					"      subStatusName\n" +
					"      paymentMode\n" +
					"      currency\n" +
					"    }\n" +
					"  }\n" +
					"}"
		)

		/**
		 * A single fixed object returned by name(), shared by all instances.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String {
				return "VscPayMutation"
			}
		}
	}
}
