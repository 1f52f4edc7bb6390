package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

/**
 * Each list item builds one Icon through the object-level reader just above.
 */
internal object `GOffer$Companion$invoke$1$icon$1` : Function1<removeCancellable.a_2, GOffer.Icon> {
    public override operator fun invoke(reader: removeCancellable.a_2): GOffer.Icon =
            reader.`ah$a`(`GOffer$Companion$invoke$1$icon$1$1`)
}
