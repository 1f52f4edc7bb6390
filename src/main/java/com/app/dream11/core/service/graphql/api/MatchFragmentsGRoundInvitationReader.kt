package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.GRoundInvitation
import kotlin.jvm.functions.Function1
import o.removeCancellable

/**
 * Body matches EdgeFragmentsGRoundInvitationReader; changes to one don't reach the other.
 */
internal object MatchFragmentsGRoundInvitationReader : Function1<removeCancellable, GRoundInvitation> {
  public override fun invoke(reader: removeCancellable): GRoundInvitation =
      GRoundInvitation.invoke(reader)
}
