package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import okio.Buffer
import okio.BufferedSource
import o.CipherState
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as OperationResponseParser
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

data class CouponApplyRequestMutation(
  val coupon: String
) : Mutation<CouponApplyRequestMutation.Data, CouponApplyRequestMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
        this["coupon"] = coupon
      }

      override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
          override fun marshal(writer: InputFieldWriter) {
            writer.writeString("coupon", coupon)
          }
      }
  }

  override fun wrapData(data: Data?): Data? =
      data

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      OperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(string: ByteString): Response<Data> = parse(string,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false,
      true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  // Decrypts two chars at a time with 16 TEA-style rounds.
  private fun decode(encoded: CharArray, length: Int): String {
    synchronized(CipherState.lock) {
      val decoded = CharArray(encoded.size)
      CipherState.index = 0
      val block = CharArray(2)
      while(CipherState.index < encoded.size) {
        block[0] = encoded[CipherState.index]
        block[1] = encoded[CipherState.index + 1]
        var sum = 58224
        for(i in 0 until 16) {
          block[1] = (block[1].code - (((block[0].code + sum) xor
              ((block[0].code shl 4) + secondLeftKey.code)) xor
              ((block[0].code ushr 5) + secondRightKey.code))).toChar()

          block[0] = (block[0].code - (((block[1].code + sum) xor
              ((block[1].code shl 4) + firstLeftKey.code)) xor
              ((block[1].code ushr 5) + firstRightKey.code))).toChar()

          sum -= 40503
        }

        decoded[CipherState.index] = block[0]
        decoded[CipherState.index + 1] = block[1]
        CipherState.index += 2
      }

      return String(decoded, 0, length)
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    private val firstRightKey: Char = '\u81d1'

    private val secondRightKey: Char = '\u54ab'

    private val firstLeftKey: Char = '\u387f'

    private val secondLeftKey: Char = '\u409b'

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |mutation CouponApplyRequest(${"$"}coupon: String!) {
    |  redeemOneTimeCoupon(couponCode: ${"$"}coupon) {
    |    __typename
    |    success
    |    msg
    |  }
    |}
    """.trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "CouponApplyRequest"
    }
  }

  data class Data(
    val redeemOneTimeCoupon: RedeemOneTimeCoupon
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], redeemOneTimeCoupon.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("redeemOneTimeCoupon",
              "redeemOneTimeCoupon", mapOf(Pair("couponCode", mapOf(Pair("kind", "Variable"),
              Pair("variableName", "coupon")))), false, null)
      )

      fun invoke(reader: ResponseReader): Data {
        val redeemOneTimeCoupon = reader.readObject<RedeemOneTimeCoupon>(RESPONSE_FIELDS[0]) { reader1 ->
            RedeemOneTimeCoupon.invoke(reader1) }

        return Data(
  					redeemOneTimeCoupon = redeemOneTimeCoupon!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { reader ->
          invoke(reader) }
    }
  }

  data class RedeemOneTimeCoupon(
    val __typename: String = "RedeemOneTimeCouponResult",
    val success: Boolean,
    val msg: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], success)
        writer.writeString(RESPONSE_FIELDS[2], msg)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
              null),
          ResponseField.forBoolean("success", "success", null, false,
              null),
          ResponseField.forString("msg", "msg", null, false, null)
      )

      fun invoke(reader: ResponseReader): RedeemOneTimeCoupon {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val success = reader.readBoolean(RESPONSE_FIELDS[1])!!
        val msg = reader.readString(RESPONSE_FIELDS[2])!!

        return RedeemOneTimeCoupon(
  					__typename = __typename,
  					success = success,
  					msg = msg
        )
      }

      fun Mapper(): ResponseFieldMapper<RedeemOneTimeCoupon> =
          ResponseFieldMapper<RedeemOneTimeCoupon> { reader -> invoke(reader) }
    }
  }
}
