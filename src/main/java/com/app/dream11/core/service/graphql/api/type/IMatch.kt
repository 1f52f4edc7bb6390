/*
 * Declares the GraphQL interface type "IMatch" as a shared descriptor with no fields.
 */
package com.app.dream11.core.service.graphql.api.type

import o.InterfaceType

class IMatch {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("IMatch").build()
  }
}
