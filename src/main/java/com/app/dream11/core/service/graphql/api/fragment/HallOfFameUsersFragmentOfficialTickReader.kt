/*
 * Wraps OfficialTick.invoke as a plain function, so objectReader parses fields through invoke, as
 * mapper also does.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

fun HallOfFameUsersFragment.OfficialTick.Companion.reader(): (ResponseReader) -> HallOfFameUsersFragment.OfficialTick = {
  	  reader -> HallOfFameUsersFragment.OfficialTick.invoke(reader) 
  }
