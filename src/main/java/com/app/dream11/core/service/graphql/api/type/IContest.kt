/*
 * Declares the GraphQL interface type "IContest" as a shared descriptor with no fields.
 */
package com.app.dream11.core.service.graphql.api.type

import o.InterfaceType

class IContest {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("IContest").build()
  }
}
