/*
 * Builds the view model for a chat card showing a shared team, taking its display data from a
 * locally held TeamShareCardModel and, once it is set, from matchData. Each display field is an
 * RxObservableField that starts with a value from the local model and then re-derives it from
 * every query result emitted by matchData, falling back to the local value field by field when the
 * query leaves it null. Touch events on the card go through a listener that forwards them to the
 * constructor callbacks, and a status-driven helper set turns MatchStatus into text, color and a
 * pre-round-lock flag.
 */
package com.app.dream11.chat.dynamiccard.teamshare

import android.view.MotionEvent
import androidx.annotation.ColorInt

import com.app.dream11.R
import com.app.dream11.chat.dynamiccard.DynamicChatCardVm
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicTeamShareChatCardQuery
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.teamselection.teampreivew.PreviewPlayerInfo
import com.app.dream11.ui.databinding.RxObservableField
import com.app.dream11.chat.viewmodels.parseDateToMillis
import common.ResourceProvider

import io.reactivex.disposables.Disposable

import java.util.Date

data class TeamShareCardVm(
  val message: String?,
  val teamShareCardModel: TeamShareCardModel,
  val onTeamCardClicked: (TeamShareCardModel) -> Unit,
  val onGetTeamClicked: (TeamShareCardModel) -> Unit,
  val fetchDataOp: (dynamicChatVm: DynamicChatCardVm) -> Unit,
  val resourceProvider: ResourceProvider,
  val isTeamShareInChatEnabled: Boolean,
  val onCardLongClicked: (event: MotionEvent) -> Unit,
  val onCardDoubleTapped: (event: MotionEvent) -> Unit
) :
  DynamicChatCardVm(fetchDataOp) {
  // The shared message starts with "<uniCode> | ", which is stripped for the caption
  private val messagePrefixPattern = "${teamShareCardModel.uniCode}" + " | "
  /**
   * Built on first read from the role list, keyed by roleId, so a repeated roleId keeps its last
   * entry; every entry uses the first squad's id as matchId, so the local match needs at least one
   * squad.
   */
  var specialPlayerListMap: LinkedHashMap<Int, PreviewPlayerInfo> = LinkedHashMap()
    get() {
      // An empty role list leaves the map empty, so the map is rebuilt on every read.
      if (field.isNullOrEmpty()) {
        val temp = LinkedHashMap<Int, PreviewPlayerInfo>()
        teamShareCardModel.role.forEach { model: TeamShareCardModel.TeamShareRoleModel ->
          temp[model.roleId] = model.getPreviewPlayerInfo(
            matchId = teamShareCardModel.match.squad[0].id
          )
        }
        field = temp
      }
      return field
    }
  val matchData = RxObservableField<DynamicTeamShareChatCardQuery.Data>(null)
  /**
   * Emits the locally parsed start time first, then each fetched startTime, or the local one again
   * when the query has none.
   */
  val timeUntilRoundLock =
    RxObservableField(
      matchData.asObservable()
        .map {
          it.match
            ?.startTime ?: Date(
              "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'".parseDateToMillis(teamShareCardModel.match.startTime)
            )
        }
        .startWith(
          Date(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'".parseDateToMillis(teamShareCardModel.match.startTime)
          )
        )
    )
  /**
   * For a uniCode of X, the message "X | Go team" becomes "Go team"; text without that prefix
   * stays as it is and a null message stays null.
   */
  val teamShareCaptionMessage = message?.removePrefix(messagePrefixPattern)
  val sharedTeamPoints =
    RxObservableField(
      matchData.asObservable()
        .map {
          // Stays blank until a query result carries points, and again whenever a later result
          // lacks them.
          it.match?.sharedTeam?.points?.toString() ?: ""
        }
        .startWith("")
    )
  val onGetTeamClickedListener = { onGetTeamClicked(teamShareCardModel) }
  /**
   * Both team name fields index squads 0 and 1, so the local match must hold at least two squads.
   */
  val firstTeamShortName =
    RxObservableField(
      matchData.asObservable()
        .map { it.match?.squads?.get(0)?.shortName ?: teamShareCardModel.match.squad[0].shortName }
        .startWith(teamShareCardModel.match.squad[0].shortName)
    )
  val secondTeamShortName =
    RxObservableField(
      matchData.asObservable()
        .map { it.match?.squads?.get(1)?.shortName ?: teamShareCardModel.match.squad[1].shortName }
        .startWith(teamShareCardModel.match.squad[1].shortName)
    )
  val tourName =
    RxObservableField(
      matchData.asObservable()
        .map { it.match?.tour?.name ?: teamShareCardModel.match.tour.name }
        .startWith(teamShareCardModel.match.tour.name)
    )
  /**
   * A missing local status becomes UNKNOWN__, which maps to empty text.
   */
  val matchStatusInText = RxObservableField(
    matchData.asObservable()
      .map { getMatchStatusInText(it.match?.status) }
      .startWith(getMatchStatusInText(MatchStatus.safeValueOf(teamShareCardModel.match.matchStatus ?: "UNKNOWN__")))
  )
  val matchStatusTextColor = RxObservableField(
    matchData.asObservable()
      .map { getMatchStatusTextColor(it.match?.status) }
      .startWith(getMatchStatusTextColor(MatchStatus.safeValueOf(teamShareCardModel.match.matchStatus ?: "UNKNOWN__")))
  )
  /**
   * Passing null sets the status to null rather than using the default, so a fetched null status
   * gives false, while the local fallback UNKNOWN__ gives true.
   */
  val isPreRoundLock = RxObservableField(
    matchData.asObservable()
      .map { getIsPreRLFromStatus(it.match?.status) }
      .startWith(getIsPreRLFromStatus(MatchStatus.safeValueOf(teamShareCardModel.match.matchStatus ?: "UNKNOWN__")))
  )
  /**
   * A single tap opens the team through onTeamCardClicked, while long press and double tap hand
   * the raw event to their callbacks.
   */
  val viewLongPressListener = object : IMessageViewTouchListener {
    override fun onMessageLongPressed(event: MotionEvent) {
      onCardLongClicked(event)
    }

    override fun onMessageDoubleTapped(event: MotionEvent) {
      onCardDoubleTapped(event)
    }

    override fun onMessageSingleClicked(event: MotionEvent) {
      onTeamCardClicked(teamShareCardModel)
    }
  }

  var disposable: Disposable? = null
  private fun getIsPreRLFromStatus(status: MatchStatus? = MatchStatus.UNKNOWN__) =
    status in listOf(MatchStatus.UP_COMING, MatchStatus.NOT_STARTED, MatchStatus.UNKNOWN__)

  @ColorInt
  private fun getMatchStatusTextColor(status: MatchStatus? = MatchStatus.UNKNOWN__) = when (status) {
    // Only ABANDONED gets the brand color; every other status, including null, uses the neutral
    // color.
    MatchStatus.ABANDONED -> resourceProvider.getColor(R.color.d11_color_text__brandLight)
    else -> resourceProvider.getColor(R.color.d11_color_text__neutralLightest)
  }

  /**
   * Only four statuses have text; any other status, including null and UNKNOWN__, yields an empty
   * string.
   */
  private fun getMatchStatusInText(status: MatchStatus? = MatchStatus.UNKNOWN__): String? {
    return when (status) {
      MatchStatus.ABANDONED -> {
        resourceProvider.getString(R.string.dynamic_contest_card_match_status_abandonde)
      }
      MatchStatus.IN_PROGRESS -> {
        resourceProvider.getString(R.string.dynamic_contest_card_match_statun_progress)
      }

      MatchStatus.WAITING_FOR_REVIEW -> {
        resourceProvider.getString(R.string.dynamic_contest_card_match_statun_review)
      }

      MatchStatus.COMPLETED -> {
        resourceProvider.getString(R.string.dynamic_contest_card_match_status_completed)
      }
      else -> ""
    }
  }
}
