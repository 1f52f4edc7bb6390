/*
 * Function object that builds a Privacy from a ResponseReader through Privacy's constructor,
 * equivalent to PrivacyMapper's map.
 */
package com.app.dream11.core.service.graphql.api.postroundlock

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.postroundlock.HeadToHeadRematchQuery.Privacy

internal object UserPrivacyReader : Function1<ResponseReader, Privacy> {
  public override fun invoke(reader: ResponseReader): Privacy = Privacy(reader)
}
