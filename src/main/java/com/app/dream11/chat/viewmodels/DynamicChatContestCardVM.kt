/*
 * Builds the display state for a contest card shown in chat, first from the static ChatContestCard
 * and then from the live contest returned by the injected query. The fetch result is pushed into
 * contestData, and combineLatest pairs it with the dynamicDataLoading flag. Each RxObservableField
 * below maps that pair to one piece of display state. matchStatus is a plain field that updateData
 * sets just before pushing new data, so the mappers read the status that belongs to that data.
 * Attach and detach calls decide whether a stale card refetches at once, and touch events are
 * forwarded to the injected callbacks.
 */
package com.app.dream11.chat.viewmodels

import android.view.MotionEvent
import com.app.dream11.R
import com.app.dream11.chat.models.ChatContestCard
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.ui.databinding.RxObservableField
import common.ResourceProvider
import common.TextPart
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import o.OnCountDownTimerListener as CountDownListener
import java.util.Date

/**
 * The callbacks are supplied by the owner, and the card only invokes them. queryObservable is
 * subscribed on each fetch. currentServerTime is read once, to seed isDeadlinePassed.
 */
class DynamicChatContestCardVM(val chatContestCard: ChatContestCard, private val onJoinRequest: (ChatContestCard) -> Unit,
                               val onLeagueCardClicked: (ChatContestCard,MatchStatus) ->
                               Unit,
                               currentServerTime: Date, val resourceProvider :
                               ResourceProvider ,
                               val queryObservable: (ChatContestCard) ->
                               Observable<DynamicContestChatCardQuery.Data>,
                               val onLeagueCardLongClicked: (MotionEvent) -> Unit,
                               val onLeagueCardDoubleTapped: (MotionEvent) -> Unit,
                               val onStrInfoButtonClicked: (String,String) -> Unit) : IDynamicChatCell {
  /**
   * Starts out holding an empty Optional, so combineLatest can emit an empty-data pair before any
   * fetch has finished.
   */
  var contestData: BehaviorSubject<Optional<DynamicContestChatCardQuery.Data>> = BehaviorSubject.createDefault(Optional(null))
  /**
   * Three states: null means no fetch has succeeded yet, true means loaded, and false means a
   * fetch failed or markDataAsStale was called. joinButtonVisibility and fetchDynamicData both
   * check this value.
   */
  var isDataLoaded = RxObservableField<Boolean>(initialValue = null)
  /**
   * Set to true when the query is subscribed and back to false on success or error. While it is
   * true, fetchDynamicData will not start another fetch.
   */
  var dynamicDataLoading = RxObservableField(initialValue = false)
  /**
   * Written only as a side effect of the winningAmountText mapper. It changes only when a
   * completed contest has at least one of the user's teams.
   */
  var hasUserWon = RxObservableField(initialValue = false)
  /**
   * Emits again whenever either input changes, so a change to the loading flag alone re-runs every
   * mapper against the last data held.
   */
  val contestDataObservable = Observable.combineLatest(dynamicDataLoading.asObservable(), contestData)
      { dynamicDataLoading, data ->
        Pair(dynamicDataLoading,data)
      }
  /**
   * Stays UNKNOWN__ until the first successful updateData. It is not part of the stream, so a
   * mapper only sees a new value when contestData or the loading flag emits.
   */
  var matchStatus = MatchStatus.UNKNOWN__
  val joinButtonVisibility: RxObservableField<Boolean> =
      RxObservableField(contestDataObservable.map {
        // Hidden while loading and before any load has been attempted. For example, loading=false
        // with matchStatus UP_COMING gives true, and COMPLETED gives false.
        if (it.first || isDataLoaded.get() == null) {
          false
        } else if (!it.first && matchStatus == MatchStatus.UNKNOWN__) {
          true
        } else !it.first && matchStatus != MatchStatus.COMPLETED &&
            matchStatus != MatchStatus.WAITING_FOR_REVIEW && matchStatus != MatchStatus.IN_PROGRESS
      }.startWith(false))

  val notJoinedLayoutVisibility: RxObservableField<Boolean> =
      RxObservableField(contestDataObservable.map {
        // Shown only for live or finished matches where the user has no teams and no same-team
        // refund object exists.
        when (matchStatus) {
          MatchStatus.COMPLETED,
          MatchStatus.IN_PROGRESS,
          MatchStatus.WAITING_FOR_REVIEW -> {
            if(it.second.isEmpty)
              false
            else if(it.second.value?.contest?.myTeams?.isEmpty() == false)
              false
            else it.second.value?.contest?.sameTeamRefund == null
          }
          else -> false
        }
      }.startWith(false))
  val winningLayoutVisibility: RxObservableField<Boolean> =
      RxObservableField(contestDataObservable.map {
          // Shown only for a completed match where the user has at least one team and no refund
          // tag is present.
          if(it.second.isEmpty)
            false
          else{
            val teams = it.second.value?.contest?.myTeams
            when {
              matchStatus != MatchStatus.COMPLETED || teams.isNullOrEmpty() -> false
              else -> it.second.value?.contest?.sameTeamRefund?.refundTag == null
            }
          }
      }.startWith(false))
  val joinedLayoutVisibility: RxObservableField<Boolean> =
      RxObservableField(contestDataObservable.map {
        if(it.second.isEmpty)
          false
        else{
          // The live or under-review counterpart of winningLayoutVisibility: the user has teams
          // and no refund tag. Together with notJoinedLayoutVisibility, this sets which result
          // layout is shown.
          if((matchStatus == MatchStatus.WAITING_FOR_REVIEW || matchStatus == MatchStatus.IN_PROGRESS)
            && it.second.value?.contest?.myTeams?.isNotEmpty() == true) {
            it.second.value?.contest?.sameTeamRefund?.refundTag == null
          } else false
        }
      }.startWith(false))

  val joinButtonTextColor : RxObservableField<Int> =
      RxObservableField(contestDataObservable.map {
        // With empty data the light, enabled colour is used. Otherwise the contest object is
        // force-unwrapped, and isJoinEnabled picks between the two colours.
        if (it.second.isEmpty || isJoinEnabled(it.second.value!!.contest!!)) {
          resourceProvider.getColor(R.color.d11_color_text__neutralLightest)
        } else resourceProvider.getColor(R.color.d11_color_text__neutralMedium)
      })

  val joinButtonBackgroundResource : RxObservableField<Int> =
      RxObservableField(contestDataObservable.map {
        // The same condition as joinButtonTextColor, so the button's colour and background always
        // change together.
        if (it.second.isEmpty || isJoinEnabled(it.second.value!!.contest!!)) {
          R.drawable.app_green_button_background
        } else R.drawable.app_secondary_button_disabled_background
      })

  val roundLockTimerDate: RxObservableField<Date> =
      RxObservableField(contestDataObservable.map {
        if(it.second.isEmpty)
          // Falls back to the card's roundStartTime, parsed with an ISO-8601 pattern that has a
          // literal Z, when no data has been fetched or the fetched match has no start time.
          Date(parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", chatContestCard.match.roundStartTime))
        else it.second.value?.contest?.match?.startTime ?: Date(parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            chatContestCard.match.roundStartTime))
      })

  val sameTeamTagVisibility : RxObservableField<Boolean> =
      RxObservableField(contestDataObservable.map {
        if(it.second.isEmpty)
          false
        else{
          // The refund tag's presence alone decides this. The same field hides the winning and
          // joined layouts above.
          it.second.value?.contest?.sameTeamRefund?.refundTag != null
        }
      })

  val sameTeamRefundLabel : RxObservableField<String> =
      RxObservableField(contestDataObservable.map {
        if(it.second.isEmpty)
          ""
        else{
          it.second.value?.contest?.sameTeamRefund?.refundTag?.label ?:""
        }
      })

  val sameTeamRefundToolTipMessage : RxObservableField<String> =
      RxObservableField(contestDataObservable.map {
        if(it.second.isEmpty)
          ""
        else{
          it.second.value?.contest?.sameTeamRefund?.refundTag?.message ?:""
        }
      })

  val shouldShowStrTooltip : RxObservableField<Boolean> =
      RxObservableField(contestDataObservable.map {
        if(it.second.isEmpty)
          false
        else{
          // True only when a refund message exists and is non-empty. A null message and an empty
          // message both give false.
          it.second.value?.contest?.sameTeamRefund?.refundTag?.message?.isEmpty() == false
        }
      })

  val countDownTimerVisibility: RxObservableField<Boolean> =
      RxObservableField(contestDataObservable.map {
        when {
          // Hidden while a fetch is in flight. Without server status, it shows until the deadline
          // passes. With server status, it shows only for UP_COMING and NOT_STARTED.
          it.first -> false
          // isDeadlinePassed is read inside the lambda, so its value at emission time is used.
          // countDowntimerListener re-emits empty data to make this branch run again.
          it.second.isEmpty || it.second.value?.contest?.match?.status == null -> isDeadlinePassed.get() == false
          else -> when (it.second.value?.contest?.match?.status) {
            MatchStatus.UP_COMING, MatchStatus.NOT_STARTED -> true
            else -> false
          }
        }
      })

  val matchStatusText: RxObservableField<String> =
      RxObservableField(contestDataObservable.map {
        if(it.second.isEmpty) ""
        else{
          // Only the four post-start statuses get a label. Upcoming, not started, unknown and null
          // all give an empty string.
          when(it.second.value?.contest?.match?.status){
            MatchStatus.IN_PROGRESS -> resourceProvider.getString(R.string
                .dynamic_contest_card_match_statun_progress)
            MatchStatus.WAITING_FOR_REVIEW -> resourceProvider.getString(R.string
                .dynamic_contest_card_match_statun_review)
            MatchStatus.COMPLETED -> resourceProvider.getString(R.string
                .dynamic_contest_card_match_status_completed)
            MatchStatus.ABANDONED -> resourceProvider.getString(R.string
                .dynamic_contest_card_match_status_abandonde)
            else -> ""
          }
        }
      })

  val matchStatusColor: RxObservableField<Int> =
      RxObservableField(contestDataObservable.map {
        var color = R.color.d11_color_text__brandMedium
        if(it.second.isEmpty) resourceProvider.getColor(color)
        else{
          when(it.second.value?.contest?.match?.status){
            // A null status keeps the brand colour. Any status not listed, such as UNKNOWN__,
            // falls to the neutral colour.
            MatchStatus.IN_PROGRESS, MatchStatus.UP_COMING, MatchStatus.NOT_STARTED, null -> color =
                R.color.d11_color_text__brandMedium
            MatchStatus.WAITING_FOR_REVIEW -> color =  R.color.d11_color_text__infoMedium
            MatchStatus.COMPLETED -> color =  R.color.d11_color_text__positiveMedium
            MatchStatus.ABANDONED -> color =  R.color.d11_color_text__negativeMedium
            else -> color= R.color.d11_color_text__neutralLightest
        }
          resourceProvider.getColor(color)
      }
      })

  val prizePoolText: RxObservableField<String> =
      RxObservableField(contestDataObservable.map {
        if(it.second.isEmpty)
        // Fetched prize text wins over the card's text, and the card's text wins over an empty
        // string. startWith gives bindings the card value before the first emission.
        chatContestCard.match.contestCardMetaInfo.prizePoolDisplayText?:""
        else
          it.second.value?.contest?.prizeDisplayText
              ?: (chatContestCard.match.contestCardMetaInfo.prizePoolDisplayText ?: "") }
          .startWith(chatContestCard.match.contestCardMetaInfo.prizePoolDisplayText?:""))

  val prizePoolTextVisibility : RxObservableField<Boolean> =
      RxObservableField(contestDataObservable.map {
        if(it.second.isEmpty)
          false
        else
          it.second.value?.contest?.sameTeamRefund?.refundTag?.message?.isEmpty() == false}
      )

  val prizePoolShellLoadingVisibility: RxObservableField<Boolean> =
      RxObservableField(contestDataObservable.map {
        when {
          // Public free contests never show the loading shell. All other contests mirror the
          // loading flag.
          isPublicFreeContest() -> false
          else -> it.first
        }
      })

  val onDynamicJoinButtonClicked : () -> Unit = {
    if(chatContestCard.match.contestCardMetaInfo.inviteCode != null) {
      onJoinRequest(chatContestCard)
    }
  }


  val tourName : RxObservableField<String> = RxObservableField(contestDataObservable.map {
    when {
      it.second.isEmpty ->
        chatContestCard.match.tour.tourName ?: ""
      // A blank or missing fetched tour name falls back to the card's tour name, and then to an
      // empty string.
      it.second.value?.contest?.tour?.name.isNullOrEmpty() ->
        chatContestCard.match.tour.tourName ?: ""
      else -> it.second.value?.contest?.tour?.name.orEmpty()
    }
  })

  val countDowntimerListener = object : CountDownListener {
    override fun onTimerCompleted(date: Date) {
      // Flips the flag used by countDownTimerVisibility when no server status is known yet, and
      // re-emits the empty state so that mapper runs again.
      isDeadlinePassed.set(true)
      if (contestData.value?.isEmpty == true) {
        contestData.onNext(Optional(null))
      }
    }
  }

  /**
   * True when the round start time is already earlier than the server time given at construction.
   * It is later set to true only by the countdown listener.
   */
  val isDeadlinePassed = RxObservableField(initialValue = getRoundLocktime().before(currentServerTime))

  val tvLabelCentre : RxObservableField<String> = RxObservableField(contestDataObservable.map {
        if(it.second.isEmpty)
          ""
        else {
          // The centre label reads "spots" only for live, under-review or completed matches. In
          // every other state, the centre is left empty.
          when (it.second.value?.contest?.match?.status) {
            MatchStatus.COMPLETED, MatchStatus.IN_PROGRESS, MatchStatus
              .WAITING_FOR_REVIEW -> resourceProvider.getString(R.string.spots)
            else -> ""
          }
        }
    }.startWith(""))

  val tvLabelEnd : RxObservableField<String> = RxObservableField(contestDataObservable.map {
    if(it.second.isEmpty)
      resourceProvider.getString(R.string.spots)
    else{
      when(it.second.value?.contest?.match?.status){
        // For finished or live matches the end slot switches from contest size to entry fee,
        // paired with tvEndTextValue.
        MatchStatus.COMPLETED,MatchStatus.IN_PROGRESS,MatchStatus.WAITING_FOR_REVIEW -> resourceProvider.getString(R.string.entry)
        else -> resourceProvider.getString(R.string.spots)
      }
    }}.startWith(resourceProvider.getString(R.string.spots)))


  val tvCentreTextValue : RxObservableField<String> =
      RxObservableField(contestDataObservable.map {
        when {
          it.second.isEmpty -> ""
          else -> when (it.second.value?.contest?.match?.status) {
            MatchStatus.COMPLETED, MatchStatus.IN_PROGRESS, MatchStatus.WAITING_FOR_REVIEW ->
              formatAmount(chatContestCard.match.contestCardMetaInfo.contestSize.toString())
            else -> ""
          }
        }
      }.startWith(""))

  val tvEndTextValue : RxObservableField<String> =
      RxObservableField(contestDataObservable.map {
        when {
          it.second.isEmpty -> formatAmount(chatContestCard.match.contestCardMetaInfo.contestSize
              .toString())
          else -> when (it.second.value?.contest?.match?.status) {
            MatchStatus.COMPLETED, MatchStatus.IN_PROGRESS, MatchStatus.WAITING_FOR_REVIEW ->
              "\u20B9${formatAmount(chatContestCard.match.contestCardMetaInfo.entryFee.toString())}"
            else -> formatAmount(chatContestCard.match.contestCardMetaInfo.contestSize.toString())
          }
        }
      }.startWith(formatAmount(chatContestCard.match.contestCardMetaInfo.contestSize.toString())))

  val contestEntrySizeIcon: RxObservableField<Int> = RxObservableField(contestDataObservable.map {
    if(it.second.isEmpty)
      R.drawable.ic_single_entry_icon
    else if(it.second.value?.contest?.isMultipleEntry == true){
      R.drawable.ic_multi_entry
    }else R.drawable.ic_single_entry_icon
  })

  val contestEntryText: RxObservableField<String> =
      RxObservableField(contestDataObservable.map {
        val isMultipleEntry = when (it.second.isEmpty) {
          // Before data arrives, multi-entry is inferred from the card's isFlexible flag. After
          // that, the fetched isMultipleEntry is used.
          true -> chatContestCard.match.contestCardMetaInfo.isFlexible == true
          else -> it.second.value?.contest?.isMultipleEntry == true
        }
        if(isMultipleEntry){
          resourceProvider.getString(R.string.multi)
        }
        else resourceProvider.getString(R.string.single)
      })

  /**
   * Forwards gestures from the message view: a long press and a double tap pass the raw event, and
   * a single tap reports the card with the current matchStatus.
   */
  val viewLongPressListener = object : IMessageViewTouchListener {
    override fun onMessageLongPressed(event: MotionEvent) {
      onLeagueCardLongClicked(event)
    }

    override fun onMessageDoubleTapped(event: MotionEvent) {
      onLeagueCardDoubleTapped(event)
    }

    override fun onMessageSingleClicked(event: MotionEvent) {
      onLeagueCardClicked(chatContestCard,matchStatus)
    }


  }


  /**
   * Toggled only by onAttached and onDetached. markDataAsStale reads it to decide whether to
   * refetch immediately.
   */
  private var isViewAttached: Boolean = false



  /**
   * The loading flag is cleared first, and that emits the old data. matchStatus is set before
   * onNext so the new emission maps with the matching status. The force-unwraps require contest,
   * match and status to be present.
   */
  fun updateData(data: DynamicContestChatCardQuery.Data) {
    dynamicDataLoading.set(false)
    matchStatus = data.contest!!.match!!.status!!
    contestData.onNext(Optional(data))
  }

  private var disposable : Disposable? = null
  private var strInfoDisposable : Disposable? = null

  fun onStrInfoButtonClickedCallback()
  {
    // Replaces any earlier info subscription. The fetch subscription is left running.
    strInfoDisposable?.dispose()
    // Reacts to every non-empty emission while subscribed, so later data updates also invoke
    // onStrInfoButtonClicked, until the next call or a fetch disposes it.
    strInfoDisposable = contestDataObservable.subscribe({
      if(!it.second.isEmpty){
        onStrInfoButtonClicked(it.second.value?.contest?.id.orEmpty(),it.second.value
            ?.contest?.sameTeamRefund?.refundTag?.message.orEmpty()
        )
      }
    }, { })
  }

  /**
   * Joining is possible only before the match starts. A user who has already joined needs a
   * multi-entry contest with a free spot and room for another team. Anyone else only needs a free
   * spot.
   */
  fun isJoinEnabled(data: DynamicContestChatCardQuery.Contest): Boolean =
      when (data.match!!.status) {
        MatchStatus.UP_COMING, MatchStatus.NOT_STARTED -> {
          if (data.hasJoined) {
            data.isMultipleEntry&& !isContestFull(data) && isMultipleJoinAllowed(data)
          } else !isContestFull(data)
        }
        else -> false
      }


  /**
   * Full once the current size reaches the limit. For example, currentSize 100 and contestSize 100
   * gives true.
   */
  fun isContestFull(data: DynamicContestChatCardQuery.Contest) = data.currentSize >= data.contestSize

  fun isMultipleJoinAllowed(data: DynamicContestChatCardQuery.Contest): Boolean =
      (data.maxAllowedTeams?.toInt() ?: 20) > (data.myTeams?.size ?: 0)

  private fun isPromotionAvailable(contest: DynamicContestChatCardQuery.Contest): Boolean =
      contest.effectiveEntryFee != null && contest.effectiveEntryFee!!.amount < contest.entryFee
      .amount

  private fun hasUserJoinedContest(contest: DynamicContestChatCardQuery.Contest): Boolean {
    return (contest.myTeams?.size ?: 0) > 0
  }

  private fun isMoreTeamAllowedToJoin(contest: DynamicContestChatCardQuery.Contest): Boolean =
      when {
        !contest.isMultipleEntry -> false
        else -> (contest.myTeams?.size ?: 0) < (contest.maxAllowedTeams?.toInt() ?: 20)
      }

  val joinButtonText: RxObservableField<CharSequence> =
      RxObservableField(contestDataObservable.map {
        when {
          it.second.isEmpty ->  resourceProvider.getString(R.string.join_btn)
          else -> {
            val data = it.second.value!!.contest!!
            val isJoined = hasUserJoinedContest(data)
            val canAddTeam = isMoreTeamAllowedToJoin(data) && !isContestFull(data)
            // Chooses the text by status. An abandoned match shows the fee, marked joined if the
            // user has a team. A live or finished match shows the fee with joined, or the
            // not-joined text. Before the start, the fee is labelled joined, add team or contest
            // full, and otherwise stands alone.
            when (matchStatus) {
              MatchStatus.ABANDONED ->
                when {
                  isJoined -> getJoinButtonName(data, data.effectiveEntryFee,
                      resourceProvider.getString(R.string.league_joined))
                  else -> getJoinButtonName(data, data.effectiveEntryFee, "")
                }
              MatchStatus.COMPLETED, MatchStatus.WAITING_FOR_REVIEW, MatchStatus.IN_PROGRESS ->
                when {
                  isJoined -> getJoinButtonName(data, data.effectiveEntryFee,
                      resourceProvider.getString(R.string.league_joined))
                  else -> resourceProvider.getString(R.string.not_joined)
                }

              MatchStatus.UP_COMING, MatchStatus.NOT_STARTED, MatchStatus.UNKNOWN__ -> when {
                // A joined user who cannot add a team gets the plain fee with the joined label,
                // never the discounted form.
                isJoined && !canAddTeam -> {
                  "${getEntryFee()} (${resourceProvider.getString(R.string.league_joined)})"
                }
                isJoined && canAddTeam -> getJoinButtonName(data, data.effectiveEntryFee,
                    resourceProvider.getString(R.string.addTeam))
                // Reached only when the user has not joined. A full contest shows the contest-full
                // label instead of an offer to join.
                isContestFull(data) -> {
                  "${getEntryFee()} (${resourceProvider.getString(R.string.contest_full_chat)})"
                }
                else -> {
                  getJoinButtonName(data, data.effectiveEntryFee, "")
                }
              }
            }
          }
        }
      })

  fun markDataAsStale() {
    // Marks the data stale even when detached. The next fetchDynamicData call then refetches,
    // because its loaded guard no longer blocks.
    isDataLoaded.set(false)
    if(isViewAttached) {
      fetchData()
    }
  }
  private fun getJoinButtonName(contest: DynamicContestChatCardQuery.Contest, effectiveEntryFee: DynamicContestChatCardQuery.EffectiveEntryFee?,
      joinPostFix: String): CharSequence {
    // With a promotion, the discounted styled string is built, coloured by whether joining is
    // enabled. Otherwise the fee is shown, with the postfix in parentheses when one is given, such
    // as "fee (joined)".
    return if (isPromotionAvailable(contest) && effectiveEntryFee != null) {
      val textColor =
          if (isJoinEnabled(contest)) R.color.d11_color_text__neutralLightest else R.color.d11_color_text__neutralMedium
      getDiscountedJoinString(joinPostFix, effectiveEntryFee.amount,
          textColor, false, resourceProvider,contest.entryFee.amount)
    } else {
      if (joinPostFix.isNotEmpty()) {
        "${getEntryFee()} ($joinPostFix)"
      } else "${getEntryFee()}"
    }
  }

  val showHighestRankLabel: RxObservableField<Boolean> = RxObservableField(contestDataObservable.map {
    when {
      it.second.isEmpty -> false
      else -> {
        val data = it.second.value!!.contest!!
        when (matchStatus) {
          MatchStatus.COMPLETED -> {
            // Shown only for completed matches where the user has more than one team.
            val size = data.myTeams?.size
            size != null && size.or(0) > 0 && size>1
          }else -> {
            false
          }
        }
      }
    }
  })

  val winningRank: RxObservableField<CharSequence> = RxObservableField(contestDataObservable.map {
    when {
      it.second.isEmpty -> ""
      else -> {
        val data = it.second.value!!.contest!!
        when (matchStatus) {
          MatchStatus.COMPLETED -> {
            val size = data.myTeams?.size
            if (size != null && size > 0) {
              // Only the first team in the list is used. For example, rank 3, team id 42 and two
              // teams gives "#3 (T42)", while a single team gives "#3".
              val rank = data.myTeams!![0].fragments.contestTeams.rank?.toString() ?: ""
              val teamId = data.myTeams!![0].fragments.contestTeams.id
              if(size > 1) "#$rank (T$teamId)"
              else "#$rank"
            } else {
              ""
            }
          }else -> ""
        }
      }
    }
  })

  val winningAmountText: RxObservableField<CharSequence> = RxObservableField(contestDataObservable.map {
    when {
      it.second.isEmpty -> ""
      else -> {
        val data = it.second.value!!.contest!!
        when (matchStatus) {
          MatchStatus.COMPLETED -> {
            val size = data.myTeams?.size
            if (size != null && size > 0) {
              var totalWinningAmount = 0.0
              var winner = false
              // Winnings are summed over all of the user's teams, and any team ranked 1 marks a
              // winner. For example, amounts 50.0 and null give 50.0, which produces the "won"
              // text.
              data.myTeams!!.forEach { team ->
                totalWinningAmount += team.fragments.contestTeams.winningAmount?.amount ?: 0.0
                if ((team.fragments.contestTeams.rank?.toInt() ?: 0) == 1) {
                  winner = true
                }
              }
              val list = ArrayList<TextPart>()
              // A positive total takes precedence over rank 1. A rank-1 team with zero winnings
              // gets the winner text. Anything else gets the well-tried text and resets
              // hasUserWon.
              when {
                totalWinningAmount > 0.0 -> {
                  hasUserWon.set(true)
                  youWonText(totalWinningAmount, list)
                }
                winner -> {
                  hasUserWon.set(true)
                  youWinnerText(list)
                }
                else -> {
                  hasUserWon.set(false)
                  wellTriedText(list)
                }
              }
            } else {
              ""
            }
          }
          else -> ""
        }
      }
    }
  })
  private fun wellTriedText(list: ArrayList<TextPart>): CharSequence {
    val wellTried = resourceProvider.getString(R.string.well_tried)
    // The whole string is styled as one part, in the regular font and dark positive colour.
    list.add(TextPart(wellTried, wellTried, fontStyleId = R.string.D11Font_Regular,
        textColorId = R.color.d11_color_text__positiveDark))
    return resourceProvider.getString(wellTried, list)
  }

  private fun youWinnerText(list: ArrayList<TextPart>): CharSequence {
    val winner = resourceProvider.getString(R.string.you_winner)
    // Only the winner_postfix substring is bolded inside the winner string.
    list.add(TextPart(winner, resourceProvider.getString(R.string.winner_postfix), fontStyleId = R.string
        .D11Font_Bold, textColorId = R.color.d11_color_text__positiveMedium))
    return resourceProvider.getString(winner, list)
  }

  private fun youWonText(totalWinningAmount: Double, list: ArrayList<TextPart>): CharSequence {
    val winningAmount = totalWinningAmount.formatAmount()
    val you_won = resourceProvider.getString(R.string.myContest_winning, winningAmount)
    // Only the formatted amount inside the won message is bolded and coloured.
    list.add(TextPart(you_won, winningAmount, textColorId = R.color.d11_color_text__positiveMedium, fontStyleId = R.string
        .D11Font_Bold))
    return resourceProvider.getString(you_won, list)
  }

  private fun getDiscountedJoinString(
    suffix: String?, amount: Double, fontColor: Int, shouldBoldTeamJoined: Boolean,
    resourceProvider: ResourceProvider,
    discountedAmount: Double
  ): CharSequence {
    val formattedAmount = amount.formatAmount()
    // The caller passes the effective fee as amount and the listed entry fee as discountedAmount.
    // Both are formatted, and the postfix variant is used only for a non-empty suffix.
    val formattedDiscountedAmount=discountedAmount.formatAmount()
    val postFix = when {
      suffix.isNullOrEmpty() -> resourceProvider.getString(R.string.team_joined_discounted,
          formattedAmount,formattedDiscountedAmount)
      else -> resourceProvider.getString(R.string.team_joined_discounted_with_postfix, formattedAmount,formattedDiscountedAmount,
          suffix)
    }
    val parts = mutableListOf<TextPart>()
    // Only the text equal to formattedDiscountedAmount is underlined and coloured. The fontColor
    // reflects whether joining is enabled.
    parts.add(TextPart(postFix, formattedDiscountedAmount, fontStyleId = when {
      shouldBoldTeamJoined -> R.string.D11Font_Bold
      else -> R.string.D11Font_Regular
    }, textColorId = fontColor,underline = true))
    return resourceProvider.getString(postFix, parts)
  }

  // region UI Binding
  private fun getEntryFee(): String {
    // Built from the card's display text, not the fetched fee, so the amount stays the same before
    // and after the fetch.
    return "${resourceProvider.getString(R.string.rs_symbol)}${
    formatAmount(chatContestCard.match.contestCardMetaInfo.entryFeeDisplayText)}"
  }


  fun getPrizePoolDisplayText(): String = chatContestCard.match.contestCardMetaInfo
      .prizePoolDisplayText.orEmpty()

  fun getContestName(): String = when {
    // Public free contests always use the practice label. Other contests use their name, or a
    // private-contest label when the name is null or blank.
    isPublicFreeContest() -> resourceProvider.getString(R.string.practice_contest_2)
    else -> when {
      chatContestCard.match.contestCardMetaInfo.contestName.isNullOrBlank() -> resourceProvider.getString(R.string.private_contest)
      else -> chatContestCard.match.contestCardMetaInfo.contestName.orEmpty()
    }
  }

  fun getShouldShowPrizePool(): Boolean {
    return !isPublicFreeContest()
  }

  fun getPrizePoolLabel(): String {
    return if (chatContestCard.match.contestCardMetaInfo
            .isFlexible) resourceProvider.getString(R.string.max_prize_pool) else resourceProvider.getString(R.string.prize_pool)
  }

  fun getSlugName(): String = chatContestCard.match.sportDisplayName

  fun getTeam1Name() = firstSquad(chatContestCard.match.squadList)?.shortTeamName.orEmpty()

  fun getTeam2Name() = secondSquad(chatContestCard.match.squadList)?.shortTeamName.orEmpty()

  fun getTeam1Flag() = firstSquad(chatContestCard.match.squadList)?.flag.orEmpty()

  fun getTeam2Flag() = secondSquad(chatContestCard.match.squadList)?.flag.orEmpty()

  /**
   * Both checks compare exact, case-sensitive strings from the card metadata.
   */
  fun isPublicContest() = chatContestCard.match.contestCardMetaInfo.type == "public"

  fun isFreeContest() = chatContestCard.match.contestCardMetaInfo.category == "FREE"

  fun isPublicFreeContest() = isPublicContest() && isFreeContest()

  // endregion

  fun isPracticeContest(data: DynamicContestChatCardQuery.Data): Boolean {
    // Unlike isFreeContest, this reads the fetched contest category, and it requires a non-null
    // contest.
    return data.contest!!.contestCategory == ContestCategory.FREE && isPublicContest()
  }

  fun getJoinAmt(data: DynamicContestChatCardQuery.Data): Double {
    return data.contest!!.entryFee.amount
  }

  override fun fetchDynamicData() {
    // Skips a fetch while one is in flight or after a successful one. Only an error or
    // markDataAsStale clears the loaded flag.
    if (dynamicDataLoading.get() == true || isDataLoaded.get() == true) {
      return
    }
    fetchData()
  }

  private fun fetchData() {
    // Replaces any earlier fetch subscription and ends the one from onStrInfoButtonClickedCallback.
    disposable?.dispose()
    strInfoDisposable?.dispose()
    disposable = queryObservable(chatContestCard)
        .doOnSubscribe {
          dynamicDataLoading.set(true)
        }
        .subscribeOn(getIoScheduler())
        .observeOn(getMainScheduler())
        .subscribe( {
          // Marked loaded before updateData publishes the data, so the mappers see the loaded state.
          isDataLoaded.set(true)
          updateData(it)
          dynamicDataLoading.set(false)
        },{
          // On error the flag goes back to false, not null, so joinButtonVisibility can show the
          // button again once loading ends, and a later fetchDynamicData call retries.
          isDataLoaded.set(false)
          dynamicDataLoading.set(false)
        })
  }

  fun getRoundLocktime(): Date {
    // Uses the same pattern as roundLockTimerDate's fallback, so both agree on the lock time.
    return Date(parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", chatContestCard.match.roundStartTime))
  }

  override fun isAttached(): Boolean {
    return isViewAttached
  }

  override fun onAttached() {
    // Only flips the flag. Fetching is left to fetchDynamicData and markDataAsStale.
    isViewAttached = true
  }

  override fun onDetached() {
    isViewAttached = false
  }
}
