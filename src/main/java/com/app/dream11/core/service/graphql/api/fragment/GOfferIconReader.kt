package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

/**
 * Stateless singleton, so one instance serves every icon read from the list.
 */
internal object `GOffer$Companion$invoke$1$icon$1$1` : Function1<removeCancellable, GOffer.Icon> {
  public override operator fun invoke(reader: removeCancellable): GOffer.Icon = GOffer.Icon(reader)
}
