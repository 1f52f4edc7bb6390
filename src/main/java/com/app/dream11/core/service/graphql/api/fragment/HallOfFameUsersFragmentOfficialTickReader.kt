package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseReader

/**
 * Plain function wrapper over invoke; no extra parsing happens here.
 */
fun HallOfFameUsersFragment.OfficialTick.Companion.reader(): (ResponseReader) -> HallOfFameUsersFragment.OfficialTick = {
  	  reader -> HallOfFameUsersFragment.OfficialTick.invoke(reader) 
  }
