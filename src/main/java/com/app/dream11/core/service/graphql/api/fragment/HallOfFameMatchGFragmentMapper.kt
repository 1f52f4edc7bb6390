/*
 * Lets HallOfFameMatchGFragment be parsed wherever a ResponseFieldMapper is needed, by passing the
 * whole reader to the fragment's own factory.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class HallOfFameMatchGFragmentMapper : ResponseFieldMapper<HallOfFameMatchGFragment> {
  public override fun map(responseReader: ResponseReader): HallOfFameMatchGFragment = HallOfFameMatchGFragment.invoke(responseReader)
}
