/*
 * Turns a ChatH2HModel passed to setData into bindable state for a head-to-head band. setData
 * stores the model in data, and every other RxObservableField is derived from data's stream, so
 * names, scores, winner flags and band visibility follow the latest model. shouldShowAnimation is
 * raised on each accepted update and lowered by animListener when the fade-in ends.
 */
package com.app.dream11.chat.chatlist

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.app.dream11.R
import com.app.dream11.ui.databinding.RxObservableField
import io.reactivex.Observable
import o.AnimationListener as wrap

class ChatListH2HBandVM : BaseObservable() {
   /**
    * Accepts the model only when none is stored or either score differs; going from 2–1 to 2–1
    * again changes nothing, so the animation is not replayed.
    */
   fun setData(dmData: ChatH2HModel) = if (this.data.get() == null ||
        (this.data.get()?.opponentScore != dmData.opponentScore ||
            this.data.get()?.selfScore != dmData.selfScore)
    ) {
        this.data.set(dmData)
        shouldShowAnimation.set(true)
    } else {
        //Do nothing, because the score is same
    }

    val boldFont = R.font.d11_font_normal__700
    val mediumFont = R.font.d11_font_normal__500
    val regularFont = R.font.d11_font_normal__400
    val data: RxObservableField<ChatH2HModel> = RxObservableField()
    val opponentTeamName: RxObservableField<String> =
        RxObservableField(data.asObservable().map { it.teamName }.startWith(""))
    /**
     * The -1 seed keeps both band flags false until the first model arrives, since -1 is neither
     * above nor equal to zero.
     */
    val opponentScore: RxObservableField<Int> =
        RxObservableField(data.asObservable().map { it.opponentScore }.startWith(-1))
    val selfScore: RxObservableField<Int> =
        RxObservableField(data.asObservable().map { it.selfScore }.startWith(-1))
    val shouldShowH2HBand: RxObservableField<Boolean> =
        RxObservableField(
            Observable.combineLatest<Int, Int, Boolean>(
                opponentScore.asObservable(),
                selfScore.asObservable(),
                { opponentScore, selfScore -> opponentScore > 0 || selfScore > 0 }
            )
        )
    /**
     * True only when both scores are exactly 0, so with scores 0 and 0 the empty band shows and
     * shouldShowH2HBand is false.
     */
    val shouldShowH2HEmptyBand: RxObservableField<Boolean> =
        RxObservableField(
            Observable.combineLatest<Int, Int, Boolean>(
                opponentScore.asObservable(),
                selfScore.asObservable(),
                { opponentScore, selfScore -> opponentScore == 0 && selfScore == 0 }
            ).startWith(false)
        )
    val isOpponentWinning: RxObservableField<Boolean> =
        RxObservableField(
            data.asObservable().map { it.opponentScore > it.selfScore }.startWith(false)
        )
    val isSelfWinning: RxObservableField<Boolean> =
        RxObservableField(data.asObservable().map { it.selfScore > it.opponentScore }.startWith(false))
    val fadeInAnimation = R.anim.chat_list_gl_fade_in
    val shouldShowAnimation: ObservableBoolean = ObservableBoolean(false)
    val animListener: wrap = object : wrap {
        override fun onAnimationEnd() {
            shouldShowAnimation.set(false)
        }
    }
}
