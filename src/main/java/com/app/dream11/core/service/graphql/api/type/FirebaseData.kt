/*
 * Declares the GraphQL object type "FirebaseData" as a shared, field-less descriptor in its
 * companion.
 */
package com.app.dream11.core.service.graphql.api.type

import o.ObjectType

class FirebaseData {
  companion object {
    val type: ObjectType = ObjectType.Builder("FirebaseData").build()
  }
}
