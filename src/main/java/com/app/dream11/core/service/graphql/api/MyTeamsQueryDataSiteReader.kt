/*
 * Function-typed adapter that builds a MyTeamsQuery.Site from a ResponseReader by calling Site's
 * companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTeamsQueryDataSiteReader : Function1<ResponseReader, MyTeamsQuery.Site> {
  override fun invoke(reader: ResponseReader): MyTeamsQuery.Site =
      MyTeamsQuery.Site.invoke(reader)
}
