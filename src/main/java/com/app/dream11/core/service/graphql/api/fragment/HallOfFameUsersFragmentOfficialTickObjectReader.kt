/*
 * Reads one list element as an OfficialTick object; readObject gets OfficialTick.reader(), so
 * parsing ends up in invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

fun HallOfFameUsersFragment.OfficialTick.Companion.objectReader(): (ResponseReader.ListItemReader) -> HallOfFameUsersFragment.OfficialTick = {
	  reader -> reader.readObject(HallOfFameUsersFragment.OfficialTick.reader()) 
  }
