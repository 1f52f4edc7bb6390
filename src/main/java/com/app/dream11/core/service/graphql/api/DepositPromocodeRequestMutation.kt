/*
 * Sends a one-time coupon code to the redeemOneTimeCoupon mutation and parses the result into a
 * success flag, a message and, when present, the coupon's details. The mutation class gives Apollo
 * the text, name, id and the single couponCode variable. OperationRequestBodyComposer builds the
 * body, and SimpleOperationResponseParser turns the reply into Data through responseFieldMapper.
 * Each nested type reads its fields in its companion's invoke, a reader.run block that reads every
 * field into a local before calling the constructor, and writes them back through a marshaller in
 * the same RESPONSE_FIELDS order. Most fields are non-nullable, so a reply that leaves one of them
 * null ends in NullPointerException.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class DepositPromocodeRequestMutation(
  val couponCode: String
) : Mutation<DepositPromocodeRequestMutation.Data, DepositPromocodeRequestMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A single entry keyed couponCode, the same name QUERY_DOCUMENT declares as $couponCode:
    // String!.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
        this["couponCode"] = this@DepositPromocodeRequestMutation.couponCode
    }

    // Writes the code as a String. Because couponCode is non-nullable, the required String!
    // variable always gets a value.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("couponCode", this@DepositPromocodeRequestMutation.couponCode)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data(it) resolves to the companion's operator invoke, because the constructor expects a
   * RedeemOneTimeCoupon, not a ResponseReader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The short overloads pass autoPersistQueries = false and withQueryDocument = true, so the body
   * carries the full mutation text.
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
   * redeemOneTimeCoupon is non-nullable, matching the field marked non-optional in
   * RESPONSE_FIELDS.
   */
  data class Data(
    val redeemOneTimeCoupon: RedeemOneTimeCoupon
  ) : Operation.Data {
    // No safe call is used because a Data instance always holds a result object.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this.redeemOneTimeCoupon.marshaller())
    }

    companion object {
      /**
       * false marks the field non-nullable, and its couponCode argument is bound to the operation
       * variable of the same name.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("redeemOneTimeCoupon", "redeemOneTimeCoupon", mapOf<String, Any>("couponCode" to mapOf("kind" to "Variable", "variableName" to "couponCode")), false, null)
      )

      /**
       * readObject yields null when the reply's result is null, and !! then throws
       * NullPointerException, so a parsed Data never lacks a result.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val redeemOneTimeCoupon = readObject<RedeemOneTimeCoupon>(RESPONSE_FIELDS[0]) { reader ->
          RedeemOneTimeCoupon(reader)
        }!!
        Data(redeemOneTimeCoupon = redeemOneTimeCoupon)
      }

      /**
       * Wraps the same invoke, so it parses exactly as responseFieldMapper does.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  /**
   * success and msg are required, while couponDetails is nullable; nothing here ties its presence
   * to the value of success.
   */
  data class RedeemOneTimeCoupon(
    val __typename: String = "RedeemOneTimeCouponResult",
    val success: Boolean,
    val msg: String,
    val couponDetails: CouponDetails?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this.success)
      writer.writeString(RESPONSE_FIELDS[2], this.msg)
      writer.writeObject(RESPONSE_FIELDS[3], this.couponDetails?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null),
        ResponseField.forString("msg", "msg", null, false, null),
        ResponseField.forObject("couponDetails", "couponDetails", null, true, null)
      )

      /**
       * Reads the fields in RESPONSE_FIELDS order. __typename, success and msg use !!, so a null
       * in any of them throws. A null couponDetails stays null without CouponDetails(reader) being
       * invoked.
       */
      operator fun invoke(reader: ResponseReader): RedeemOneTimeCoupon = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val success = readBoolean(RESPONSE_FIELDS[1])!!
        val msg = readString(RESPONSE_FIELDS[2])!!
        val couponDetails = readObject<CouponDetails>(RESPONSE_FIELDS[3]) { reader ->
          CouponDetails(reader)
        }
        RedeemOneTimeCoupon(__typename = __typename, success = success, msg = msg, couponDetails = couponDetails)
      }

      /**
       * Returns a mapper that calls the same invoke as above.
       */
      fun Mapper(): ResponseFieldMapper<RedeemOneTimeCoupon> = ResponseFieldMapper.invoke { RedeemOneTimeCoupon(it) }
    }
  }

  /**
   * All five fields are non-nullable, so a couponDetails object in the reply must carry every one
   * of them.
   */
  data class CouponDetails(
    val __typename: String = "CouponDetails",
    val id: String,
    val title: String,
    val description: String,
    val expiryText: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.id)
      writer.writeString(RESPONSE_FIELDS[2], this.title)
      writer.writeString(RESPONSE_FIELDS[3], this.description)
      writer.writeString(RESPONSE_FIELDS[4], this.expiryText)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("description", "description", null, false, null),
        ResponseField.forString("expiryText", "expiryText", null, false, null)
      )

      /**
       * Each string is forced with !!. For example, a details object whose title is null throws
       * NullPointerException here, and the exception passes up through RedeemOneTimeCoupon.invoke
       * and Data.invoke, neither of which catches it.
       */
      operator fun invoke(reader: ResponseReader): CouponDetails = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])!!
        val title = readString(RESPONSE_FIELDS[2])!!
        val description = readString(RESPONSE_FIELDS[3])!!
        val expiryText = readString(RESPONSE_FIELDS[4])!!
        CouponDetails(__typename = __typename, id = id, title = title, description = description, expiryText = expiryText)
      }

      fun Mapper(): ResponseFieldMapper<CouponDetails> = ResponseFieldMapper.invoke { CouponDetails(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String = "89fc48fe3fdf63004d49f6ca11242b19bd20c55cf0bdc24e6816b2b8d14c4325"

    /**
     * The raw string uses ${'$'} for a literal dollar sign, and trimMargin strips everything up to
     * each leading | before minify compacts the text. The selection set lists exactly the fields
     * the companions read.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation DepositPromocodeRequest(${'$'}couponCode: String!) {
        |  redeemOneTimeCoupon(couponCode: ${'$'}couponCode) {
        |    __typename
        |    success
        |    msg
        |    couponDetails {
        |      __typename
        |      id
        |      title
        |      description
        |      expiryText
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * name() returns the same operation name that QUERY_DOCUMENT declares.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DepositPromocodeRequest"
    }
  }
}
