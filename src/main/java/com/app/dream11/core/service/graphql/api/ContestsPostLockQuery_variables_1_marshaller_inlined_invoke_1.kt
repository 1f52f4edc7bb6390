package com.app.dream11.core.service.graphql.api

import o.OnBackPressedCallback
import o.initializeReflectiveFields

class ContestsPostLockQuery_variables_1_marshaller_inlined_invoke_1(
 private val query: ContestsPostLockQuery
) : initializeReflectiveFields {
  /**
   * site and matchId are always written. Each later variable is written only when its `ag$a` is
   * true, so an unset one is left out.
   */
  override fun marshal(writer: OnBackPressedCallback) {
    writer.`ag$a`("site", query.site)
    writer.`ag$a`("matchId", query.matchId)
    // The cast throws if the stored value is neither a Boolean nor null.
    if (query.isJoined.`ag$a`) {
      writer.values("isJoined", query.isJoined.`ah$a` as Boolean?)
    }
    if (query.isLoggedIn.`ag$a`) {
      writer.values("isLoggedIn", query.isLoggedIn.`ah$a` as Boolean?)
    }
    // cursor is the only optional String, so it goes through `ag$a`, not values.
    if (query.cursor.`ag$a`) {
      writer.`ag$a`("cursor", query.cursor.`ah$a` as String?)
    }
    if (query.isFirstPage.`ag$a`) {
      writer.values("isFirstPage", query.isFirstPage.`ah$a` as Boolean?)
    }
    if (query.isNetworkInContestNeeded.`ag$a`) {
      writer.values("isNetworkInContestNeeded", query.isNetworkInContestNeeded.`ah$a` as
          Boolean?)
    }
    if (query.isInvitationInfoNeeded.`ag$a`) {
      writer.values("isInvitationInfoNeeded", query.isInvitationInfoNeeded.`ah$a` as Boolean?)
    }
    if (query.shouldFetchTdsBreakup.`ag$a`) {
      writer.values("shouldFetchTdsBreakup", query.shouldFetchTdsBreakup.`ah$a` as Boolean?)
    }
  }
}
