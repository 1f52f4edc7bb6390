package com.alralin.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.alralin.graphql.type.BankType

/**
 * Fetches the payment sections for one partner: its order, the accepted currency, the overlays and
 * the touchpoints. Data is used both as the raw and the wrapped result type, so the result needs
 * no extra wrapping.
 */
class PaymentSectionsQuery : Query<PaymentSectionsQuery.Data, PaymentSectionsQuery.Data, Operation.Variables> {
  /**
   * Holds the fields selected by the "... on NetbankingBanks" fragment in DOCUMENT. A field added
   * to that fragment must also be added here, in RESPONSE_FIELDS, in the marshaller and in invoke.
   */
  data class AsNetbankingBanks(
    val __typename: String,
    val name: String,
    val code: String,
    val bankType: BankType,
    val artwork: Artwork1?,
    val errorMessage: String?,
    val isAvailable: Boolean?,
    val promotionText: String?
  ) {
    /**
     * Writes each field at the same RESPONSE_FIELDS index that invoke reads it from. Reordering
     * one side without the other swaps values between fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], code)
      // The enum is written as its rawValue string, the same form invoke reads back through
      // safeValueOf.
      writer.writeString(RESPONSE_FIELDS[3], bankType.rawValue)
      // A missing artwork is written as null rather than skipped, which matches its optional
      // entry.
      writer.writeObject(RESPONSE_FIELDS[4], artwork?.marshaller())
      writer.writeString(RESPONSE_FIELDS[5], errorMessage)
      // Null here means the server sent no value. It is kept distinct from false.
      writer.writeBoolean(RESPONSE_FIELDS[6], isAvailable)
      writer.writeString(RESPONSE_FIELDS[7], promotionText)
    }

    companion object {
      /**
       * Order matters: the marshaller and invoke both address these entries by position. The
       * fourth argument marks a field as optional. Entries marked false are read with !! in
       * invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("code", "code", null, false, null),
        ResponseField.forEnum("bankType", "bankType", null, false, null),
        ResponseField.forObject("artwork", "artwork", null, true, null),
        ResponseField.forString("errorMessage", "errorMessage", null, true, null),
        ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
        ResponseField.forString("promotionText", "promotionText", null, true, null)
      )

      /**
       * Throws NullPointerException if the response has null for __typename, name, code or
       * bankType. bankType arrives as a string and is mapped through BankType.safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): AsNetbankingBanks = AsNetbankingBanks(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        name = reader.readString(RESPONSE_FIELDS[1])!!,
        code = reader.readString(RESPONSE_FIELDS[2])!!,
        bankType = reader.readString(RESPONSE_FIELDS[3])!!.let { BankType.safeValueOf(it) },
        artwork = reader.readObject<Artwork1>(RESPONSE_FIELDS[4]) { reader ->
          Artwork1(reader)
        },
        errorMessage = reader.readString(RESPONSE_FIELDS[5]),
        isAvailable = reader.readBoolean(RESPONSE_FIELDS[6]),
        promotionText = reader.readString(RESPONSE_FIELDS[7])
      )
    }
  }

  /**
   * Holds the fields selected by the "... on UPIDetails" fragment in DOCUMENT. Its fields follow
   * the fragment's order, from __typename through health.
   */
  data class AsUPIDetails(
    val __typename: String,
    val name: String,
    val code: String,
    val artwork: Artwork3?,
    val appName: String?,
    val vpa: String?,
    val errorMessage: String?,
    val isAvailable: Boolean?,
    val promotionText: String?,
    val health: Health2?
  ) {
    /**
     * Indices 0 to 9 must line up with RESPONSE_FIELDS and with invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], code)
      writer.writeObject(RESPONSE_FIELDS[3], artwork?.marshaller())
      writer.writeString(RESPONSE_FIELDS[4], appName)
      writer.writeString(RESPONSE_FIELDS[5], vpa)
      writer.writeString(RESPONSE_FIELDS[6], errorMessage)
      writer.writeBoolean(RESPONSE_FIELDS[7], isAvailable)
      writer.writeString(RESPONSE_FIELDS[8], promotionText)
      writer.writeObject(RESPONSE_FIELDS[9], health?.marshaller())
    }

    companion object {
      /**
       * Only __typename, name and code are required. All other fields may be null in the response.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("code", "code", null, false, null),
        ResponseField.forObject("artwork", "artwork", null, true, null),
        ResponseField.forString("appName", "appName", null, true, null),
        ResponseField.forString("vpa", "vpa", null, true, null),
        ResponseField.forString("errorMessage", "errorMessage", null, true, null),
        ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
        ResponseField.forString("promotionText", "promotionText", null, true, null),
        ResponseField.forObject("health", "health", null, true, null)
      )

      /**
       * Fails with NullPointerException on a null __typename, name or code. Missing artwork or
       * health objects become null.
       */
      operator fun invoke(reader: ResponseReader): AsUPIDetails = AsUPIDetails(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        name = reader.readString(RESPONSE_FIELDS[1])!!,
        code = reader.readString(RESPONSE_FIELDS[2])!!,
        artwork = reader.readObject<Artwork3>(RESPONSE_FIELDS[3]) { reader ->
          Artwork3(reader)
        },
        appName = reader.readString(RESPONSE_FIELDS[4]),
        vpa = reader.readString(RESPONSE_FIELDS[5]),
        errorMessage = reader.readString(RESPONSE_FIELDS[6]),
        isAvailable = reader.readBoolean(RESPONSE_FIELDS[7]),
        promotionText = reader.readString(RESPONSE_FIELDS[8]),
        health = reader.readObject<Health2>(RESPONSE_FIELDS[9]) { reader ->
          Health2(reader)
        }
      )
    }
  }

  companion object {
    /**
     * ${'$'} emits a literal dollar sign, because a bare $ would start a Kotlin string template.
     * For example, "${'$'}partnerId" becomes "$partnerId" in the sent query. $paymentOptions feeds
     * both overlays and touchpoints, where touchpoints takes it as paymentModes. The currency code
     * is fixed in the text and is not a variable. partnerId, paymentOptions and amount are
     * non-null, so the server rejects a request that omits any of them.
     */
    val DOCUMENT: String = "" +
        "query paymentSections(${'$'}partnerId: ID!, ${'$'}paymentOptions: [PaymentMode!]!, ${'$'}tokenId: String, ${'$'}screenName: String, ${'$'}cardNumber: String, ${'$'}amount: Float!) {\n" +
        "  order(partnerId: ${'$'}partnerId) {\n" +
        "    __typename\n" +
        "    orderExpireAt\n" +
        "    stateToken\n" +
        "  }\n" +
        "  acceptedCurrency(currencyCode: \"ALRALIN\") {\n" +
        "    __typename\n" +
        "    code\n" +
        "  }\n" +
        "  overlays(paymentOptions: ${'$'}paymentOptions) {\n" +
        "    __typename\n" +
        "  }\n" +
        "  touchpoints(tokenId: ${'$'}tokenId, screenName: ${'$'}screenName, cardNumber: ${'$'}cardNumber, paymentModes: ${'$'}paymentOptions, amount: ${'$'}amount) {\n" +
        "    __typename\n" +
        "    ... on PayLater {\n" +
        "      name\n" +
        "      isAvailable\n" +
        "      errorMessage\n" +
        "      linktowallet {\n" +
        "        __typename\n" +
        "        name\n" +
        "        code\n" +
        "        paymentType\n" +
        "      }\n" +
        "      artwork {\n" +
        "        __typename\n" +
        "        public_image\n" +
        "        action_color\n" +
        "        foreground_color\n" +
        "        size\n" +
        "      }\n" +
        "    }\n" +
        "    ... on UPIDetails {\n" +
        "      __typename\n" +
        "      name\n" +
        "      code\n" +
        "      artwork {\n" +
        "        __typename\n" +
        "        public_image\n" +
        "        action_color\n" +
        "        foreground_color\n" +
        "        size\n" +
        "      }\n" +
        "      appName\n" +
        "      vpa\n" +
        "      errorMessage\n" +
        "      isAvailable\n" +
        "      promotionText\n" +
        "      health {\n" +
        "        __typename\n" +
        "        score\n" +
        "      }\n" +
        "    }\n" +
        "    ... on NetbankingBanks {\n" +
        "      __typename\n" +
        "      name\n" +
        "      code\n" +
        "      bankType\n" +
        "      artwork {\n" +
        "        __typename\n" +
        "        public_image\n" +
        "        action_color\n" +
        "        foreground_color\n" +
        "        size\n" +
        "      }\n" +
        "      errorMessage\n" +
        "      isAvailable\n" +
        "      promotionText\n" +
        "    }\n" +
        "    ... on WalletDetails {\n" +
        "      __typename\n" +
        "      errorMessage\n" +
        "      name\n" +
        "      code\n" +
        "      isAvailable\n" +
        "      linktowallet\n" +
        "      loginType\n" +
        "      balanceAmount\n" +
        "      artwork {\n" +
        "        __typename\n" +
        "        public_image\n" +
        "        action_color\n" +
        "        foreground_color\n" +
        "        size\n" +
        "      }\n" +
        "    }\n" +
        "    ... on DebitCard {\n" +
        "      __typename\n" +
        "      errorMessage\n" +
        "      isAvailable\n" +
        "      maestroEnabled\n" +
        "      tokens {\n" +
        "        __typename\n" +
        "        name\n" +
        "        tokenId\n" +
        "        details\n" +
        "        isUpiEnabled\n" +
        "        errorMessage\n" +
        "        isAvailable\n" +
        "        artwork {\n" +
        "          __typename\n" +
        "          public_image\n" +
        "          action_color\n" +
        "          foreground_color\n" +
        "          size\n" +
        "        }\n" +
        "        health {\n" +
        "          __typename\n" +
        "          score\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "    ... on NewDebitCard {\n" +
        "      __typename\n" +
        "      name\n" +
        "      errorMessage\n" +
        "      isAvailable\n" +
        "      maestroEnabled\n" +
        "    }\n" +
        "    ... on SavedCards {\n" +
        "      __typename\n" +
        "      errorMessage\n" +
        "      isAvailable\n" +
        "      tokens {\n" +
        "        __typename\n" +
        "        name\n" +
        "        details\n" +
        "        tokenId\n" +
        "        isUpiEnabled\n" +
        "        errorMessage\n" +
        "        isAvailable\n" +
        "        health {\n" +
        "          __typename\n" +
        "          score\n" +
        "        }\n" +
        "        artwork {\n" +
        "          __typename\n" +
        "          public_image\n" +
        "          action_color\n" +
        "          foreground_color\n" +
        "          size\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "    ... on SavedUPIs {\n" +
        "      __typename\n" +
        "      errorMessage\n" +
        "      isAvailable\n" +
        "      tokens {\n" +
        "        __typename\n" +
        "        name\n" +
        "        tokenId\n" +
        "        details\n" +
        "        isUpiEnabled\n" +
        "        errorMessage\n" +
        "        isAvailable\n" +
        "        artwork {\n" +
        "          __typename\n" +
        "          public_image\n" +
        "          action_color\n" +
        "          foreground_color\n" +
        "          size\n" +
        "        }\n" +
        "        health {\n" +
        "          __typename\n" +
        "          score\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}"

    /**
     * Sent to identify this operation. Keep it in step with DOCUMENT when the query text changes.
     */
    val OPERATION_ID: String =
        "89281cbf9f048fea87f8aac4b1668a5bcf32060230812c2e3f1bf8c5e7e51e0a"

    /**
     * Points to the same text as DOCUMENT, so the two cannot drift apart.
     */
    val QUERY_DOCUMENT: String = DOCUMENT

    /**
     * Must equal the operation name declared in DOCUMENT, which is "paymentSections".
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "paymentSections"
    }
  }
}
