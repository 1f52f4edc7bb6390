package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import o.Operation
import o.ResponseFieldMarshaller
import o.ResponseReader

class PaymentSectionsQuery : Query<PaymentSectionsQuery.Data, PaymentSectionsQuery.Data, Operation.Variables> {
  data class Health(
    val __typename: String,
    val disablePayment: Boolean?,
    val message: String,
    val icon: Icon1?,
    val textColor: String,
    val backgroundColor: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], disablePayment)
      writer.writeString(RESPONSE_FIELDS[2], message)
      // A null icon writes a null object for this field, matching what invoke() reads back.
      writer.writeObject(RESPONSE_FIELDS[3], icon?.marshaller())
      writer.writeString(RESPONSE_FIELDS[4], textColor)
      writer.writeString(RESPONSE_FIELDS[5], backgroundColor)
    }

    companion object {
      /**
       * Each entry's position is shared by marshaller() and invoke(), so reordering or inserting
       * an entry shifts every index in both. The fourth argument marks the field as optional; only
       * disablePayment and icon are.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("disablePayment", "disablePayment", null, true, null),
        ResponseField.forString("message", "message", null, false, null),
        ResponseField.forObject("icon", "icon", null, true, null),
        ResponseField.forString("textColor", "textColor", null, false, null),
        ResponseField.forString("backgroundColor", "backgroundColor", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Health = reader.run {
        // The non-null assertion turns a null or missing __typename, message, textColor or
        // backgroundColor into a NullPointerException while parsing, so a Health is never built
        // with those empty.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // No assertion here: an absent disablePayment stays null, which is kept apart from false.
        val disablePayment = readBoolean(RESPONSE_FIELDS[1])
        val message = readString(RESPONSE_FIELDS[2])!!
        // readObject hands the nested reader to Icon1; a null icon field yields null without
        // calling it.
        val icon = readObject<Icon1>(RESPONSE_FIELDS[3]) { reader ->
          Icon1.invoke(reader)
        }
        val textColor = readString(RESPONSE_FIELDS[4])!!
        val backgroundColor = readString(RESPONSE_FIELDS[5])!!
        Health(__typename, disablePayment, message, icon, textColor, backgroundColor)
      }
    }
  }

  /**
   * Same field list and order as Health; only the icon type differs, so a change to one of the
   * three Health classes has to be repeated in the others.
   */
  data class Health1(
    val __typename: String,
    val disablePayment: Boolean?,
    val message: String,
    val icon: Icon2?,
    val textColor: String,
    val backgroundColor: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], disablePayment)
      writer.writeString(RESPONSE_FIELDS[2], message)
      writer.writeObject(RESPONSE_FIELDS[3], icon?.marshaller())
      writer.writeString(RESPONSE_FIELDS[4], textColor)
      writer.writeString(RESPONSE_FIELDS[5], backgroundColor)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("disablePayment", "disablePayment", null, true, null),
        ResponseField.forString("message", "message", null, false, null),
        ResponseField.forObject("icon", "icon", null, true, null),
        ResponseField.forString("textColor", "textColor", null, false, null),
        ResponseField.forString("backgroundColor", "backgroundColor", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Health1 = reader.run {
        // Same rule as in Health: a null in any non-optional field throws here.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val disablePayment = readBoolean(RESPONSE_FIELDS[1])
        val message = readString(RESPONSE_FIELDS[2])!!
        val icon = readObject<Icon2>(RESPONSE_FIELDS[3]) { reader ->
          Icon2.invoke(reader)
        }
        val textColor = readString(RESPONSE_FIELDS[4])!!
        val backgroundColor = readString(RESPONSE_FIELDS[5])!!
        Health1(__typename, disablePayment, message, icon, textColor, backgroundColor)
      }
    }
  }

  data class Health2(
    val __typename: String,
    val disablePayment: Boolean?,
    val message: String,
    val icon: Icon3?,
    val textColor: String,
    val backgroundColor: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], disablePayment)
      writer.writeString(RESPONSE_FIELDS[2], message)
      writer.writeObject(RESPONSE_FIELDS[3], icon?.marshaller())
      writer.writeString(RESPONSE_FIELDS[4], textColor)
      writer.writeString(RESPONSE_FIELDS[5], backgroundColor)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("disablePayment", "disablePayment", null, true, null),
        ResponseField.forString("message", "message", null, false, null),
        ResponseField.forObject("icon", "icon", null, true, null),
        ResponseField.forString("textColor", "textColor", null, false, null),
        ResponseField.forString("backgroundColor", "backgroundColor", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Health2 = reader.run {
        // Same rule as in Health: a null in any non-optional field throws here.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val disablePayment = readBoolean(RESPONSE_FIELDS[1])
        val message = readString(RESPONSE_FIELDS[2])!!
        val icon = readObject<Icon3>(RESPONSE_FIELDS[3]) { reader ->
          Icon3.invoke(reader)
        }
        val textColor = readString(RESPONSE_FIELDS[4])!!
        val backgroundColor = readString(RESPONSE_FIELDS[5])!!
        Health2(__typename, disablePayment, message, icon, textColor, backgroundColor)
      }
    }
  }

  companion object
}
