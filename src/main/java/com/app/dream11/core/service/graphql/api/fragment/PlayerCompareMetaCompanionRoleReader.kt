/*
 * Wraps PlayerCompareMeta.Role.invoke in a singleton function object, so object reads of the role
 * field can reuse one instance.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlayerCompareMetaCompanionRoleReader : Function1<ResponseReader, PlayerCompareMeta.Role> {
  public override fun invoke(reader: ResponseReader): PlayerCompareMeta.Role =
      PlayerCompareMeta.Role.invoke(reader)
}
