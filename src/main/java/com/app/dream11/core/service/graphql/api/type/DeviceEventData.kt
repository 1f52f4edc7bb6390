/*
 * Declares the GraphQL object type "DeviceEventData" as a shared, field-less descriptor in its
 * companion.
 */
package com.app.dream11.core.service.graphql.api.type

import o.ObjectType

class DeviceEventData {
  companion object {
    val type: ObjectType = ObjectType.Builder("DeviceEventData").build()
  }
}
