/*
 * Exposes the schema object type Artwork as one shared ObjectType descriptor.
 */
package com.alralin.graphql.type

import o.ObjectType

class Artwork {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "Artwork").build()
  }
}
