/*
 * Exposes the schema object type AddMoneyResponse as one shared ObjectType descriptor.
 */
package com.alralin.graphql.type

import o.ObjectType

class AddMoneyResponse {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "AddMoneyResponse").build()
  }
}
