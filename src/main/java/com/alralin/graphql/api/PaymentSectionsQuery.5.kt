package com.alralin.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader

/**
 * The five constructor values are the variables that the paymentSections field arguments refer to
 * by name. The callers do not set paymentFlow or version.
 */
class PaymentSectionsQuery(
  val merchantKey: String,
  val accountKey: String,
  val customerId: String,
  val checksum: String,
  val base64Request: String
) : Query<PaymentSectionsQuery.Data, PaymentSectionsQuery.Data, Operation.Variables> {
  
  /**
   * paymentSections is nullable because its response field is declared nullable in the companion.
   */
  data class Data(
    val paymentSections: List<PaymentSection>?
  ) : Operation.Data {
    /**
     * A null paymentSections goes to writeList unchanged. Items are written only when the list is
     * non-null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], paymentSections) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }}
    }

    companion object {
      // The field's arguments are bound to the query variables, plus fixed flow and version values
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList("paymentSections", "paymentSections", mapOf<String, Any>(
          "merchantKey" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "merchantKey"
          ),
          "accountKey" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "accountKey"
          ),
          "customerId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "customerId"
          ),
          "checksum" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "checksum"
          ),
          "base64Request" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "base64Request"
          ),
          "paymentFlow" to "normal",
          "version" to "V2"
        ), true, null))

      /**
       * A null list stays null, but a null element inside the list fails at `!!`. Every section in
       * a returned list must therefore be present.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          paymentSections = reader.readList(RESPONSE_FIELDS[0]) { reader ->
            reader.readObject<PaymentSection> { reader ->
              PaymentSection(reader)
            }
          }?.map { it!! }
      )
    }
  }

  data class Expiry(
    val __typename: String,
    val year: String,
    val month: String,
    val isExpired: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], year)
      writer.writeString(RESPONSE_FIELDS[2], month)
      writer.writeBoolean(RESPONSE_FIELDS[3], isExpired)
    }

    companion object {
      /**
       * The marshaller and invoke both use these indexes. Adding a field means updating all three
       * in step.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("year", "year", null, false, null),
          ResponseField.forString("month", "month", null, false, null),
          ResponseField.forBoolean("isExpired", "isExpired", null, false, null))

      /**
       * Every field is required, so a missing value fails at `!!` and no partial Expiry is built.
       */
      operator fun invoke(reader: ResponseReader): Expiry = Expiry(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          year = reader.readString(RESPONSE_FIELDS[1])!!,
          month = reader.readString(RESPONSE_FIELDS[2])!!,
          isExpired = reader.readBoolean(RESPONSE_FIELDS[3])!!
      )
    }
  }

  data class AsWalletDetails(
    val __typename: String,
    val name: String,
    val code: String,
    val artwork: Artwork2?,
    val isLinkable: Boolean?,
    val isRechargeable: Boolean?,
    val errorMessage: String?,
    val isAvailable: Boolean?,
    val promotionText: String?,
    val health: Health1?
  ) {
    /**
     * A null artwork or health passes a null marshaller, so that field is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], code)
      writer.writeObject(RESPONSE_FIELDS[3], artwork?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[4], isLinkable)
      writer.writeBoolean(RESPONSE_FIELDS[5], isRechargeable)
      writer.writeString(RESPONSE_FIELDS[6], errorMessage)
      writer.writeBoolean(RESPONSE_FIELDS[7], isAvailable)
      writer.writeString(RESPONSE_FIELDS[8], promotionText)
      writer.writeObject(RESPONSE_FIELDS[9], health?.marshaller())
    }

    companion object {
      /**
       * This array has ten entries, at indexes 0 to 9. The marshaller and invoke look them up by
       * position, so the order here must stay in line with both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("code", "code", null, false, null),
          ResponseField.forObject("artwork", "artwork", null, true, null),
          ResponseField.forBoolean("isLinkable", "isLinkable", null, true, null),
          ResponseField.forBoolean("isRechargeable", "isRechargeable", null, true, null),
          ResponseField.forString("errorMessage", "errorMessage", null, true, null),
          ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
          ResponseField.forString("promotionText", "promotionText", null, true, null),
          ResponseField.forObject("health", "health", null, true, null))

      /**
       * Only __typename, name and code are required, and each fails at `!!` when absent. The other
       * seven fields are left null.
       */
      operator fun invoke(reader: ResponseReader): AsWalletDetails = AsWalletDetails(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1])!!,
          code = reader.readString(RESPONSE_FIELDS[2])!!,
          artwork = reader.readObject<Artwork2>(RESPONSE_FIELDS[3]) { reader ->
            Artwork2(reader)
          },
          isLinkable = reader.readBoolean(RESPONSE_FIELDS[4]),
          isRechargeable = reader.readBoolean(RESPONSE_FIELDS[5]),
          errorMessage = reader.readString(RESPONSE_FIELDS[6]),
          isAvailable = reader.readBoolean(RESPONSE_FIELDS[7]),
          promotionText = reader.readString(RESPONSE_FIELDS[8]),
          health = reader.readObject<Health1>(RESPONSE_FIELDS[9]) { reader ->
            Health1(reader)
          }
      )
    }
  }

  companion object

}
