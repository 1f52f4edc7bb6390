/*
 * Describes the private-contest creation flow state, whose match and contest parameters live in
 * FlowState extras. The detailed constructor writes typed values, storing the match status as its
 * raw value and the start time as a UTC-pattern string. putAllExtras copies the same keys from a
 * map instead. The getters read the extras back with defaults, so values set by either path, or
 * left unset, resolve the same way.
 */
package com.app.dream11.chat.chatflowstates

import com.app.dream11.chat.matchpicker.flowstate.ContestCreationType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import java.io.Serializable
import java.util.Date
import o.formatDate
import o.parseWLSDate

open class CreatePrivateContestFlowState : FlowState {

  /**
   * Empty state: the getters return defaults such as -1 ids until putAllExtras fills the extras.
   */
  constructor() : super(FlowStates.CREATE_PRIVATE_CONTEST, null)

  companion object {
    private const val argTourIdKey = "tourId"
    private const val argRoundId = "roundId"
    private const val argSlug = "slug"
    private const val argMatchName = "matchName"
    private const val argWlsSlug = "wlsSlug"
    private const val argMatchStatus = "matchStatus"
    private const val argStartTime = "startTime"
    private const val argShouldSendResultBack = "should_send_result_back"
    private const val argShouldSendResultBackToRN = "should_send_result_back_to_rn"
    private const val argSource = "source"
    private const val argContestSize = "contestSize"
    private const val argContestName = "contestName"
    private const val argChannelUrl = "channelUrl"
    private const val argEntryFee = "entryFee"
    private const val argCreateContestType = "createContestType"
    private const val argShouldSendContestCardToGroup = "shouldSendContestCardToGroup"
    private val CONTEST_CREATION_TYPE = "contestCreationType"
  }

  val tourId: Int get() = getInt(argTourIdKey, -1)
  val roundId: Int get() = getInt(argRoundId, -1)
  /**
   * Reads the wlsSlug key, which both the constructor and putAllExtras write; the plain slug key
   * is only an input alias in putAllExtras.
   */
  val slug: String? get() = getString(argWlsSlug)
  val matchName: String? get() = getString(argMatchName)
  val matchStatus: MatchStatus get() = MatchStatus.safeValueOf(getString(argMatchStatus))
  /**
   * A non-empty string is parsed with parseWLSDate, which is the form the constructor stores.
   * Otherwise it falls back to a Date object under the same key, as putAllExtras may copy one in
   * unchanged.
   */
  val startTime: Date? get() = if (!getString(argStartTime).isNullOrEmpty())
    parseWLSDate(
      getString(argStartTime)
    )
  else getExtra(argStartTime, Date::class.java)

  val channelUrl: String? get() = getString(argChannelUrl)
  val contestSize: Int get() = getInt(argContestSize, 0)
  val contestName: String? get() = getString(argContestName)
  val createContestType: String? get() = getString(argCreateContestType)
  /**
   * Null when no entry-fee extra exists, so an absent fee is told apart from 0.0.
   */
  val entryFee: Double?
    get() = if (getExtra(argEntryFee) != null) getDouble(
      argEntryFee
    ) else null

  val shouldResultToBeSentBackToRN: Boolean
    get() = getBoolean(
      argShouldSendResultBackToRN
    )

  val shouldResultToBeSentBack: Boolean
    get() = getBoolean(
      argShouldSendResultBack
    )

  val source: String?
    get() = getString(argSource)

  val shouldSendContestCardToGroup: Boolean
    get() = getBoolean(
      argShouldSendContestCardToGroup
    )

  /**
   * Stored as the enum name, and absent means PRIVATE_CONTEST; a name that matches no constant
   * makes valueOf throw IllegalArgumentException.
   */
  val contestCreationType: ContestCreationType
    get() = getString(CONTEST_CREATION_TYPE)?.let { ContestCreationType.valueOf(it) }
      ?: ContestCreationType.PRIVATE_CONTEST

  /**
   * Base extras are copied first, then each known key is written again from args[key], which is
   * null for keys the map lacks.
   */
  override fun putAllExtras(args: Map<String, Serializable>) {
    super.putAllExtras(args)
    putExtra(argTourIdKey, args[argTourIdKey])
    putExtra(argRoundId, args[argRoundId])
    if (args.containsKey(argWlsSlug)) putExtra(argWlsSlug, args[argWlsSlug])
    // When both slug keys are present, slug wins because it is written to wlsSlug last.
    if (args.containsKey(argSlug)) putExtra(argWlsSlug, args[argSlug])
    putExtra(argMatchName, args[argMatchName])
    putExtra(argMatchStatus, args[argMatchStatus])
    putExtra(argStartTime, args[argStartTime])
    putExtra(argShouldSendResultBack, args[argShouldSendResultBack])
    putExtra(argSource, args[argSource])
    putExtra(argChannelUrl, args[argChannelUrl])
    putExtra(argContestSize, args[argContestSize])
    putExtra(argContestName, args[argContestName])
    putExtra(argEntryFee, args[argEntryFee])
    putExtra(argShouldSendResultBackToRN, args[argShouldSendResultBackToRN])
    putExtra(argCreateContestType, args[argCreateContestType])
    if (args.containsKey(argEntryFee) && args[argEntryFee] != null) putExtra(
      argEntryFee,
      args[argEntryFee]
    )

    // Guarded so a map without this key never writes it, leaving the getter to fall back to
    // PRIVATE_CONTEST if nothing else set it.
    if (args.containsKey(CONTEST_CREATION_TYPE)) {
      putExtra(CONTEST_CREATION_TYPE, args[CONTEST_CREATION_TYPE])
    }
  }

  /**
   * The slug is passed to the base constructor as well as being stored under wlsSlug.
   */
  constructor(
    tourId: Int,
    roundId: Int,
    slug: String,
    matchName: String,
    matchStatus: MatchStatus,
    startTime: Date?,
    shouldSendResultBack: Boolean = false,
    source: String? = "",
    channelUrl: String? = "",
    contestSize: Int? = null,
    contestName: String? = null,
    entryFee: Double? = null,
    shouldSendResultBackToRN: Boolean = false,
    shouldSendContestCardToGroup: Boolean = false,
    contestCreationType: ContestCreationType = ContestCreationType.PRIVATE_CONTEST
  ) : super(FlowStates.CREATE_PRIVATE_CONTEST, null, slug) {
    putExtra(argTourIdKey, tourId)
    putExtra(argRoundId, roundId)
    putExtra(argWlsSlug, slug)
    putExtra(argMatchName, matchName)
    // Stored as rawValue so the getter can rebuild it through safeValueOf.
    putExtra(argMatchStatus, matchStatus.rawValue)
    // Formatted to a string so reads go through parseWLSDate; a null Date stores null, and the
    // getter then tries the Date lookup.
    putExtra(
      argStartTime,
      startTime?.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    )
    putExtra(argShouldSendResultBack, shouldSendResultBack)
    putExtra(argSource, source)
    putExtra(argChannelUrl, channelUrl)
    putExtra(argContestSize, contestSize)
    putExtra(argContestName, contestName)
    putExtra(argEntryFee, entryFee)
    putExtra(argShouldSendResultBack, shouldSendResultBack)
    putExtra(argShouldSendResultBackToRN, shouldSendResultBackToRN)
    putExtra(argSource, source)
    putExtra(argShouldSendContestCardToGroup, shouldSendContestCardToGroup)
    putExtra(CONTEST_CREATION_TYPE, contestCreationType.name)
  }
}
