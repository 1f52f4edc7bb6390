/*
 * Function object that builds a Msg from a ResponseReader by passing the reader to the Msg
 * constructor.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.Msg
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestDataFragmentMsgReader : Function1<ResponseReader, Msg> {
  override fun invoke(reader: ResponseReader): Msg = Msg(reader)
}
