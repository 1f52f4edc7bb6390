/*
 * Offers UserTeamPrivacy construction as a ResponseFieldMapper for callers that need a mapper
 * object rather than a plain function.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserTeamPrivacyMapper : ResponseFieldMapper<ProfileQuery.UserTeamPrivacy> {
  override fun map(responseReader: ResponseReader): ProfileQuery.UserTeamPrivacy {
    return ProfileQuery.UserTeamPrivacy(responseReader)
  }
}
