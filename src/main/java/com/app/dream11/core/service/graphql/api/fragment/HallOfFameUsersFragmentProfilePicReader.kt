package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseReader

/**
 * Lambda adapter around invoke; behaviour changes belong in invoke.
 */
fun HallOfFameUsersFragment.ProfilePic.Companion.reader(): (ResponseReader) -> HallOfFameUsersFragment.ProfilePic = {
  	  reader -> HallOfFameUsersFragment.ProfilePic.invoke(reader) 
  }
