/*
 * Exposes one shared companion value built from the schema scalar name "ID" and the Kotlin type
 * name "kotlin.String".
 */
package com.app.dream11.core.service.graphql.bayonet.type

import o.onSkipToQueueItem

class GraphQLID {
  companion object {
    val type: onSkipToQueueItem = onSkipToQueueItem("ID", "kotlin.String")
  }
}
