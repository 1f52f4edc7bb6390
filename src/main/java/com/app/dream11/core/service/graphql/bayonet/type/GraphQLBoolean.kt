/*
 * Exposes one shared companion value built from the schema scalar name "Boolean" and the Kotlin
 * type name "kotlin.Boolean".
 */
package com.app.dream11.core.service.graphql.bayonet.type

import o.onSkipToQueueItem

class GraphQLBoolean {
  companion object {
    val type: onSkipToQueueItem = onSkipToQueueItem("Boolean", "kotlin.Boolean")
  }
}
