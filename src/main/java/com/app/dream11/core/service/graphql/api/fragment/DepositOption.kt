/*
 * Maps the DepositOption GraphQL fragment to and from Kotlin objects for Apollo, including its
 * nested payment offer, aggregator and two kinds of meta object. Reading goes through each class's
 * companion invoke(reader), which pulls fields in the order of that class's private
 * RESPONSE_FIELDS array and builds the data class. Writing goes through marshaller(), which emits
 * the same fields by the same indexes. Enum-typed fields travel as strings: invoke converts them
 * with each enum's safeValueOf, and marshaller writes their rawValue back. Each nested class keeps
 * its own RESPONSE_FIELDS, so an index only has meaning inside the class that uses it.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.type.AggregatorType
import com.app.dream11.core.service.graphql.api.type.DepositChannel
import com.app.dream11.core.service.graphql.api.type.DepositOptionStatus
import com.app.dream11.core.service.graphql.api.type.DepositOptionType
import com.app.dream11.core.service.graphql.api.type.ListingItemType

/**
 * Nullable properties line up with the descriptors whose fourth argument, the optional flag, is
 * true in RESPONSE_FIELDS; aggregator, optionType and isLinkable are required.
 */
data class DepositOption(
  val __typename: String = "DepositOption",
  val itemType: ListingItemType,
  val iconURL: String?,
  val displayName: String,
  val id: Int,
  val status: DepositOptionStatus,
  val statusText: String?,
  val minAmountAlertText: String?,
  val minDepositAmount: Double?,
  val successRate: Int?,
  val paymentOffer: PaymentOffer?,
  val aggregator: Aggregator,
  val optionType: DepositOptionType,
  val channel: DepositChannel?,
  val isLinkable: Boolean,
  val bankCode: String?,
  val meta: Meta1?
) {
  /**
   * Each write pairs a value with the descriptor at the same index, so reordering RESPONSE_FIELDS
   * without changing these indexes would write values under the wrong field names. For example,
   * index 3 must stay displayName.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // Enum values are written as rawValue strings, the same form that invoke reads with readString
    // before converting them.
    writer.writeString(RESPONSE_FIELDS[1], itemType.rawValue)
    writer.writeString(RESPONSE_FIELDS[2], iconURL)
    writer.writeString(RESPONSE_FIELDS[3], displayName)
    writer.writeInt(RESPONSE_FIELDS[4], id)
    writer.writeString(RESPONSE_FIELDS[5], status.rawValue)
    writer.writeString(RESPONSE_FIELDS[6], statusText)
    writer.writeString(RESPONSE_FIELDS[7], minAmountAlertText)
    writer.writeDouble(RESPONSE_FIELDS[8], minDepositAmount)
    writer.writeInt(RESPONSE_FIELDS[9], successRate)
    // An absent paymentOffer passes a null marshaller instead of a nested one; the required
    // aggregator below is always marshalled.
    writer.writeObject(RESPONSE_FIELDS[10], paymentOffer?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[11], aggregator.marshaller())
    writer.writeString(RESPONSE_FIELDS[12], optionType.rawValue)
    // channel is optional, so its raw value is taken null-safely, while optionType above is
    // required.
    writer.writeString(RESPONSE_FIELDS[13], channel?.rawValue)
    writer.writeBoolean(RESPONSE_FIELDS[14], isLinkable)
    writer.writeString(RESPONSE_FIELDS[15], bankCode)
    writer.writeObject(RESPONSE_FIELDS[16], meta?.marshaller())
  }

  /**
   * A nested offer object whose four fields are all declared non-optional.
   */
  data class PaymentOffer(
    val __typename: String = "PaymentOffer",
    val offerTag: String,
    val offerText: String,
    val offerId: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], offerTag)
      writer.writeString(RESPONSE_FIELDS[2], offerText)
      writer.writeInt(RESPONSE_FIELDS[3], offerId)
    }

    companion object {
      /**
       * These descriptors are indexed separately from the outer class's, so index 1 here is
       * offerTag and not itemType.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("offerTag", "offerTag", null, false, null),
          ResponseField.forString("offerText", "offerText", null, false, null),
          ResponseField.forInt("offerId", "offerId", null, false, null)
          )

      /**
       * Reads in array order and asserts every field with !!, so a response that omits any of them
       * throws a NullPointerException instead of building a partial offer.
       */
      operator fun invoke(reader: ResponseReader): PaymentOffer {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val offerTag = reader.readString(RESPONSE_FIELDS[1])!!
        val offerText = reader.readString(RESPONSE_FIELDS[2])!!
        val offerId = reader.readInt(RESPONSE_FIELDS[3])!!
        return PaymentOffer(
          __typename = __typename,
          offerTag = offerTag,
          offerText = offerText,
          offerId = offerId
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper so Apollo can build this type from a reader.
       */
      fun Mapper(): ResponseFieldMapper<PaymentOffer> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The aggregator object that every option must carry, holding an id, an AggregatorType and an
   * optional SDK meta.
   */
  data class Aggregator(
    val __typename: String = "Aggregator",
    val id: Int,
    val type: AggregatorType,
    val meta: Meta?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], type.rawValue)
      writer.writeObject(RESPONSE_FIELDS[3], meta?.marshaller())
    }

    companion object {
      /**
       * type is declared with forEnum but read with readString, and then converted in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forEnum("type", "type", null, false, null),
          ResponseField.forObject("meta", "meta", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): Aggregator {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        // The raw enum string is asserted non-null here, and AggregatorType.safeValueOf turns it
        // into the enum during construction.
        val type = reader.readString(RESPONSE_FIELDS[2])!!
        return Aggregator(
          __typename = __typename,
          id = id,
          type = AggregatorType.safeValueOf(type),
          meta = reader.readObject<Meta>(RESPONSE_FIELDS[3]) { reader ->
            Meta(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Aggregator> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Both strings are required and are copied as they arrive; nothing here decodes base64Request or
   * checks checksum.
   */
  data class Meta(
    val __typename: String = "SDKMeta",
    val base64Request: String,
    val checksum: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], base64Request)
      writer.writeString(RESPONSE_FIELDS[2], checksum)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("base64Request", "base64Request", null, false, null),
          ResponseField.forString("checksum", "checksum", null, false, null)
          )

      /**
       * All three fields are asserted with !!, so a meta object missing any of them fails the
       * whole Aggregator read.
       */
      operator fun invoke(reader: ResponseReader): Meta {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val base64Request = reader.readString(RESPONSE_FIELDS[1])!!
        val checksum = reader.readString(RESPONSE_FIELDS[2])!!
        return Meta(
          __typename = __typename,
          base64Request = base64Request,
          checksum = checksum
        )
      }

      fun Mapper(): ResponseFieldMapper<Meta> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Option-level meta, distinct from the Aggregator's Meta, with "OptionMeta" as its default
   * typename.
   */
  data class Meta1(
    val __typename: String = "OptionMeta",
    val cardToken: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], cardToken)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("cardToken", "cardToken", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): Meta1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // cardToken is optional, so it has no !! and may stay null.
        val cardToken = reader.readString(RESPONSE_FIELDS[1])
        return Meta1(
          __typename = __typename,
          cardToken = cardToken
        )
      }

      fun Mapper(): ResponseFieldMapper<Meta1> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * This selection set must name the same fields that RESPONSE_FIELDS reads, nested objects
     * included. A field added to one and not the other is either never requested or never read.
     * The order here matches the array order.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment DepositOption on DepositOption {\n  __typename\n  itemType\n  iconURL\n  displayName\n  id\n  status\n  statusText\n  minAmountAlertText\n  minDepositAmount\n  successRate\n  paymentOffer {\n    __typename\n    offerTag\n    offerText\n    offerId\n  }\n  aggregator {\n    __typename\n    id\n    type\n    meta {\n      __typename\n      base64Request\n      checksum\n    }\n  }\n  optionType\n  channel\n  isLinkable\n  bankCode\n  meta {\n    __typename\n    cardToken\n  }\n}"

    /**
     * Each descriptor gives the response name, field name, arguments, optional flag and
     * conditions. Indexes 0 to 16 are shared by invoke and marshaller.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("itemType", "itemType", null, false, null),
        ResponseField.forString("iconURL", "iconURL", null, true, null),
        ResponseField.forString("displayName", "displayName", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forString("statusText", "statusText", null, true, null),
        ResponseField.forString("minAmountAlertText", "minAmountAlertText", null, true, null),
        ResponseField.forDouble("minDepositAmount", "minDepositAmount", null, true, null),
        ResponseField.forInt("successRate", "successRate", null, true, null),
        ResponseField.forObject("paymentOffer", "paymentOffer", null, true, null),
        ResponseField.forObject("aggregator", "aggregator", null, false, null),
        ResponseField.forEnum("optionType", "optionType", null, false, null),
        ResponseField.forEnum("channel", "channel", null, true, null),
        ResponseField.forBoolean("isLinkable", "isLinkable", null, false, null),
        ResponseField.forString("bankCode", "bankCode", null, true, null),
        ResponseField.forObject("meta", "meta", null, true, null)
        )

    /**
     * Reads fields in index order. Required ones are asserted with !!, and optional ones stay
     * nullable.
     */
    operator fun invoke(reader: ResponseReader): DepositOption {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // Enum fields are held as raw strings until the constructor call, where safeValueOf converts
      // them.
      val itemType = reader.readString(RESPONSE_FIELDS[1])!!
      val iconURL = reader.readString(RESPONSE_FIELDS[2])
      val displayName = reader.readString(RESPONSE_FIELDS[3])!!
      val id = reader.readInt(RESPONSE_FIELDS[4])!!
      val status = reader.readString(RESPONSE_FIELDS[5])!!
      val statusText = reader.readString(RESPONSE_FIELDS[6])
      val minAmountAlertText = reader.readString(RESPONSE_FIELDS[7])
      // minDepositAmount and successRate stay null when absent; no default amount or rate is put
      // in their place.
      val minDepositAmount = reader.readDouble(RESPONSE_FIELDS[8])
      val successRate = reader.readInt(RESPONSE_FIELDS[9])
      val paymentOffer = reader.readObject<PaymentOffer>(RESPONSE_FIELDS[10]) { reader ->
        PaymentOffer(reader)
      }
      // A required object: readObject may return null, so the !! makes a missing aggregator throw
      // instead of producing an option without one.
      val aggregator = reader.readObject<Aggregator>(RESPONSE_FIELDS[11]) { reader ->
        Aggregator(reader)
      }!!
      val optionType = reader.readString(RESPONSE_FIELDS[12])!!
      // channel is optional, so it is converted only when present, in the let at construction.
      val channel = reader.readString(RESPONSE_FIELDS[13])
      // readBoolean returns a nullable value, and the !! turns a missing isLinkable into an
      // exception.
      val isLinkable = reader.readBoolean(RESPONSE_FIELDS[14])!!
      val bankCode = reader.readString(RESPONSE_FIELDS[15])
      val meta = reader.readObject<Meta1>(RESPONSE_FIELDS[16]) { reader ->
        Meta1(reader)
      }
      // Because __typename comes from the response, it overrides the default.
      return DepositOption(
        __typename = __typename,
        itemType = ListingItemType.safeValueOf(itemType),
        iconURL = iconURL,
        displayName = displayName,
        id = id,
        status = DepositOptionStatus.safeValueOf(status),
        statusText = statusText,
        minAmountAlertText = minAmountAlertText,
        minDepositAmount = minDepositAmount,
        successRate = successRate,
        paymentOffer = paymentOffer,
        aggregator = aggregator,
        optionType = DepositOptionType.safeValueOf(optionType),
        channel = channel?.let { DepositChannel.safeValueOf(it) },
        isLinkable = isLinkable,
        bankCode = bankCode,
        meta = meta
      )
    }

    /**
     * Apollo callers can use this mapper to read a whole DepositOption from a response reader.
     */
    fun Mapper(): ResponseFieldMapper<DepositOption> = ResponseFieldMapper { invoke(it) }
  }
}
