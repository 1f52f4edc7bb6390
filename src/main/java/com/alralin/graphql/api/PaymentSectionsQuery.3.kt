package com.alralin.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader
import com.alralin.graphql.type.CardCategory

class PaymentSectionsQuery() : Query<PaymentSectionsQuery.Data, PaymentSectionsQuery.Data, Operation.Variables> {
  companion object

  data class AsCardDetails(
    val __typename: String,
    val cardNumber: String,
    val category: CardCategory,
    val token: String,
    val expiry: Expiry,
    val issuer: String?,
    val type: Type,
    val nickname: String?,
    val nameOnCard: String?,
    val isAvailable: Boolean?,
    val errorMessage: String?,
    val promotionText: String?,
    val health: Health?
  ) {
    /**
     * Writes each field at the same index that invoke() reads it from.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      writer.writeString(RESPONSE_FIELDS[1], cardNumber)
      writer.writeString(RESPONSE_FIELDS[2], category.rawValue)
      writer.writeString(RESPONSE_FIELDS[3], token)
      writer.writeObject(RESPONSE_FIELDS[4], expiry.marshaller())
      writer.writeString(RESPONSE_FIELDS[5], issuer)
      writer.writeObject(RESPONSE_FIELDS[6], type.marshaller())
      writer.writeString(RESPONSE_FIELDS[7], nickname)
      writer.writeString(RESPONSE_FIELDS[8], nameOnCard)
      writer.writeBoolean(RESPONSE_FIELDS[9], isAvailable)
      writer.writeString(RESPONSE_FIELDS[10], errorMessage)
      writer.writeString(RESPONSE_FIELDS[11], promotionText)
      writer.writeObject(RESPONSE_FIELDS[12], health?.marshaller())
    }

    companion object {
      /**
       * Lets AsCardDetails(reader) build the fragment directly from a response reader.
       */
      operator fun invoke(reader: ResponseReader): AsCardDetails {
        // Fields declared non-optional in RESPONSE_FIELDS are asserted with !!, so a response
        // missing any of them throws a NullPointerException rather than building a partial object.
        val `__typename` = reader.readString(RESPONSE_FIELDS[0])!!
        val cardNumber = reader.readString(RESPONSE_FIELDS[1])!!
        // The enum field is read as its raw string and converted here. marshaller() writes
        // category.rawValue back, so the two directions stay symmetric.
        val category = reader.readString(RESPONSE_FIELDS[2])!!.let { CardCategory.safeValueOf(it) }
        val token = reader.readString(RESPONSE_FIELDS[3])!!
        val expiry = reader.readObject<Expiry>(RESPONSE_FIELDS[4]) { reader ->
          Expiry.invoke(reader)
        }!!
        val issuer = reader.readString(RESPONSE_FIELDS[5])
        val type = reader.readObject<Type>(RESPONSE_FIELDS[6]) { reader ->
          Type.invoke(reader)
        }!!
        val nickname = reader.readString(RESPONSE_FIELDS[7])
        val nameOnCard = reader.readString(RESPONSE_FIELDS[8])
        val isAvailable = reader.readBoolean(RESPONSE_FIELDS[9])
        val errorMessage = reader.readString(RESPONSE_FIELDS[10])
        val promotionText = reader.readString(RESPONSE_FIELDS[11])
        // health is optional, so it is not asserted, and marshaller() writes null for it when
        // absent.
        val health = reader.readObject<Health>(RESPONSE_FIELDS[12]) { reader ->
          Health.invoke(reader)
        }
        return AsCardDetails(`__typename`, cardNumber, category, token, expiry, issuer, type,
            nickname, nameOnCard, isAvailable, errorMessage, promotionText, health)
      }

      /**
       * Positions in this array are the indices used by both marshaller() and invoke(), so
       * reordering or inserting an entry must be matched in both places. The fourth argument marks
       * which fields may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("cardNumber", "cardNumber", null, false, null),
        ResponseField.forEnum("category", "category", null, false, null),
        ResponseField.forString("token", "token", null, false, null),
        ResponseField.forObject("expiry", "expiry", null, false, null),
        ResponseField.forString("issuer", "issuer", null, true, null),
        ResponseField.forObject("type", "type", null, false, null),
        ResponseField.forString("nickname", "nickname", null, true, null),
        ResponseField.forString("nameOnCard", "nameOnCard", null, true, null),
        ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
        ResponseField.forString("errorMessage", "errorMessage", null, true, null),
        ResponseField.forString("promotionText", "promotionText", null, true, null),
        ResponseField.forObject("health", "health", null, true, null)
      )
    }
  }
}
