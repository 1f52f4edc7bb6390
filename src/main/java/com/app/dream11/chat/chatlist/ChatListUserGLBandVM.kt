/*
 * Exposes a ChatListGLModel to data binding: setData pushes a model into data, and each other
 * RxObservableField maps that one stream, so they update together. shouldShowAnimation is raised
 * on each accepted update and lowered by animListener when the fade-in ends.
 */
package com.app.dream11.chat.chatlist

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.app.dream11.R
import com.app.dream11.core.service.graphql.api.type.RankChange
import com.app.dream11.ui.databinding.RxObservableField
import o.AnimationListener

class ChatListUserGLBandVM : BaseObservable() {

  var data: RxObservableField<ChatListGLModel> = RxObservableField()

  /**
   * Both this and shouldShowGLEmptyBand start as false, so neither band shows before a first model
   * arrives.
   */
  val isActiveGl = RxObservableField(data.asObservable().map { it.rank != null }.startWith(false))

  val shouldShowGLEmptyBand = RxObservableField(data.asObservable().map {
    it.rank == null
  }.startWith(false))

  val tourName = RxObservableField(data.asObservable().map {
    it.tourName
  })

  val rank = RxObservableField(data.asObservable().map {
    // A null rank becomes an empty string.
    it.rank?.toString() ?: ""
  })

  val rankChange: RxObservableField<RankChange?> = RxObservableField(data.asObservable().map {
    it.rankChange
  })

  val fadeInAnimation = R.anim.chat_list_gl_fade_in

  val shouldShowAnimation = ObservableBoolean(false)

  val animListener = object : AnimationListener {
    override fun onAnimationEnd() {
      shouldShowAnimation.set(false)
    }
  }

  val potStatusVisibility = RxObservableField(data.asObservable().map {
    !it.potStatus.isNullOrEmpty()
  })

  val showIncentivisation = RxObservableField(data.asObservable().map {
    // An empty potStatus still counts here, unlike potStatusVisibility, which needs a non-empty
    // string.
    it.enableIncentivisation && (it.potStatus != null || it.potAmount != null)
  })

  val glPotAmount = RxObservableField(data.asObservable().map { it.potAmount })

  val showWinningsPot = RxObservableField(data.asObservable().map {
    it.enableIncentivisation && it.potAmount != null
  })

  val glPotDesc = RxObservableField(data.asObservable().map {
    it.potStatus
  })

  val glIcon = RxObservableField(data.asObservable().map {
    it.glIcon
  })

  // Skips the update (and its animation) when rank and rank change are unchanged
  fun setData(groupData: ChatListGLModel) {
    // Any model is accepted while data is empty; after that, a new pot amount, status or icon
    // alone is not applied.
    if (data.get() == null || data.get()?.rank != groupData.rank || data.get()?.rankChange?.rawValue != groupData.rankChange?.rawValue) {
      data.set(groupData)
      shouldShowAnimation.set(true)
    }
  }
}
