package com.app.dream11.chat.chatlist

import android.util.Pair

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import com.app.dream11.core.service.graphql.api.type.Size
import com.app.dream11.offer.MyPromotionView

import o.`AbsSavedState$2`
import o.`MapChangeRegistry$1`
import o.doInvalidatePanelMenu
import o.indexOfStateSet

class ChatListBannerVM(val shouldShowBanners: Boolean, val listener: indexOfStateSet? = null, val scrollDuration: Long = 0L)
  : BaseObservable() {
  /**
   * Starts false, so the banner stays hidden until a fetch completes without error.
   */
  var promotionVisibility: ObservableField<Boolean> = ObservableField(false)

  val source = "chat_tab"

  val fetchPromotions: `AbsSavedState$2`<Pair<Boolean, doInvalidatePanelMenu>> = `AbsSavedState$2`.`TemplateStorageManager$storage$2`()

  // Banner is shown only when promotions were fetched without an error
  val promotionListener = object : MyPromotionView.valueOf {
    override fun onPromotionFetchComplete(isError: Boolean, hasPromotion: Boolean) {
      promotionVisibility.set(hasPromotion && !isError)
    }
  }

  /**
   * Does nothing when banners are disabled; otherwise emits the visibility flag paired with a
   * small chat-banner request.
   */
  fun fetchPromotion(visible: Boolean) {
    if (shouldShowBanners) {
      fetchPromotions.onNext(Pair.create(visible, doInvalidatePanelMenu.valueOf()
          .values(Size.SMALL).values(`MapChangeRegistry$1`.InstrumentAction(FeedBannerType.CHAT_BANNER)).InstrumentAction()))
    }
  }
}
