/*
 * Exposes the schema object type AutoDebitResponse as one shared ObjectType descriptor.
 */
package com.alralin.graphql.type

import o.ObjectType

class AutoDebitResponse {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "AutoDebitResponse").build()
  }
}
