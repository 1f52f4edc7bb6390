/*
 * Exposes one shared companion value built from the schema scalar name "String" and the Kotlin
 * type name "kotlin.String".
 */
package com.app.dream11.core.service.graphql.bayonet.type

import o.onSkipToQueueItem

class GraphQLString {
  companion object {
    val type: onSkipToQueueItem = onSkipToQueueItem("String", "kotlin.String")
  }
}
