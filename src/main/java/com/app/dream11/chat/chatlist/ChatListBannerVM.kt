/*
 * Backs a promotion banner in the chat list through data binding. fetchPromotion emits a
 * visibility flag and small chat-banner promotion arguments on fetchPromotions, and subscribers to
 * that stream receive them. promotionListener's completion callback then sets promotionVisibility,
 * which starts false.
 */
package com.app.dream11.chat.chatlist

import android.util.Pair

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import com.app.dream11.core.service.graphql.api.type.Size
import com.app.dream11.matchcentre.offer.MyPromotionView

import io.reactivex.subjects.PublishSubject
import common.PromotionArguments
import o.FlowOperationListener

class ChatListBannerVM(val shouldShowBanners: Boolean, val listener: FlowOperationListener? = null, val scrollDuration: Long = 0L)
  : BaseObservable() {
  var promotionVisibility: ObservableField<Boolean> = ObservableField(false)

  val source = "chat_tab"

  /**
   * As a PublishSubject, it delivers each pair only to subscribers present at emission and replays
   * nothing to later ones.
   */
  val fetchPromotions: PublishSubject<Pair<Boolean, PromotionArguments>> = PublishSubject.create()

  // Banner is shown only when promotions were fetched without an error
  val promotionListener = object : MyPromotionView.PromotionListener {
    override fun onPromotionFetchComplete(isError: Boolean, hasPromotion: Boolean) {
      promotionVisibility.set(hasPromotion && !isError)
    }
  }

  fun fetchPromotion(visible: Boolean) {
    // When shouldShowBanners is false, nothing is emitted, so promotionVisibility keeps its
    // current value.
    if (shouldShowBanners) {
      fetchPromotions.onNext(Pair.create(visible, PromotionArguments.factory.newBuilder(Size.SMALL)
          .setBannerTypes(listOf(FeedBannerType.CHAT_BANNER)).build()))
    }
  }
}
