/*
 * Carries the arguments of the head-to-head match picker flow as named extras on a FlowState
 * tagged HEAD_TO_HEAD_MATCH_PICKER_FLOW_STATE. The secondary constructor fills it from typed
 * values, and putAllExtras fills it from a map of serializable values. The read-only properties
 * read back from the same keys, substituting defaults such as "" or -1. Tour, round, match, slug
 * and parent fields are written only by putAllExtras, and only when the map holds them.
 */
package com.app.dream11.chat.matchpicker.flowstate

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import java.io.Serializable
import o.toIntOrDefault

/**
 * The no-argument primary constructor only tags the state; extras come from the secondary
 * constructor or from putAllExtras.
 */
class HeadToHeadMatchPickerFlowState() : FlowState(FlowStates.HEAD_TO_HEAD_MATCH_PICKER_FLOW_STATE) {
    companion object {
        const val TOUR_ID = "tourId"
        const val ROUND_ID = "roundId"
        const val MATCH_NAME = "matchName"
        const val MATCH_STATUS = "matchStatus"
        const val START_TIME = "startTime"
        const val SLUG = "slug"
        private const val PARENT_CONTEST_ID = "parentContestId"
        private const val PARENT_MATCH_ID = "parentRoundId"
        private const val PARENT_SITE = "parentSite"
        private const val SOURCE = "source"
        private const val CHANNEL_URL = "channelUrl"
        private const val TITLE = "title"
        private const val CONTEST_SIZE = "contestSize"
        private const val CONTEST_NAME = "contestName"
        private const val ENTRY_FEE = "entryFee"
        private const val ROUND_MESSAGE = "roundMessage"
        private const val USER_GUID = "userGuid"
        private const val CONNECTION_STATUS = "connectionStatus"
        private const val FIRST_MESSAGE = "firstMessage"
        private const val MY_USER_ID = "myUserId"
        private const val OPP_USER_ID = "oppUserId"
        private const val REQUEST_ACTION_TYPE = "requestActionType"
        private val CREATE_CONTEST_TYPE = "createContestType"
        private const val CONTEST_CREATION_TYPE = "contestCreationType"
    }

    /**
     * Stores each parameter under its key and always writes "HEAD_TO_HEAD" as the create-contest
     * type. The creation type is stored as its enum name so the getter can rebuild it with
     * valueOf.
     */
    constructor(
        source: String?, channelUrl: String = "", title: String = "", contestSize: Int? = null, contestName: String?, entryFee: Double?,
        roundMessage: String?, userGuid: String?, connectionStatus: String?, firstMessage: String?, myUserId: Int?,
        oppUserId: Int?, requestActionType: String, contestCreationType: ContestCreationType = ContestCreationType.DM_CHAT
    ) : this() {
        putExtra(SOURCE, source)
        putExtra(CHANNEL_URL, channelUrl)
        putExtra(TITLE, title)
        putExtra(CONTEST_SIZE, contestSize)
        putExtra(CONTEST_NAME, contestName)
        putExtra(ENTRY_FEE, entryFee)
        putExtra(ROUND_MESSAGE, roundMessage)
        putExtra(USER_GUID, userGuid)
        putExtra(CONNECTION_STATUS, connectionStatus)
        putExtra(FIRST_MESSAGE, firstMessage)
        putExtra(MY_USER_ID, myUserId)
        putExtra(OPP_USER_ID, oppUserId)
        putExtra(REQUEST_ACTION_TYPE, requestActionType)
        putExtra(CREATE_CONTEST_TYPE, "HEAD_TO_HEAD")
        putExtra(CONTEST_CREATION_TYPE, contestCreationType.name)
    }

    val source: String get() = getString(SOURCE, "")

    val channelURL: String get() = getString(CHANNEL_URL, "")

    val title: String get() = getString(TITLE, "")

    /**
     * Reads -1 when no size is stored; putAllExtras also passes -1 as the default for a missing
     * size.
     */
    val contestSize: Int get() = getInt(CONTEST_SIZE, -1)

    val contestName: String get() = getString(CONTEST_NAME, "")

    /**
     * Checks both that the key exists and that its value is non-null before calling getDouble. A
     * null entry fee from the constructor therefore comes back as null instead of being read as a
     * number.
     */
    val entryFee: Double? get() = if (containsKey(ENTRY_FEE) && getExtra(ENTRY_FEE) != null) getDouble(ENTRY_FEE) else null

    val roundMessage: String get() = getString(ROUND_MESSAGE, "")

    val userGuid: String get() = getString(USER_GUID, "")

    val connectionStatus: String get() = getString(CONNECTION_STATUS)

    val firstMessage: String get() = getString(FIRST_MESSAGE, "")

    val myUserId: Int get() = getInt(MY_USER_ID, -1)

    val oppUserId: Int get() = getInt(OPP_USER_ID, -1)

    val requestActionType: String get() = getString(REQUEST_ACTION_TYPE)

    val createContestType: String get() = getString(CREATE_CONTEST_TYPE)

    /**
     * valueOf throws IllegalArgumentException when the stored string is not a ContestCreationType
     * constant name. putAllExtras writes this key only if the map holds it, so a state filled that
     * way depends on the map carrying a valid name.
     */
    val contestCreationType: ContestCreationType get() = ContestCreationType.valueOf(getString(CONTEST_CREATION_TYPE))

    /**
     * Channel URL and title fall back to "", and the three Int fields go through toIntOrDefault
     * with -1. The create-contest type is copied from the map instead of being fixed to
     * HEAD_TO_HEAD.
     */
    override fun putAllExtras(args: Map<String, Serializable?>) {
        putExtra(SOURCE, args[SOURCE])
        putExtra(CHANNEL_URL, args[CHANNEL_URL] ?: "")
        putExtra(TITLE, args[TITLE] ?: "")
        putExtra(CONTEST_SIZE, args[CONTEST_SIZE].toIntOrDefault(-1))
        putExtra(CONTEST_NAME, args[CONTEST_NAME])
        putExtra(ENTRY_FEE, args[ENTRY_FEE])
        putExtra(ROUND_MESSAGE, args[ROUND_MESSAGE])
        putExtra(USER_GUID, args[USER_GUID])
        putExtra(CONNECTION_STATUS, args[CONNECTION_STATUS])
        putExtra(FIRST_MESSAGE, args[FIRST_MESSAGE])
        putExtra(MY_USER_ID, args[MY_USER_ID].toIntOrDefault(-1))
        putExtra(OPP_USER_ID, args[OPP_USER_ID].toIntOrDefault(-1))
        putExtra(REQUEST_ACTION_TYPE, args[REQUEST_ACTION_TYPE])
        putExtra(CREATE_CONTEST_TYPE, args[CREATE_CONTEST_TYPE])
        // These keys are written only when the map contains them, so an absent key adds no extra,
        // while a key present with a null value is still written.
        if (args.containsKey(TOUR_ID)) putExtra(TOUR_ID, args[TOUR_ID])
        if (args.containsKey(ROUND_ID)) putExtra(ROUND_ID, args[ROUND_ID])
        if (args.containsKey(MATCH_NAME)) putExtra(MATCH_NAME, args[MATCH_NAME])
        if (args.containsKey(MATCH_STATUS)) putExtra(MATCH_STATUS, args[MATCH_STATUS])
        if (args.containsKey(START_TIME)) putExtra(START_TIME, args[START_TIME])
        if (args.containsKey(SLUG)) putExtra(SLUG, args[SLUG])
        if (args.containsKey(PARENT_CONTEST_ID)) putExtra(PARENT_CONTEST_ID, args[PARENT_CONTEST_ID])
        if (args.containsKey(PARENT_MATCH_ID)) putExtra(PARENT_MATCH_ID, args[PARENT_MATCH_ID])
        if (args.containsKey(PARENT_SITE)) putExtra(PARENT_SITE, args[PARENT_SITE])
        if (args.containsKey(CONTEST_CREATION_TYPE)) putExtra(CONTEST_CREATION_TYPE, args[CONTEST_CREATION_TYPE])
    }
}
