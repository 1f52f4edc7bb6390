/*
 * Maps each app flow to the activity that hosts it, finds a flow from its name, and turns a flow
 * into the FlowState object that screens read. An entry given no class name falls back to the home
 * screen's class name, and parentActivity turns the stored name into a Class only when it is read.
 * findFlowStateFromString is the way in from a plain string, and toFlowState then builds either a
 * typed state for the few flows that carry their own data or a plain FlowState wrapping the entry.
 * Only names are matched, so entry order does not change which flow a string finds.
 */
package com.app.dream11.utils

import com.app.dream11.chat.chatflowstates.GroupChatFlowState
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState
import com.app.dream11.model.AppInit
import com.app.dream11.model.FlowState
import com.app.dream11.myprofile.FollowFollowersListFlowState
import com.app.dream11.optionalupdate.OptionalUpdateFlowState
import com.google.gson.Gson

/**
 * Default for every entry declared without an argument, such as HOME, LEAGUE_LIST and the bottom
 * sheets, so all of them resolve to this class. parentActivity hands the name to Class.forName on
 * each read, so a name absent from the build throws ClassNotFoundException only then, not when the
 * enum loads.
 */
private const val HOME_SCREEN = "com.app.dream11.newhome.HomeActivity"

/**
 * The app's flows. Each flow is shown by one screen, its parent activity; a flow that no other screen takes is
 * shown by the home screen. The activity is named by its class name, so that the map holds for screens that are
 * brought into the build later.
 */
enum class FlowStates(private val parentActivityName: String = HOME_SCREEN) {
    /**
     * Many entries share a host: these login, sign-up, OTP and account-state flows all name the
     * login selection activity, so that one screen has to be able to show each of them.
     */
    ACCOUNT_DEACTIVATED("com.app.dream11.login.LoginSelectionActivity"),
    /**
     * This and ACTION_VERIFY_OTP open the same activity; only the flow's name tells the two steps
     * apart.
     */
    ACTION_VERIFY_MOBILE_NUMBER("com.app.dream11.login.VerifyMobileNumberActivity"),
    ACTION_VERIFY_OTP("com.app.dream11.login.VerifyMobileNumberActivity"),
    ADD_EMAIL("com.app.dream11.verificationnew.email.VerifyMobileOrEmailActivity"),
    /**
     * No argument, so this flow falls back to the home screen, like every other entry written
     * without a class name.
     */
    ADD_PARTICIPANTS_RN,
    AGE_VERIFICATION("com.app.dream11.login.LoginSelectionActivity"),
    ALL_RECOMMENDED_FRIEND("com.app.dream11.social.profilerecommendation.RecommendedProfileActivity"),
    ALL_RECOMMENDED_PROFILE("com.app.dream11.social.profilerecommendation.RecommendedProfileActivity"),
    AMOUNT_SELECTION("com.app.dream11.payment.Dream11PaymentActivity"),
    APP_PERMISSIONS("com.app.dream11.login.LoginSelectionActivity"),
    BADGES("com.app.dream11.myprofile.MyProfileActivity"),
    BLOCKED_USERS("com.app.dream11.myprofile.PersonalDetailsActivity"),
    BLOCK_USER_BOTTOM_SHEET,
    BRIGHTCOVE_VIDEO_FULL_SCREEN("com.app.dream11.leaguelisting.brightcovepip.BrightCoveVideoFullScreenActivity"),
    BUY_NOW_CONFIRMATION,
    CAREER_STATS_DRILL_DOWN_SCREEN("com.app.dream11.myprofile.MyProfileActivity"),
    CHANGE_EMAIL_OR_MOBILE_NUM_ACTIVITY("com.app.dream11.myprofile.PersonalDetailsActivity"),
    CHANGE_PASSWORD_ACTIVITY("com.app.dream11.myprofile.PersonalDetailsActivity"),
    CHANGE_TEAM_NAME("com.app.dream11.myprofile.changeteamname.ui.ChangeTeamNameActivity"),
    CHAT_ALL_CONTEST_INVITE_FOR_CHANNEL("com.app.dream11.chat.ChatActivity"),
    CHAT_CONTEST_INVITE_BOTTOM_SHEET,
    CHAT_CONTEST_INVITE_POP_UP,
    /**
     * CHAT_GROUP_LIST, GROUP_INVITE, LEAGUE_DETAILS and several other entries share this one host
     * activity.
     */
    CHAT_GROUP_LIST("com.app.dream11.dream11.ReactHomeActivity"),
    CHAT_WITH_US,
    CHOOSE_PRIZE_BREAKUP,
    CHOOSE_TEAM_QUICK_JOIN,
    CONTACT_SYNC,
    CONTEST_CHAT_NAVIGATION("com.app.dream11.react.ReactHolderActivity"),
    CONTEST_WINNING_BREAKUP,
    CREATE_AUTOMATIC_CONTEST,
    CREATE_GROUP_RN,
    CREATE_PRIVATE_CONTEST,
    CROP_IMAGE("com.app.dream11.crop.CropImageActivity"),
    DEEPLINK_OUTSIDE_APP,
    DEPOSIT_ELIGIBILITY_CHECK("com.app.dream11.payment.Dream11PaymentActivity"),
    DISCOUNT_BOTTOMSHEET,
    DOWNLOAD_PDF_REACT("com.app.dream11.react.ReactHolderActivity"),
    ENTER_OTP_FOR_EMAIL_OR_MOBILE_NUM_ACTIVITY("com.app.dream11.myprofile.PersonalDetailsActivity"),
    /**
     * FAIRPLAY_VIOLATION and FAIR_PLAY_VIOLATION are separate entries: the first goes to the login
     * selection activity, the second to home, and findFlowStateFromString tells them apart only by
     * exact spelling.
     */
    FAIRPLAY_VIOLATION("com.app.dream11.login.LoginSelectionActivity"),
    FAIR_PLAY_VIOLATION,
    FC_LOGIN_LOADER("com.app.dream11.fclogin.FCLoginLoaderActivity"),
    FIND_PEOPLE("com.app.dream11.social.usersearch.ui.UserSearchActivity"),
    FIRST_PERSON_LOYALTY_LEVEL("com.app.dream11.myprofile.MyProfileActivity"),
    FIRST_PERSON_PROFILE("com.app.dream11.myprofile.MyProfileActivity"),
    FOLLOW_FOLLOWING("com.app.dream11.social.FollowFollowersActivity"),
    FORGOT_PASSWORD("com.app.dream11.login.LoginSelectionActivity"),
    FPV("com.app.dream11.dream11.FpvActivity"),
    FRIEND_STATUS("com.app.dream11.referral.advocate.ReferralAdvocateActivity"),
    FULL_SCREEN_IMAGE("com.app.dream11.social.ui.FullScreenImageActivity"),
    FULL_SCREEN_IMAGE_WITH_BLOCK_SS("com.app.dream11.social.ui.FullScreenImageWithBlockSSActivity"),
    GROUP_CHAT_BOTTOMSHEET,
    GROUP_CHAT_FLOW_STATE("com.app.dream11.chat.ChatActivity"),
    GROUP_CHAT_RN,
    GROUP_DETAIL,
    GROUP_INVITE("com.app.dream11.dream11.ReactHomeActivity"),
    GROUP_INVITE_POPUP("com.app.dream11.dream11.ReactHomeActivity"),
    GROUP_LEADERBOARD_HOME,
    GROUP_LEADERBOARD_RN,
    GROUP_SHARE,
    GROUP_SHARE_RN,
    HALL_OF_FAME_MATCHES,
    HALL_OF_FAME_TOURS,
    HEAD_TO_HEAD_MATCH_PICKER_FLOW_STATE("com.app.dream11.matchcentre.matchpicker.ui.MatchPickerActivity"),
    /**
     * HOME itself takes the default, so it maps to the very class name HOME_SCREEN holds.
     */
    HOME,
    HOME_DEEPLINK_DEFAULT,
    HOME_MORE_FRAGMENT,
    INVITE_FRIEND("com.app.dream11.referral.advocate.ReferralAdvocateActivity"),
    JOINED_LEAGUE,
    LANGUAGE_SELECTION("com.app.dream11.applanguage.LanguageSelectionActivity"),
    LEADER_BOARD("com.app.dream11.myprofile.leaderboard.LeaderBoardActivity"),
    LEAGUE_DETAILS("com.app.dream11.dream11.ReactHomeActivity"),
    LEAGUE_LIST,
    LOGIN("com.app.dream11.login.LoginSelectionActivity"),
    LOGIN_SELECTION("com.app.dream11.login.LoginSelectionActivity"),
    MANAGEDREAMPAYCARDS("com.app.dream11.payment.Dream11PaymentActivity"),
    MANAGE_PAYMENT_OPTIONS("com.app.dream11.payment.Dream11PaymentActivity"),
    MANAGE_PLAYERS_BOTTOMSHEET,
    MANAGE_WALLET("com.app.dream11.payment.Dream11PaymentActivity"),
    MATCH_PICKER_FLOW_STATE("com.app.dream11.matchcentre.matchpicker.ui.MatchPickerActivity"),
    MESSAGE_REQUEST_FORM_BOTTOMSHEET("com.app.dream11.react.ReactHolderActivity"),
    MINI_PROFILE_REACT("com.app.dream11.react.ReactHolderActivity"),
    MY_ACCOUNT,
    MY_CONTESTS,
    MY_MATCHES_LISTING,
    MY_PROFILE("com.app.dream11.myprofile.MyProfileActivity"),
    MY_PROFILE_DETAILS("com.app.dream11.myprofile.PersonalDetailsActivity"),
    MY_TEAM,
    MY_REWARDS_RN,
    NAVIGATION_MORE,
    NETBANKINGPAGE("com.app.dream11.payment.Dream11PaymentActivity"),
    NETWORK_IN_CONTEST,
    NEWWALLETOPTIONS("com.app.dream11.payment.Dream11PaymentActivity"),
    NEW_CREATE_TEAM("com.app.dream11.teamselection.TeamSelectionLanding"),
    NEW_PASSWORD_FRAGMENT("com.app.dream11.login.LoginSelectionActivity"),
    NEW_SPECIAL_PLAYER_SELECTION("com.app.dream11.teamselection.TeamSelectionLanding"),
    NOTIFICATION_CENTRE("com.app.dream11.notifications.NotificationActivity"),
    ONE_TO_ONE_CHAT_FLOW_STATE("com.app.dream11.chat.ChatActivity"),
    ONE_TO_ONE_CHAT_RN,
    ON_BOARDING_LEAGUE_DETAILS("com.app.dream11.dream11.ReactHomeActivity"),
    ON_BOARDING_LEAGUE_LISTING("com.app.dream11.onboarding.OnBoardingActivity"),
    ON_BOARDING_MATCH_CENTER,
    ON_BOARDING_SECTION_DETAILS("com.app.dream11.onboarding.OnBoardingActivity"),
    OPEN_FRIEND_STATUS_FRAGMENT("com.app.dream11.referral.advocate.ReferralAdvocateActivity"),
    /**
     * Hosted by the chat activity; toFlowState gives this flow its own typed state built from its
     * params.
     */
    OPTIONAL_UPDATE("com.app.dream11.chat.ChatActivity"),
    OTP_SUBMIT("com.app.dream11.login.LoginSelectionActivity"),
    PAYMENTOPTIONS("com.app.dream11.payment.Dream11PaymentActivity"),
    PAYMENTWEB("com.app.dream11.payment.Dream11PaymentActivity"),
    PAYMENT_DREAM_PAY_NEW("com.app.dream11.payment.Dream11PaymentActivity"),
    PAYMENT_OFFERS("com.app.dream11.payment.paymentoffers.offers.PaymentOffersActivity"),
    POINTS_INFO_ONBOARDING("com.app.dream11.onboarding.OnBoardingActivity"),
    PLAYER_INFO("com.app.dream11.teamselection.PlayerInfoActivity"),
    PREVIEW_PLAYERS_HOLDER_STATS_NEW("com.app.dream11.playerpoints.TeamPlayerStatPostRoundLockActivity"),
    PREVIEW_PLAYERS_STATS("com.app.dream11.playerpoints.TeamPlayerStatActivity"),
    PRIVACY_SCREEN("com.app.dream11.myprofile.PersonalDetailsActivity"),
    PROFILE_HOLDER("com.app.dream11.myprofile.MyProfileActivity"),
    REACTION_HOLDER("com.app.dream11.reaction.ReactionActivity"),
    REFERRAL_REGISTRATION("com.app.dream11.login.LoginSelectionActivity"),
    REGISTER("com.app.dream11.login.LoginSelectionActivity"),
    REQUEST_CENTER("com.app.dream11.chat.ui.RequestCenterActivity"),
    REQUEST_CENTER_RN,
    REWARDS,
    RN_CONTEST_JOIN_HELPER("com.app.dream11.dream11.ReactHomeActivity"),
    RN_FLOW,
    RN_HOME("com.app.dream11.dream11.ReactHomeActivity"),
    SELECT_GROUP("com.app.dream11.chat.groupshare.ui.SelectGroupActivity"),
    SIDE_DRAWER,
    SKILL_SCORE("com.app.dream11.myprofile.MyProfileActivity"),
    START_DM_RN,
    STRATEGIC_TIMEOUT_COUNTDOWN("com.app.dream11.strategictimeout.StrategicTimeoutActivity"),
    STRATEGIC_TIMEOUT_INFO("com.app.dream11.strategictimeout.StrategicTimeoutActivity"),
    STRATEGIC_TIMEOUT_OPTION("com.app.dream11.strategictimeout.StrategicTimeoutActivity"),
    STREAKS,
    /**
     * The team-preview entries split over five hosts: the _REACT ones use the React holder,
     * NEW_WITHOUT_DATA the profile activity, RN the follow lists' activity, SHARED_TEAM the React
     * home activity, and HOF, NEW_WITH_DATA and RN_WITHOUT_DATA the home default.
     */
    TEAM_PREVIEW_DATA_REACT("com.app.dream11.react.ReactHolderActivity"),
    TEAM_PREVIEW_DT_REACT("com.app.dream11.react.ReactHolderActivity"),
    TEAM_PREVIEW_HOF,
    TEAM_PREVIEW_HOF_REACT("com.app.dream11.react.ReactHolderActivity"),
    TEAM_PREVIEW_NEW_WITHOUT_DATA("com.app.dream11.myprofile.MyProfileActivity"),
    TEAM_PREVIEW_NEW_WITH_DATA,
    TEAM_PREVIEW_REACT("com.app.dream11.react.ReactHolderActivity"),
    TEAM_PREVIEW_RN("com.app.dream11.social.FollowFollowersActivity"),
    TEAM_PREVIEW_RN_WITHOUT_DATA,
    TEAM_PREVIEW_SHARED_TEAM("com.app.dream11.dream11.ReactHomeActivity"),
    TEAM_SHARE_BOTTOM_SHEET,
    TIER_HOME,
    TOUR_PICKER,
    TWO_FACTOR_AUTHENTICATION_MOBILE_NUMBER_INPUT("com.app.dream11.login.LoginSelectionActivity"),
    TWO_FACTOR_AUTHENTICATION_OTP_INPUT("com.app.dream11.login.LoginSelectionActivity"),
    TXN_STMT_EMAIL_DONE,
    TXN_STMT_SELECT_PERIOD,
    UNBLOCK_USER_BOTTOM_SHEET,
    UNFILLED_SPOTS_CONTEST_LISTING,
    UPI("com.app.dream11.payment.Dream11PaymentActivity"),
    USER_SEARCH_HOME("com.app.dream11.social.usersearch.ui.UserSearchActivity"),
    USER_SUBSCRIBE_NOTIFICATION,
    VERIFICATION_BANK("com.app.dream11.verificationnew.VerificationLandingActivity"),
    VERIFICATION_EMAIL("com.app.dream11.verificationnew.email.VerifyMobileOrEmailActivity"),
    VERIFICATION_HOME("com.app.dream11.verificationnew.VerificationLandingActivity"),
    VERIFICATION_MOBILE("com.app.dream11.verificationnew.email.VerifyMobileOrEmailActivity"),
    VERIFICATION_PAN("com.app.dream11.verificationnew.VerificationLandingActivity"),
    VERIFICATION_RN,
    /**
     * Declaration order sets each entry's ordinal, so inserting an entry shifts the ordinal of
     * every later one, while lookups by name give the same result.
     */
    WEB_VIEW("com.app.dream11.dream11.WebViewerActivityNoToolbar"),
    VERIFY_AADHAAR("com.app.dream11.quickcheck.verifyaadhaar.VerifyAadhaarActivity"),
    VERIFY_AADHAAR_WEBVIEW("com.app.dream11.quickcheck.aadharverification.AadhaarVerificationWebViewActivity");

    /** The tag that a flow's fragment is kept under. */
    val string: String
        get() = name

    /** The activity that shows this flow. */
    val parentActivity: Class<*>
        get() = Class.forName(parentActivityName)

    /**
     * findFlowStateFromString scans every entry per call and compares with ==, so matching is
     * case-sensitive: "HOME" gives HOME, while "home" or null gives null. string returns the same
     * name, so a flow's string always finds that flow again.
     */
    companion object {
        /** The flow that a name from JavaScript stands for, or null when there is none. */
        @JvmStatic
        fun findFlowStateFromString(name: String?): FlowStates? = entries.firstOrNull { it.name == name }
    }
}

/**
 * A new flow state of this flow, with no extras of its own (the JavaScript's startFlow puts its params in). A chat
 * window's flow (and the follow lists', the head-to-head match picker's) is its typed state, which its screen reads (their params carry its extras' keys).
 * The update's flow (OPTIONAL_UPDATE) is typed too, the chat screen showing only that: its params are the backend's
 * app-init answer (AppInit, in the answer's own shape), read as the REST client reads it.
 */
fun FlowStates.toFlowState(params: Map<String, Any?> = emptyMap()): FlowState = when (this) {
    // These two chat flows and the next two get typed states from fixed arguments; params is read
    // by none of them nor by the plain FlowState branch, only by OPTIONAL_UPDATE.
    FlowStates.GROUP_CHAT_FLOW_STATE -> GroupChatFlowState("")
    FlowStates.ONE_TO_ONE_CHAT_FLOW_STATE -> OneToOneChatFlowState("")
    FlowStates.FOLLOW_FOLLOWING -> FollowFollowersListFlowState()
    // Written with its full package because this state class is not imported.
    FlowStates.HEAD_TO_HEAD_MATCH_PICKER_FLOW_STATE -> com.app.dream11.chat.matchpicker.flowstate.HeadToHeadMatchPickerFlowState()
    // Gson turns the map into a JSON tree and reads that tree as AppInit, so keys must match
    // AppInit's field names: unknown keys are dropped and missing ones leave their fields unset.
    // With the default empty map every field stays unset; a new Gson is made on each call.
    FlowStates.OPTIONAL_UPDATE -> OptionalUpdateFlowState(Gson().run { fromJson(toJsonTree(params), AppInit::class.java) })
    else -> FlowState(this)
}
