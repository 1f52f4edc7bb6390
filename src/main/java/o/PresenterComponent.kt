package o

/** Makes the presenters of the social screens. */
class PresenterComponent private constructor() {
    fun imagePresenter(): ImagePresenter = ImagePresenter()

    /** The sheet of all reactions of a chat message, over the social feature (its events). */
    fun chatReactionViewAllPresenter(): com.app.dream11.chat.reaction.ChatReactionViewAllPresenter {
        val context = com.app.dream11.dream11.DreamApplication.instance.application
        return com.app.dream11.chat.reaction.ChatReactionViewAllPresenter(common.SocialFeature(
            context, common.PresenterFactory.getInstance().graphQlService, DeviceProvider.get(context).getStorage()),
            common.ResourceProvider(context))
    }

    /** A page of the reactions sheet: the users who gave a reaction, over the social feature. */
    fun chatReactionListingPresenter(): com.app.dream11.chat.reaction.ChatReactionListingPresenter {
        val context = com.app.dream11.dream11.DreamApplication.instance.application
        return com.app.dream11.chat.reaction.ChatReactionListingPresenter(common.SocialFeature(
            context, common.PresenterFactory.getInstance().graphQlService, DeviceProvider.get(context).getStorage()),
            common.ResourceProvider(context))
    }

    /** The chat's GIF sheet, over the social feature (its search tags). */
    fun gifBottomSheetPresenter(): com.app.dream11.chat.presenters.GifBottomSheetPresenter {
        val context = com.app.dream11.dream11.DreamApplication.instance.application
        return com.app.dream11.chat.presenters.GifBottomSheetPresenter(common.SocialFeature(
            context, common.PresenterFactory.getInstance().graphQlService, DeviceProvider.get(context).getStorage()))
    }

    /** The report sheet: what it shows and whom it tells are the host's (set on the presenter). */
    fun provideReportReasonPresenter(): common.ReportReasonPresenter = common.ReportReasonPresenter()

    /** The unblock sheet, over the profile feature (the backend's unblock). */
    fun unblockUserPresenter(callback: UnBlockUserCallback?): UnBlockUserPresenter {
        val context = com.app.dream11.dream11.DreamApplication.instance.application
        return UnBlockUserPresenter(callback, ProfileFeature(common.PresenterFactory.getInstance().graphQlService),
            common.ResourceProvider(context))
    }

    companion object {
        private val component = PresenterComponent()

        @JvmStatic
        fun get(): PresenterComponent = component

        /** The same, under the name the report sheet calls it. */
        @JvmStatic
        fun component(): PresenterComponent = component
    }
}
