package com.app.dream11.core.service.graphql.api.fragment

import o.addCancellable
import o.removeCancellable

/**
 * Builds one Icon from the reader; field reading stays in its constructor.
 */
class `GOffer$Icon$Companion$Mapper$$inlined$invoke$1` : addCancellable<GOffer.Icon> {
  override fun map(responseReader: removeCancellable): GOffer.Icon = GOffer.Icon(responseReader)
}
