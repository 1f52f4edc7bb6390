/*
 * Reads a GPlayerRole fragment by handing the whole ResponseReader to GPlayerRole.invoke, adding
 * no logic of its own.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads PlayerRole fragment.
 */
private object `GUserTeamPlayerRoleFragmentReader` : Function1<ResponseReader, GPlayerRole> {
  override fun invoke(reader: ResponseReader): GPlayerRole = GPlayerRole.invoke(reader)
}
