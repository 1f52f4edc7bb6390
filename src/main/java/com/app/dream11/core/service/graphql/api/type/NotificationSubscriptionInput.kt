package com.app.dream11.core.service.graphql.api.type

import o.initializeReflectiveFields as InputFieldMarshaller
import o.`ComponentActivity$2$1` as InputType

data class NotificationSubscriptionInput(
    val name: String,
    val notificationSubscriptionOptionsInput: List<NotificationSubscriptionOptionsInput>
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer ->
            writer.writeString("name", name)
            writer.toString("notificationSubscriptionOptionsInput") { listItemWriter ->
                notificationSubscriptionOptionsInput.forEach { notificationSubscriptionOptionsInput ->
                    listItemWriter.writeObject(notificationSubscriptionOptionsInput.marshaller())

                }
            }
        }
    }
}
