/*
 * Holds the state of the head-to-head score banner on a chat screen. Two integer score fields feed
 * several derived fields, each built with combineLatest over both scores, so the winner flags,
 * background drawable and per-side text colors recompute whenever either score changes. The team
 * names are plain fields that are read only when the banner is clicked, which forwards the current
 * values to the H2HInteraction callback. The banner stays hidden until refreshData copies the
 * configured flag into its visibility field.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import com.app.dream11.R
import com.app.dream11.ui.databinding.RxObservableField
import io.reactivex.Observable
import common.ResourceProvider

/**
 * Being a data class, equals, hashCode and copy use only the three constructor values; the score
 * and name fields declared in the body take no part in them.
 */
data class H2hBannerVm(
    val resourceProvider: ResourceProvider,
    private val h2HInteraction: H2HInteraction,
    val shouldShowH2HBannerConfig: Boolean
) : BaseObservable() {

    var opponentTeamName: ObservableField<String> = ObservableField("")
    var selfTeamName: ObservableField<String> = ObservableField("")

    /**
     * Every derived field below combines this with selfScore; combineLatest emits only once both
     * sources have produced a value, then again on each later change of either.
     */
    var opponentScore: RxObservableField<Int> = RxObservableField(initialValue = 0)
    val selfScore: RxObservableField<Int> = RxObservableField(initialValue = 0)
    val shouldShowH2HBanner: RxObservableField<Boolean> = RxObservableField(initialValue = false)

    @Bindable
    val isOpponentWinning: RxObservableField<Boolean> =
        RxObservableField(
            Observable.combineLatest(
                opponentScore.asObservable(),
                selfScore.asObservable()
            ) { opponentScore: Int, selfScore: Int ->
                return@combineLatest opponentScore > selfScore
            }
        )

    @Bindable
    val isSelfWinning: RxObservableField<Boolean> =
        RxObservableField(
            Observable.combineLatest(
                opponentScore.asObservable(),
                selfScore.asObservable()
            ) { opponentScore: Int, selfScore: Int ->
                return@combineLatest opponentScore < selfScore
            }
        )

    /**
     * For opponent 40 and self 55 the second branch matches and the self-win drawable is chosen;
     * equal scores, including both at 0, fall through to the tie drawable.
     */
    @Bindable
    val background: RxObservableField<Int> =
        RxObservableField(
            Observable.combineLatest(
                opponentScore.asObservable(),
                selfScore.asObservable()
            ) { opponentScore: Int, selfScore: Int ->
                return@combineLatest when {
                    opponentScore > selfScore -> R.drawable.h2h_score_other_win_bg
                    opponentScore < selfScore -> R.drawable.h2h_score_self_win_bg
                    else -> R.drawable.h2h_score_tie_bg
                }
            }
        )

    /**
     * The losing side's score uses the lighter color and both sides use the lightest color on a
     * tie, so this field and opponentScoreFontColor mirror each other: opponent 40 and self 55
     * give self lightest and opponent lighter.
     */
    @Bindable
    val selfScoreFontColor =
        RxObservableField(
            Observable.combineLatest(
                opponentScore.asObservable(),
                selfScore.asObservable()
            ) { opponentScore: Int, selfScore: Int ->
                return@combineLatest when {
                    opponentScore > selfScore -> resourceProvider.color(R.color.d11_color_text__neutralLighter)
                    opponentScore < selfScore -> resourceProvider.color(R.color.d11_color_text__neutralLightest)
                    else -> resourceProvider.color(R.color.d11_color_text__neutralLightest)
                }
            }
        )

    @Bindable
    val opponentScoreFontColor =
        RxObservableField(
            Observable.combineLatest(
                opponentScore.asObservable(),
                selfScore.asObservable()
            ) { opponentScore: Int, selfScore: Int ->
                return@combineLatest when {
                    opponentScore > selfScore -> resourceProvider.color(R.color.d11_color_text__neutralLightest)
                    opponentScore < selfScore -> resourceProvider.color(R.color.d11_color_text__neutralLighter)
                    else -> resourceProvider.color(R.color.d11_color_text__neutralLightest)
                }
            }
        )

    /**
     * notifyChange asks bindings to re-read every property, then the banner visibility is set from
     * the config flag; before the first call the banner stays hidden.
     */
    fun refreshData() {
        notifyChange()
        shouldShowH2HBanner.set(shouldShowH2HBannerConfig)
    }

    /**
     * Null field values are replaced with 0 or an empty string, and self values are passed before
     * opponent values, matching the parameter order of the interface.
     */
    val onH2HClicked: () -> Unit = {
        h2HInteraction.onH2HClicked(
            selfScore.get() ?: 0,
            opponentScore.get() ?: 0,
            selfTeamName.get() ?: "",
            opponentTeamName.get() ?: ""
        )
    }

    interface H2HInteraction {
        fun onH2HClicked(
            selfScore: Int,
            opponentScore: Int,
            selfTeamName: String,
            opponentTeamName: String
        )
    }
}
