/*
 * Models a GraphQL fragment on a Match with Apollo's response API: a nullable subscription flag
 * and a nullable list of subscriptions, each holding a required list of options. Reading runs
 * through each class's companion invoke, which pulls fields from a ResponseReader by index into
 * its private RESPONSE_FIELDS and recurses into the nested invoke for each list element. Writing
 * runs through marshaller(), which emits the same fields at the same indices and delegates nested
 * objects to their own marshaller(). Each class's invoke and marshaller must agree with its own
 * RESPONSE_FIELDS order.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * The two data fields are nullable because RESPONSE_FIELDS marks them optional, unlike every field
 * of the nested classes.
 */
data class GUserSubscribedNotification(
  val __typename: String = "Match",
  val isNotificationSubscribed: Boolean?,
  val notificationSubscriptions: List<NotificationSubscription>?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeBoolean(RESPONSE_FIELDS[1], isNotificationSubscribed)
    // Each subscription is written as a nested object through its own marshaller, in list order,
    // so the options nested inside it are written too.
    writer.writeList(RESPONSE_FIELDS[2], notificationSubscriptions) { value, listItemWriter ->
      if (value != null) {
        for (item in value) {
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }
  }

  /**
   * Every field of a subscription is non-null, so invoke below rejects a response that omits any
   * of them.
   */
  data class NotificationSubscription(
    val __typename: String = "NotificationSubscription",
    val name: String,
    val notificationSubscriptionOptions: List<NotificationSubscriptionOption>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeList(RESPONSE_FIELDS[2], notificationSubscriptionOptions) { value,
          listItemWriter ->
        if (value != null) {
          for (item in value) {
            listItemWriter.writeObject(item.marshaller())
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forList("notificationSubscriptionOptions",
            "notificationSubscriptionOptions", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): NotificationSubscription {
        // The !! throws NullPointerException when the field is absent or null, which keeps the
        // non-null constructor parameters honest.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        // readList yields a list of nullable items; the !! rejects a null list and map { it!! }
        // rejects any null element, so a response of [option, null] throws instead of being
        // dropped.
        val notificationSubscriptionOptions = reader.readList<NotificationSubscriptionOption>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<NotificationSubscriptionOption>  { reader ->
            NotificationSubscriptionOption(reader)
          }
        }!!.map { it!! }
        return NotificationSubscription(
          __typename = __typename,
          name = name,
          notificationSubscriptionOptions = notificationSubscriptionOptions
        )
      }

      /**
       * Wraps invoke so Apollo can build this type from a reader without calling the operator
       * directly.
       */
      fun Mapper(): ResponseFieldMapper<NotificationSubscription> =
          ResponseFieldMapper<NotificationSubscription> { reader ->
        NotificationSubscription(reader)
      }
    }
  }

  data class NotificationSubscriptionOption(
    val __typename: String = "NotificationSubscriptionOptions",
    val id: Int,
    val type: String,
    val name: String,
    val isSelected: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], type)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeBoolean(RESPONSE_FIELDS[4], isSelected)
    }

    companion object {
      /**
       * Indices 0 to 4 are shared by invoke and marshaller, so reordering this array means
       * reordering both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("type", "type", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forBoolean("isSelected", "isSelected", null, false, null)
      )

      /**
       * Each of the five reads ends in !!, matching the optional flag set to false on every entry
       * above.
       */
      operator fun invoke(reader: ResponseReader): NotificationSubscriptionOption {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val type = reader.readString(RESPONSE_FIELDS[2])!!
        val name = reader.readString(RESPONSE_FIELDS[3])!!
        val isSelected = reader.readBoolean(RESPONSE_FIELDS[4])!!
        return NotificationSubscriptionOption(
          __typename = __typename,
          id = id,
          type = type,
          name = name,
          isSelected = isSelected
        )
      }

      fun Mapper(): ResponseFieldMapper<NotificationSubscriptionOption> =
          ResponseFieldMapper<NotificationSubscriptionOption> { reader ->
        NotificationSubscriptionOption(reader)
      }
    }
  }

  companion object {
    /**
     * The query text asks for the same fields, nested the same way, that the RESPONSE_FIELDS
     * arrays read and write.
     */
    val FRAGMENT_DEFINITION: String = """fragment GUserSubscribedNotification on Match {
  __typename
  isNotificationSubscribed
  notificationSubscriptions {
    __typename
    name
    notificationSubscriptionOptions {
      __typename
      id
      type
      name
      isSelected
    }
  }
}"""

    /**
     * Only indices 1 and 2 are flagged optional (true), which is why invoke reads them without !!.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forBoolean("isNotificationSubscribed", "isNotificationSubscribed", null, true,
          null),
      ResponseField.forList("notificationSubscriptions", "notificationSubscriptions", null,
          true, null)
    )

    operator fun invoke(reader: ResponseReader): GUserSubscribedNotification {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val isNotificationSubscribed = reader.readBoolean(RESPONSE_FIELDS[1])
      // The ?.map lets a missing list stay null, but a null element inside a present list still
      // throws through it!!.
      val notificationSubscriptions = reader.readList<NotificationSubscription>(RESPONSE_FIELDS[2]) { reader ->
        reader.readObject<NotificationSubscription> { reader ->
          NotificationSubscription(reader)
        }
      }?.map { it!! }
      return GUserSubscribedNotification(
        __typename = __typename,
        isNotificationSubscribed = isNotificationSubscribed,
        notificationSubscriptions = notificationSubscriptions
      )
    }

    /**
     * The entry point Apollo uses to parse this fragment; it delegates to invoke, which recurses
     * into the nested mappers.
     */
    fun Mapper(): ResponseFieldMapper<GUserSubscribedNotification> =
        ResponseFieldMapper<GUserSubscribedNotification> { reader ->
      GUserSubscribedNotification(reader)
    }
  }
}
