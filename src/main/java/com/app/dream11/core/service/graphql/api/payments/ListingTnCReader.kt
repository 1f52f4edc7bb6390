/*
 * Turns one list element into a String by calling readString on the item reader.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListingTnCReader : Function1<ResponseReader.ListItemReader, String> {
  public override operator fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}
