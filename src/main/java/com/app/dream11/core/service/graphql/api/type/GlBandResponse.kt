/*
 * Declares the GraphQL object type "GlBandResponse" as a shared, field-less descriptor in its
 * companion.
 */
package com.app.dream11.core.service.graphql.api.type

import o.ObjectType

class GlBandResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("GlBandResponse").build()
  }
}
