/*
 * Exposes the schema object type BNPLUnlinkUserResult as one shared ObjectType descriptor.
 */
package com.alralin.graphql.type

import o.ObjectType

class BNPLUnlinkUserResult {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "BNPLUnlinkUserResult").build()
  }
}
