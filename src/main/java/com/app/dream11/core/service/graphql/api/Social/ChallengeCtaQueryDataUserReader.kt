/*
 * Reads the User object of a ChallengeCtaQuery response by delegating to User.invoke, packaged as
 * a Function1 for nested-object reading.
 */
package com.app.dream11.core.service.graphql.api.Social

import kotlin.jvm.functions.Function1
import com.apollographql.apollo.api.internal.ResponseReader

internal object ChallengeCtaQueryDataUserReader : Function1<ResponseReader, ChallengeCtaQuery.User> {
  override fun invoke(reader: ResponseReader): ChallengeCtaQuery.User {
    return ChallengeCtaQuery.User.invoke(reader)
  }
}
