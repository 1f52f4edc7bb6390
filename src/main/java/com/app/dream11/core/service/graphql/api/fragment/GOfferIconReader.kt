/*
 * Builds a GOffer.Icon from the object reader supplied for each icon list element.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object `GOffer$Companion$invoke$1$icon$1$1` : Function1<ResponseReader, GOffer.Icon> {
  public override operator fun invoke(reader: ResponseReader): GOffer.Icon = GOffer.Icon(reader)
}
