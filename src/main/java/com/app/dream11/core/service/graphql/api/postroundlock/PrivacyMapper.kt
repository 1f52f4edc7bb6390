/*
 * Maps a ResponseReader to a HeadToHeadRematchQuery.Privacy by passing it to Privacy's
 * constructor; UserPrivacyReader offers the same as a function object.
 */
package com.app.dream11.core.service.graphql.api.postroundlock

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.postroundlock.HeadToHeadRematchQuery.Privacy

class PrivacyMapper : ResponseFieldMapper<Privacy> {
  public override fun map(responseReader: ResponseReader): Privacy = Privacy(responseReader)
}
