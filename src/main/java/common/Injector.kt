package common

import com.app.dream11.payment.deposit.alralin.NewAlraLinFragment
import com.app.dream11.payment.deposit.netbanking.NetBankingPageFragment
import com.app.dream11.payment.deposit.walletspage.NewWalletsPageFragment
import com.app.dream11.payment.managecards.ManageAlraLinCardsFragment
import com.app.dream11.social.usersearch.ui.UserSearchFragment

/**
 * Fills a payment screen's (or the user search's) @Injected presenter from the app's presenter factory, when the
 * screen attaches; hands the factory to views that fetch their presenter.
 */
object Injector {
    /** The app's presenter factory, for the views that fetch their presenter from it (MyPromotionView). */
    @JvmStatic
    fun getComponent(): PresenterFactory = PresenterFactory.getInstance()

    /** The app's presenter factory, for the screens that fetch their presenter from it (the contest home's holder). */
    @JvmStatic
    fun get(): PresenterFactory = PresenterFactory.getInstance()

    /** The same, for the screens that ask for the injector itself (the rewards page). */
    @JvmStatic
    fun getInstance(): Injector = this

    /** The rewards page's presenter. */
    fun getRewardPresenter(view: shared.RewardView): shared.RewardPresenter = shared.RewardPresenter(view)

    /** The post-round-lock full scorecard's page. */
    @JvmStatic
    fun inject(fragment: com.app.dream11.contest.scorecard.FullScorecardFragment) {
        fragment.mFullScorecardPresenter = PresenterFactory.getInstance().fullScorecardPresenter()
    }

    @JvmStatic
    fun inject(fragment: NewAlraLinFragment) {
        fragment.alraLinPresenter = PresenterFactory.getInstance().getAlraLinPresenter()
    }

    @JvmStatic
    fun inject(fragment: NetBankingPageFragment) {
        fragment.netBankingPresenter = PresenterFactory.getInstance().getNetBankingPresenter()
    }

    @JvmStatic
    fun inject(fragment: NewWalletsPageFragment) {
        fragment.walletPresenter = PresenterFactory.getInstance().getWalletPresenter()
    }

    @JvmStatic
    fun inject(fragment: ManageAlraLinCardsFragment) {
        fragment.savedCardsPresenter = PresenterFactory.getInstance().getManageDreamPayCardsPresenter()
    }

    fun getDream11ContactsListPresenter() = PresenterFactory.getInstance().getDream11ContactsListPresenter()

    @JvmStatic
    fun inject(fragment: UserSearchFragment) {
        fragment.userSearchPresenter = PresenterFactory.getInstance().userSearchPresenter()
    }
}
