/*
 * Holds a subscription name with its list of options and, as an Apollo InputType, serializes both
 * through a marshaller. The marshaller writes the name as a string and each option as a nested
 * object, using that option's own marshaller, in list order.
 */
package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.InputType

data class NotificationSubscriptionInput(
    val name: String,
    val notificationSubscriptionOptionsInput: List<NotificationSubscriptionOptionsInput>
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer ->
            writer.writeString("name", name)
            writer.writeList("notificationSubscriptionOptionsInput") { listItemWriter ->
                notificationSubscriptionOptionsInput.forEach { notificationSubscriptionOptionsInput ->
                    listItemWriter.writeObject(notificationSubscriptionOptionsInput.marshaller())

                }
            }
        }
    }
}
