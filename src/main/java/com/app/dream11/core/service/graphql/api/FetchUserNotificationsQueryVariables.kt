package com.app.dream11.core.service.graphql.api

import o.initializeReflectiveFields
import o.onStateChanged

class FetchUserNotificationsQueryVariables internal constructor(
    private val query: FetchUserNotificationsQuery
) : onStateChanged.values()  {
  /**
   * mutableMapOf keeps insertion order, so keys follow notifTypes, page, isFirstPage.
   */
  override fun valueMap(): Map<String, Any?> {
    val result = mutableMapOf<String, Any?>()
    if (query.notifTypes.`ag$a`) {
      result["notifTypes"] = query.notifTypes.`ah$a`
    }
    if (query.page.`ag$a`) {
      result["page"] = query.page.`ah$a`
    }
    if (query.isFirstPage.`ag$a`) {
      result["isFirstPage"] = query.isFirstPage.`ah$a`
    }
    return result
  }

  /**
   * Uses the same `ag$a` checks as valueMap, so both cover the same inputs.
   */
  override fun marshaller(): initializeReflectiveFields =
      FetchUserNotificationsQueryVariablesMarshaller(query)
}
