/*
 * Wraps the ReactionData fragment parser as a function object, so it can be passed wherever a
 * reader-to-ReactionData function is expected.
 */
package com.app.dream11.core.service.graphql.api.Social.reactions

import com.app.dream11.core.service.graphql.api.fragment.ReactionData
import com.apollographql.apollo.api.internal.ResponseReader

internal object ReactionDataReader : Function1<ResponseReader, ReactionData> {
  override fun invoke(reader: ResponseReader): ReactionData = ReactionData.invoke(reader)
}
