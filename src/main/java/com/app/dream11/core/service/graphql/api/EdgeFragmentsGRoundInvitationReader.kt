/*
 * Gives GRoundInvitation parsing the shape of a single-argument function: the ResponseReader goes
 * unchanged to GRoundInvitation.invoke, and its result is returned as is.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.GRoundInvitation
import kotlin.jvm.functions.Function1
import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeFragmentsGRoundInvitationReader : Function1<ResponseReader, GRoundInvitation> {
  public override fun invoke(reader: ResponseReader): GRoundInvitation =
      GRoundInvitation.invoke(reader)
}
