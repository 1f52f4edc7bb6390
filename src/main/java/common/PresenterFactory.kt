package common

import android.content.Context
import com.app.dream11.core.service.graphql.GraphQlService
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.app.dream11.dream11.DreamApplication
import o.LanguageSelectionPresenter
import shared.NewSpecialPlayerPresenter

/**
 * Makes the presenters of the app's MVP screens, each over the services it needs (the app's GraphQL client, its
 * stores). One factory for the running application.
 */
class PresenterFactory private constructor(private val application: DreamApplication) {
    /** The app's GraphQL client, for the presenters' operations. */
    val graphQlService: GraphQlService by lazy { GraphQlService(application.application) }

    fun languageSelectionPresenter(): LanguageSelectionPresenter =
        LanguageSelectionPresenter(graphQlService, LocaleHelper.get())

    fun getVerifyAadhaarPresenter(): VerifyAadhaarPresenter = VerifyAadhaarPresenter(
        graphQlService, application.application.getString(R.string.aadhaar_verification_return_path))

    fun getWhatsAppSettingViewModel(): WhatsAppSettingViewModel =
        WhatsAppSettingViewModel(graphQlService, application.sharedPref)

    fun getNewCreateTeamPresenter(controller: CreateTeamController): NewCreateTeamPresenter =
        NewCreateTeamPresenter(controller, application.application)

    fun getNewSpecialPlayerPresenter(controller: CreateTeamController): NewSpecialPlayerPresenter =
        NewSpecialPlayerPresenter(controller, application.application)

    /** The line-ups sheet of the create-team screens. */
    val createTeamLineUpsPresenter: CreateTeamLineUpsPresenter
        get() = CreateTeamLineUpsPresenter(application.application)

    fun getManagePlayersPresenter(): ManagePlayersPresenter = ManagePlayersPresenter()

    /** The follow lists' page and each of its lists (FollowFollowersActivity). */
    fun followFollowerLandingPresenter(): shared.FollowFollowerLandingPresenter = shared.FollowFollowerLandingPresenter()

    fun followFollowerPresenter(): shared.FollowFollowerPresenter =
        shared.FollowFollowerPresenter(application.appComponent.getProfileFeature())

    /** The user search (UserSearchFragment). */
    fun userSearchPresenter(): UserSearchPresenter =
        UserSearchPresenter(UserSearchFeature(graphQlService), application.application)

    /** The player-stat screen (the score cards of a round's players). */
    fun createTeamPlayerStatPresenter(): TeamPlayerStatPresenter = TeamPlayerStatPresenter(graphQlService)

    /** The post-round-lock player pages: their holder (the players' cards) and each player's points table. */
    fun providePostRoundLockPresenter(): PostRoundLockPresenter = PostRoundLockPresenter(graphQlService)

    fun providePostRoundLockStatsPresenter(): PostRoundLockStatsPresenter = PostRoundLockStatsPresenter()

    /** The strategic-timeout pages (info, options, countdown). */
    fun createInfoPresenter(): o.InfoPresenter = o.InfoPresenter(graphQlService)

    fun createOptionPresenter(): o.OptionPresenter = o.OptionPresenter(graphQlService, application.application)

    fun createCountdownPresenter(): o.CountdownPresenter = o.CountdownPresenter()

    fun createPlayerInfoPresenter(itemBinding: me.tatarka.bindingcollectionadapter2.ItemBinding<Any>): PlayerInfoPresenter =
        PlayerInfoPresenter(graphQlService, application.application, itemBinding)

    /** The team-name page (ChangeTeamNameFragment, through AppInjector's component). */
    fun provideTeamNameChangePresenter(): TeamNameChangePresenter = TeamNameChangePresenter(graphQlService, application.application)

    fun createPresenter(): ChangePasswordPresenter = ChangePasswordPresenter(graphQlService, application.application)

    fun getDepositListingPresenter(): DepositListingPresenter = DepositListingPresenter(graphQlService)

    fun createManageWalletPresenter(): ManageWalletPresenter = ManageWalletPresenter(graphQlService)

    fun getEnterMobileNumberPresenter(): o.EnterMobileNumberPresenter =
        o.EnterMobileNumberPresenter(graphQlService, application.application)

    fun createVerifyMobilePresenter(): o.VerifyMobilePresenter = o.VerifyMobilePresenter(graphQlService, application.application)

    fun createVerifyEmailPresenter(): VerifyEmailPresenter = VerifyEmailPresenter(graphQlService, application.application)

    fun createPrivacyPresenter(): shared.PrivacyPresenter = shared.PrivacyPresenter(graphQlService, application.application)

    fun getEmailOrMobileNumChangePresenter(isEmailChange: Boolean): shared.EmailOrMobileNumChangePresenter =
        shared.EmailOrMobileNumChangePresenter(graphQlService, application.application, isEmailChange)

    fun createOtpSubmitPresenter(): OtpSubmitForEmailMobileNumChangePresenter =
        OtpSubmitForEmailMobileNumChangePresenter(graphQlService, application.application)

    fun addEmailPresenter(): o.AddEmailPresenter = o.AddEmailPresenter(graphQlService, application.application)

    fun getEnterOtpForMobileVerificationPresenter(): o.OtpPresenter = o.OtpPresenter(graphQlService, application.application)

    fun getBlockedUsersPresenter(): BlockedUsersPresenter = BlockedUsersPresenter(graphQlService)

    fun getAlraLinPresenter(): AlraLinPresenter = AlraLinPresenter(graphQlService)

    fun getNetBankingPresenter(): shared.NetBankingPresenter = shared.NetBankingPresenter(graphQlService)

    fun getWalletPresenter(): WalletPresenter = WalletPresenter(graphQlService)

    fun getManageDreamPayCardsPresenter(): shared.ManageDreamPayCardsPresenter =
        shared.ManageDreamPayCardsPresenter(graphQlService)

    fun managePaymentOptionsPresenter(): o.ManagePaymentOptionsPresenter = o.ManagePaymentOptionsPresenter(graphQlService)

    fun getLoginSelectionsPresenter(): LoginSelectionPresenter = LoginSelectionPresenter(application.application)

    val loginBoxPresenter: LoginBoxPresenter
        get() = LoginBoxPresenter(graphQlService, application.application)

    val otpSubmitPresenter: OtpSubmitPresenter
        get() = OtpSubmitPresenter(graphQlService, application.application)

    fun getTwoFactorMobileNumberPresenter(): TwoFactorMobileNumberPresenter =
        TwoFactorMobileNumberPresenter(graphQlService, application.application)

    val twoFactorOtpPresenter: TwoFactorOtpPresenter
        get() = TwoFactorOtpPresenter(graphQlService, application.application)

    val forgotPasswordPresenter: ForgotPasswordPresenter
        get() = ForgotPasswordPresenter(graphQlService, application.application)

    val enterPasswordPresenter: EnterPasswordPresenter
        get() = EnterPasswordPresenter(graphQlService, application.application)

    /** A section's contest listing (the section's or the match's "view all" contests), for the screen's activity. */
    fun createContestSectionDetailsPresenter(context: android.content.Context): com.app.dream11.contest.ContestSectionDetailsPresenter {
        val onBoarding = OnBoardingChecker { context is com.app.dream11.onboarding.OnBoardingActivity }
        // The create-team feature is left out: the presenter would follow it through a class that it resolves by a
        // hidden key (BaseContestPresenter.subscribeForCreateTeamUpdate), which this build does not decode.
        return com.app.dream11.contest.ContestSectionDetailsPresenter(
            ContestPresenterArgs(graphQlService, application, o.AppController(), onBoarding),
            onBoarding, null, ThemeProvider(), ResourceProvider(context))
    }

    /** The contest home's contests tab, for the screen's activity (as the section listing's, above). */
    fun createContestHomePresenter(activity: com.app.dream11.dream11.BaseActivity): app.ContestHomePresenter {
        val onBoarding = OnBoardingChecker { activity is com.app.dream11.onboarding.OnBoardingActivity }
        return app.ContestHomePresenter(ContestPresenterArgs(graphQlService, application, o.AppController(), onBoarding),
            graphQlService, ResourceProvider(activity))
    }

    /** The team picker that joins a contest with several teams (leaguelisting's TeamSelectionFragment). */
    val teamSelectionPresenter: TeamSelectionPresenter
        get() = TeamSelectionPresenter()

    /** The hall of fame's matches and a match's winners, over the app's GraphQL client. */
    val hallOfFameMatchesPresenter: shared.MatchesPresenter
        get() = shared.MatchesPresenter(HallOfFameFeatures(graphQlService))

    val hallOfFameWinnerListPresenter: com.app.dream11.halloffame.presenters.HallOfFameWinnerListPresenter
        get() = HallOfFameFeatures(graphQlService).let {
            com.app.dream11.halloffame.presenters.HallOfFameWinnerListPresenter(it, it)
        }

    /** The contests that the user was invited to in a match (leaguelisting's ContestInvitationListFragment). */
    val contestInvitationListPresenter: ContestInvitationListPresenter
        get() = ContestInvitationListPresenter(
            ContestPresenterArgs(graphQlService, application, o.AppController(), OnBoardingChecker { false }),
            graphQlService, ResourceProvider(application.application))

    /** The winnings breakup sheet (WinningBreakupBottomSheet). */
    fun prizeCard(): WinningBreakupPresenter = WinningBreakupPresenter(graphQlService)

    /** A contest's details page (ContestDetailsFragment). */
    fun createContestDetailsPresenter(): o.ContestDetailsPresenter = o.ContestDetailsPresenter(
        ContestPresenterArgs(graphQlService, application, o.AppController(), OnBoardingChecker { false }),
        graphQlService, ResourceProvider(application.application), o.AppController())

    /** The contest details' tabs: the leaderboard, the prize breakup; the leaderboard's spotlight. */
    fun leaderBoardPresenter(): com.app.dream11.contest.LeaderBoardPresenter = com.app.dream11.contest.LeaderBoardPresenter(
        ContestPresenterArgs(graphQlService, application, o.AppController(), OnBoardingChecker { false }),
        graphQlService, ResourceProvider(application.application))

    /** The team compare's page (TeamCompareFragment): two teams of a match compared. */
    fun getTeamComparePresenter(): com.app.dream11.contest.TeamComparePresenter =
        com.app.dream11.contest.TeamComparePresenter(o.TeamCompareRepository(graphQlService))

    /** The team compare's newer page (CompareTeamFragment). */
    fun createCompareTeamPresenter(): CompareTeamPresenter = CompareTeamPresenter(graphQlService)

    fun prizeBreakUpPresenter(): PrizeBreakUpPresenter = PrizeBreakUpPresenter(graphQlService)

    fun fullScorecardPresenter(): FullScorecardPresenter = FullScorecardPresenter(graphQlService)

    /** The choose-team sheet (ChooseTeamBottomSheet): the team for a contest's join or for quick join. */
    val qjTeamSelectionPresenter: shared.TeamSelectionPresenter
        get() = shared.TeamSelectionPresenter(graphQlService)

    fun commentaryPresenter(): com.app.dream11.contest.ui.CommentaryPresenter =
        com.app.dream11.contest.ui.CommentaryPresenter(graphQlService)

    fun overlayPresenter(): com.app.dream11.spotlight.OverlayPresenter = OverlayPresenterFactory.getInstance().createPresenter()

    /** The private contest's pages: the create-contest page and the choose-prize-breakup page. */
    fun createPrivateContestPresenter(): CreatePrivateContestPresenter =
        CreatePrivateContestPresenter(graphQlService, ResourceProvider(application.application))

    fun getChoosePrizeBreakupPresenter(): ChoosePrizeBreakupPresenter = ChoosePrizeBreakupPresenter(graphQlService)

    /** The unfilled-spots listing (UnfilledSpotsContestListingFragment), for the screen's activity. */
    fun unfilledSpotsPresenter(): UnfilledSpotsPresenter = UnfilledSpotsPresenter(
        ContestPresenterArgs(graphQlService, application, o.AppController(), OnBoardingChecker { false }),
        graphQlService, ResourceProvider(application.application))

    /** The contest home's joined-contests tab (before the round lock), over the app's GraphQL client. */
    fun getJoinedContestPreRoundLockPresenter(): JoinedContestPreRoundLockPresenter {
        val onBoarding = OnBoardingChecker { false }
        return JoinedContestPreRoundLockPresenter(ContestPresenterArgs(graphQlService, application, o.AppController(), onBoarding),
            graphQlService, ResourceProvider(application.application))
    }

    /** The joined contests after the round lock (ContestsPostLockFragment), over the app's GraphQL client. */
    fun contestsPostLockPresenter(): com.app.dream11.contest.ui.postroundlock.ContestsPostLockPresenter =
        com.app.dream11.contest.ui.postroundlock.ContestsPostLockPresenter(
            ContestPresenterArgs(graphQlService, application, o.AppController(), OnBoardingChecker { false }),
            ResourceProvider(application.application), application.appComponent.getProfileFeature(), socialFeature())

    /** The live contest home's presenter (ContestsHomeAndLiveScorecardFragment). */
    fun createScorecardController(): ScorecardController = ScorecardController(graphQlService)

    /** The live scorecard's score and balls (ScorecardComponent, LiveScoreComponent), one per part. */
    val scorecardComponentPresenter: ScorecardComponentPresenter
        get() = ScorecardComponentPresenter(graphQlService)

    val ballByBallComponentPresenter: LiveScoreComponentPresenter
        get() = LiveScoreComponentPresenter(graphQlService)

    /** The live video component's presenter (AlnerenVideoComponent), one per component. */
    val alnerenComponentPresenter: AlnerenVideoComponentPresenter
        get() = AlnerenVideoComponentPresenter(graphQlService, ResourceProvider(application.application))

    /** The pay-if-you-win sheet (PayIfYouWinBottomSheet), over the app's GraphQL client. */
    val watchNowPayLaterPresenter: WatchNowPayLaterPresenter
        get() = WatchNowPayLaterPresenter(graphQlService, ResourceProvider(application.application))

    /** The network tab of the post-round-lock contest home (MyNetworkFragment), over the app's GraphQL client. */
    fun createMyNetworkPresenter(): MyNetworkPresenter = MyNetworkPresenter(graphQlService, ResourceProvider(application.application))

    /** The chat's groups entry (on the joined-contests tab), over the app's chat. */
    fun groupsEntryPresenter(): com.app.dream11.chat.groups.GroupsEntryPresenter =
        com.app.dream11.chat.groups.GroupsEntryPresenter(application.getHaptikSdk().getChatFeature())

    /** The contest home's holder (its tabs of a match), over the app's GraphQL client. */
    fun contestHomePresenter(): ContestHomePresenter = ContestHomePresenter(graphQlService, application, o.AppController())

    /** A match's my-teams page (the contest home's teams tab), over the app's GraphQL client. */
    fun newMyTeamsPresenter(): NewMyTeamsPresenter = NewMyTeamsPresenter(graphQlService, application)

    /** The team preview sheets (teampreviewnew): one of the user's teams, a team the flow carries, a hall of fame
     * winner's team, a match's dream team and a shared team, each over the app's GraphQL client. */
    fun getTeamPreviewPresenter(): shared.TeamPreviewPresenter = shared.TeamPreviewPresenter(graphQlService)

    fun getTeamPreviewWithDataPresenter(): shared.TeamPreviewWithDataPresenter = shared.TeamPreviewWithDataPresenter(graphQlService)

    fun getHallOfFamePresenter(): shared.HallOfFamePresenter = shared.HallOfFamePresenter(graphQlService)

    fun getDreamTeamPreviewPresenter(): shared.DreamTeamPreviewPresenter = shared.DreamTeamPreviewPresenter(graphQlService)

    fun sharedPresenter(): SharedTeamPreviewPresenter = SharedTeamPreviewPresenter(graphQlService)

    fun accountDeactivatedPresenter(): o.AccountDeactivatedPresenter = o.AccountDeactivatedPresenter(application.application)

    /** The promotion banners of a view (MyPromotionView). */
    fun promotionPresenter(): PromotionPresenter = PromotionPresenter(graphQlService)

    /** The match centre's page (MatchCentreFragment): the user's upcoming matches. */
    fun homePresenter(): HomePresenter = HomePresenter(shared.MyContestPresenter())

    /** The onboarding's sports selection page's coupon icon (OnBoardingSportsSelectionFragment). */
    fun sportsSelectionPresenter(): o.SportsSelectionPresenter = o.SportsSelectionPresenter()

    /** The user's matches of a carousel (MyMatchesCarouselView). */
    fun myMatchesCarouselPresenter(): MyMatchesCarouselPresenter = MyMatchesCarouselPresenter(graphQlService)

    /** The register page's presenter, for the screen that hosts it. */
    fun create(host: Context): RegisterPresenter = RegisterPresenter(graphQlService, host.applicationContext)

    /** The chat request centre, over the chat feature and the social feature. */
    fun getChatRequestCenterPresenter(): com.app.dream11.chat.presenters.ChatRequestCenterPresenter =
        com.app.dream11.chat.presenters.ChatRequestCenterPresenter(application.getHaptikSdk().getChatFeature(), socialFeature())

    /** The message request form, over the profile feature and the social feature. */
    fun getMessageRequestFormPresenter(): com.app.dream11.chat.presenters.MessageRequestFormPresenter =
        com.app.dream11.chat.presenters.MessageRequestFormPresenter(
            ResourceProvider(application.application), o.ProfileFeature(graphQlService), socialFeature())

    /** The chat list (the chat tab), over the chat feature, the social feature and the contact sync. */
    fun create(listener: o.FlowOperationListener): com.app.dream11.chat.chatlist.ChatListPresenter =
        com.app.dream11.chat.chatlist.ChatListPresenter(listener, application.getHaptikSdk().getChatFeature(), socialFeature(),
            ContactSyncFeature(application.application), ResourceProvider(application.application))

    /** A chat channel's contest invites for a match (ChatActivity's CHAT_ALL_CONTEST_INVITE_FOR_CHANNEL). */
    fun allContestInviteForChannelPresenter(): com.app.dream11.chat.chatlist.contestinvitebottomsheet.AllContestInviteForChannelPresenter =
        com.app.dream11.chat.chatlist.contestinvitebottomsheet.AllContestInviteForChannelPresenter(
            ContestPresenterArgs(graphQlService, application, o.AppController(), OnBoardingChecker { false }),
            application.getHaptikSdk().getChatFeature(), socialFeature(), ResourceProvider(application.application))

    /** A chat channel's contest-invite sheet (the native home's CHAT_CONTEST_INVITE_BOTTOM_SHEET). */
    fun getContestInviteBottomSheetPresenter(): com.app.dream11.chat.chatlist.contestinvitebottomsheet.ContestInviteBottomSheetPresenter =
        com.app.dream11.chat.chatlist.contestinvitebottomsheet.ContestInviteBottomSheetPresenter(
            AppFeature(), application.getHaptikSdk().getChatFeature(), socialFeature(), ResourceProvider(application.application),
            ContestPresenterArgs(graphQlService, application, o.AppController(), OnBoardingChecker { false }))

    /** The recommended friends (AllRecommendedFriendFragment), and the action on a friend tapped there. */
    fun providePresenter(): o.AllRecommendedFriendPresenter =
        o.AllRecommendedFriendPresenter(graphQlService, o.ProfileFeature(graphQlService), friendActionHandler)

    fun provideFriendActionHandler(): o.FriendActionHandler = friendActionHandler

    private val friendActionHandler by lazy { o.FriendActionHandler() }

    /** A reaction's listing (ReactionListFragment, the pages of ReactionActivity's holder). */
    fun getReactionListPresenter(): ReactionListPresenter =
        ReactionListPresenter(socialFeature(), ResourceProvider(application.application))

    private fun socialFeature() = SocialFeature(
        application.application, graphQlService, o.DeviceProvider.get(application.application).getStorage())

    fun getMobileVerifyPresenter(): o.MobileVerifyPresenter = o.MobileVerifyPresenter(graphQlService, application.application)

    fun getGroupJoinPresenter(): com.app.dream11.chat.presenters.GroupJoinPresenter =
        com.app.dream11.chat.presenters.GroupJoinPresenter(application.getHaptikSdk().getChatFeature())

    fun getVerifyHomePresenter(): shared.VerifyHomePresenter = shared.VerifyHomePresenter(graphQlService, application.application)

    fun createPanPresenter(): o.PanVerificationPresenter = o.PanVerificationPresenter(graphQlService, application.application)

    fun getBankVerificationPresenter(): o.BankVerificationPresenter = o.BankVerificationPresenter(graphQlService, application.application)

    /** The notification centre (NotificationHomeFragment). */
    val notificationHomePresenter: o.NotificationHomePresenter
        get() = o.NotificationHomePresenter(graphQlService, application.application)

    /** The group picker (SELECT_GROUP): sends a message, a picture or a contest's invite to the chat picked. */
    fun selectGroupPresenter(): com.app.dream11.chat.groupshare.presenter.SelectGroupPresenter =
        com.app.dream11.chat.groupshare.presenter.SelectGroupPresenter(
            application.getHaptikSdk().getChatFeature(), ResourceProvider(application.application), AppFeature(),
            shared.ContestInviteFeature(graphQlService),
            ContestPresenterArgs(graphQlService, application, o.AppController(), OnBoardingChecker { false }),
            shared.RichLinkPreviewFeature())

    /** The chat's groups sheet (CONTEST_CHAT_NAVIGATION), over the chat feature and the social feature. */
    fun groupsBottomSheetPresenter(): com.app.dream11.chat.groups.GroupsBottomSheetPresenter =
        com.app.dream11.chat.groups.GroupsBottomSheetPresenter(
            application.getHaptikSdk().getChatFeature(), socialFeature(), ResourceProvider(application.application))

    /** The onboarding's add-name page (OnBoardingAddNameFragment). */
    fun addNamePresenter(): AddNamePresenter = AddNamePresenter(graphQlService, application.application)

    /** The onboarding's points-info page (PointsInfoFragment). */
    fun pointsInfoPresenter(): PointsInfoPresenter = PointsInfoPresenter(o.AppController())

    /** The contest PDF sheet (DOWNLOAD_PDF_REACT). */
    fun getDownloadPdfPresenter(): DownloadPdfPresenter = DownloadPdfPresenter(application.application)

    /** The PDF viewer (PdfViewerFragment). */
    fun getPdfViewerPresenter(): o.PdfViewerPresenter = o.PdfViewerPresenter(application.application)

    /** The full-screen video page (BrightCovePipFragment, BRIGHTCOVE_VIDEO_FULL_SCREEN). */
    fun getBrightCovePipPresenter(): shared.BrightCovePipPresenter = shared.BrightCovePipPresenter()

    /** The video page's quality sheet. */
    val streamingQualityPresenter: StreamingQualityPresenter
        get() = StreamingQualityPresenter()

    /** The referral screen's pages (ReferAFriendFragment, ReferFriendStatusFragment). */
    fun getReferFriendPresenter(): ReferFriendPresenter = ReferFriendPresenter()

    /** The payment offers page (PaymentOffersFragment) and its sheets. */
    fun getPaymentOffersPresenter(): shared.PaymentOffersPresenter = shared.PaymentOffersPresenter(graphQlService)

    fun getEnterAmountBottomSheetPresenter(): shared.EnterAmountBottomSheetPresenter = shared.EnterAmountBottomSheetPresenter()

    fun provideOffersDetailsBottomSheetPresenter(): OffersDetailsBottomSheetPresenter = OffersDetailsBottomSheetPresenter()

    /** The geo-blocker sheet. */
    fun createGeoBlockerPresenter(): GeoBlockerPresenter = GeoBlockerPresenter()

    /** The responsible-play banner (a new presenter for each banner). */
    fun getResponsiblePlayBannerPresenter(): ResponsiblePlayBannerPresenter = ResponsiblePlayBannerPresenter()

    /** The contest send button (a new presenter for each button). */
    fun getContestSendPresenter(): ContestSendPresenter = ContestSendPresenter()

    /** The page that edits a picture before it is sent to a chat (EditChatImageFragment). */
    fun createEditImageChatPresenter(): com.app.dream11.chat.EditImageChatPresenter =
        com.app.dream11.chat.EditImageChatPresenter(application.getHaptikSdk().getChatFeature())

    /** A group's share page (GroupShareFragment): its invite link copied, on WhatsApp or other apps. */
    fun createGroupSharePresenter(): com.app.dream11.chat.groups.GroupSharePresenter =
        com.app.dream11.chat.groups.GroupSharePresenter(application.getHaptikSdk().getChatFeature(),
            ContestPresenterArgs(graphQlService, application, o.AppController(), OnBoardingChecker { false }),
            ResourceProvider(application.application))

    /** The chat list's suggested-people band (ChatListSuggestedPeopleComponent, through o.ChatComponentsFactory). */
    fun chatListRecommendedProfilePresenter(listener: o.ChatListView.Listener): o.ChatListRecommendedProfilePresenter =
        o.ChatListRecommendedProfilePresenter(graphQlService, socialFeature(), ResourceProvider(application.application), listener)

    /** The groups list (GroupListFragment), over the chat feature and the social feature. */
    fun groupListPresenter(): com.app.dream11.chat.groups.GroupListPresenter =
        com.app.dream11.chat.groups.GroupListPresenter(application.getHaptikSdk().getChatFeature(), socialFeature(),
            ResourceProvider(application.application))

    /** A group's settings page (GroupSettingsFragment), over the app's chat. */
    /** The group form (CreateGroupFragment): names the group, makes it in the chat and adds the people picked. */
    fun provideCreateGroupPresenter(): com.app.dream11.chat.groups.CreateGroupPresenter =
        com.app.dream11.chat.groups.CreateGroupPresenter(application.getHaptikSdk().getChatFeature(),
            ResourceProvider(application.application), socialFeature(),
            ContestPresenterArgs(graphQlService, application, o.AppController(), OnBoardingChecker { false }))

    /** Adding people to a group (AddParticipantsLandingFragment): the contacts and friends tabs, the people picked. */
    fun createAddParticipantsLandingPresenter(): com.app.dream11.chat.presenters.AddParticipantsLandingPresenter =
        com.app.dream11.chat.presenters.AddParticipantsLandingPresenter(socialFeature(), application.getHaptikSdk().getChatFeature(),
            UserSearchFeature(graphQlService), ContactSyncFeature(application.application), ResourceProvider(application.application))

    /** The add-participants page's friends tab (FriendsListFragment): the user's followers. */
    fun friendsListPresenter(): com.app.dream11.chat.presenters.FriendsListPresenter =
        com.app.dream11.chat.presenters.FriendsListPresenter(socialFeature(), ContactSyncFeature(application.application),
            ResourceProvider(application.application))

    /** The add-participants page's contacts tab (Dream11ContactsListFragment). */
    fun getDream11ContactsListPresenter(): com.app.dream11.chat.presenters.Dream11ContactsListPresenter =
        com.app.dream11.chat.presenters.Dream11ContactsListPresenter(application.application, socialFeature(),
            ContactSyncFeature(application.application), ResourceProvider(application.application))

    fun createGroupSettingsPresenter(): com.app.dream11.chat.GroupSettingsPresenter =
        com.app.dream11.chat.GroupSettingsPresenter(ResourceProvider(application.application), application.getHaptikSdk().getChatFeature())

    companion object {
        private var instance: PresenterFactory? = null

        /** The factory, under the name the contest lists and sheets call. */
        @JvmStatic
        fun get(): PresenterFactory = getInstance()

        /** The factory, under the name the joined contests' page calls it by. */
        @JvmStatic
        fun getComponent(): PresenterFactory = getInstance()

        /** The factory, under the name some screens call it by. */
        @JvmStatic
        fun instance(): PresenterFactory = getInstance()

        @JvmStatic
        @Synchronized
        fun getInstance(): PresenterFactory {
            val application = DreamApplication.instance
            return instance?.takeIf { it.application === application }
                ?: PresenterFactory(application).also { instance = it }
        }
    }
}
