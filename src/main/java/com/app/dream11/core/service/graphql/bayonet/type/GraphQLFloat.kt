/*
 * Exposes one shared companion value built from the schema scalar name "Float" and the Kotlin type
 * name "kotlin.Double".
 */
package com.app.dream11.core.service.graphql.bayonet.type

import o.onSkipToQueueItem

class GraphQLFloat {
  companion object {
    val type: onSkipToQueueItem = onSkipToQueueItem("Float", "kotlin.Double")
  }
}
