package com.app.dream11.core.service.graphql.api.fragment

import o.getTrimPathStart
import o.removeCancellable

public object SquadsItemLambda : getTrimPathStart<removeCancellable.a_2, HallOfFameMatchGFragment.Squad> {
  /**
   * Reusing SquadFromReaderLambda keeps list items parsed exactly like single Squad values.
   */
  public override operator fun invoke(reader: removeCancellable.a_2): HallOfFameMatchGFragment.Squad =
      reader.readObject(SquadFromReaderLambda)
}
