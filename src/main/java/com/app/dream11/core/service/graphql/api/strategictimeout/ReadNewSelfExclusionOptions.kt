/*
 * Reads one response list item as a NewSelfExclusionOption: the list item reader opens the object,
 * then the type's factory fills it from the nested reader.
 */
package com.app.dream11.core.service.graphql.api.strategictimeout

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadNewSelfExclusionOptions :
    Function1<ResponseReader.ListItemReader, StrategicTimeoutOptionsQuery.NewSelfExclusionOption?> {
  public override fun invoke(reader: ResponseReader.ListItemReader):
      StrategicTimeoutOptionsQuery.NewSelfExclusionOption? = reader.readObject{ reader ->
      StrategicTimeoutOptionsQuery.NewSelfExclusionOption.invoke(reader)
  }
}
