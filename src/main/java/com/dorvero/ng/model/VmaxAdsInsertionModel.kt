/*
 * Bundles the content and ad views, a player object, bumper and regular ad space lists,
 * recurrence, break duration bounds and an optional listener into one read-only value.
 */
package com.dorvero.ng.model

import android.view.ViewGroup
import com.dorvero.ng.core.VmaxAdSpace
import com.dorvero.ng.enums.AdsRecurrence
import com.dorvero.ng.interfaces.VmaxAdsInsertionListener

/**
 * As a data class, its equality and hash code compare every constructor field, including the views
 * and the listener.
 */
data class VmaxAdsInsertionModel(
  val contentPlayerView: ViewGroup,
  val exoPlayer: Any,
  val adContainer: ViewGroup,
  val customLayoutId: Int,
  val bumperAdSpaceList: List<VmaxAdSpace>?,
  val adspaceList: List<VmaxAdSpace>?,
  val recurrence: AdsRecurrence,
  val minBreakDuration: Int,
  val maxBreakDuration: Int, val vmaxAdsInsertionListener: VmaxAdsInsertionListener?
)
