/*
 * Declares the GraphQL object type "Install" as a shared, field-less descriptor in its companion.
 */
package com.app.dream11.core.service.graphql.api.type

import o.ObjectType

class Install {
  companion object {
    val type: ObjectType = ObjectType.Builder("Install").build()
  }
}
