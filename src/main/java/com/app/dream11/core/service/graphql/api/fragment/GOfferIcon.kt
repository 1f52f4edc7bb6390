/*
 * Reads one icon list element as an object and hands construction to the function object that
 * calls the GOffer.Icon constructor.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object `GOffer$Companion$invoke$1$icon$1` : Function1<ListItemReader, GOffer.Icon> {
    public override operator fun invoke(reader: ListItemReader): GOffer.Icon =
            reader.readObject(`GOffer$Companion$invoke$1$icon$1$1`)
}
