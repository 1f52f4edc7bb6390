package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.GRoundInvitation
import o.getTrimPathStart
import o.removeCancellable

/**
 * Body matches EdgeFragmentsGRoundInvitationReader; changes to one don't reach the other.
 */
internal object MatchFragmentsGRoundInvitationReader : getTrimPathStart<removeCancellable, GRoundInvitation> {
  public override fun invoke(reader: removeCancellable): GRoundInvitation =
      GRoundInvitation.invoke(reader)
}
