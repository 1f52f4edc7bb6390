/*
 * Exposes one shared companion value built from the schema scalar name "Int" and the Kotlin type
 * name "kotlin.Int".
 */
package com.app.dream11.core.service.graphql.bayonet.type

import o.onSkipToQueueItem

class GraphQLInt {
  companion object {
    val type: onSkipToQueueItem = onSkipToQueueItem("Int", "kotlin.Int")
  }
}
