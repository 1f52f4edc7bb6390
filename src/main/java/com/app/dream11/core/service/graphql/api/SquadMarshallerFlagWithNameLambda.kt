package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter as handleOnBackPressed

internal object SquadMarshallerFlagWithNameLambda : Function2<List<GetMatchDetailsQuery.FlagWithName>?,
    handleOnBackPressed.ListItemWriter, Unit> {
  /**
   * A null flagwithname list writes nothing; each FlagWithName is written through its own
   * marshaller.
   */
  override fun invoke(flagwithname: List<GetMatchDetailsQuery.FlagWithName>?,
      listItemWriter: handleOnBackPressed.ListItemWriter) {
    if ( flagwithname != null)
    for (value in flagwithname) {
      listItemWriter.writeObject(value.marshaller())
    }
  }
}
