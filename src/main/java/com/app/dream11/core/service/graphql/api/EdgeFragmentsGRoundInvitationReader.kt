package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.GRoundInvitation
import kotlin.jvm.functions.Function1
import o.removeCancellable

/**
 * Reads the GRoundInvitation fragment of an Edge by delegating to its invoke.
 */
internal object EdgeFragmentsGRoundInvitationReader : Function1<removeCancellable, GRoundInvitation> {
  public override fun invoke(reader: removeCancellable): GRoundInvitation =
      GRoundInvitation.invoke(reader)
}
