/*
 * Function-typed counterpart of UserTeamPrivacyMapper; both just pass the reader to the
 * UserTeamPrivacy constructor.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserTeamPrivacyReader : (ResponseReader) -> ProfileQuery.UserTeamPrivacy {
  override fun invoke(reader: ResponseReader): ProfileQuery.UserTeamPrivacy {
    return ProfileQuery.UserTeamPrivacy(reader)
  }
}
