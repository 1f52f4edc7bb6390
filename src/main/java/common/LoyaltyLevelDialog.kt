/*
 * Each time it is shown, the dialog loads the user's tier through the GraphQL service. It fills in
 * the current level's name and rank and the next level's name, and a failure puts the error
 * message in the name field. Dismissing the dialog disposes the running load.
 */
package common

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import com.app.dream11.R
import com.app.dream11.model.FlowState
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The signed-in user's loyalty level (FIRST_PERSON_LOYALTY_LEVEL): the level and its rank from the backend (the user's
 * tier), and the next level; the close button closes it.
 */
class LoyaltyLevelDialog(private val activity: Activity, private val flowState: FlowState) : Dialog(activity) {
    private var disposable: Disposable? = null

    init {
        setContentView(R.layout.dialog_loyalty_level)
        findViewById<TextView>(R.id.loyaltyLevelClose).setOnClickListener { dismiss() }
        setOnDismissListener { disposable?.dispose() }
    }

    override fun show() {
        super.show()
        val service = PresenterFactory.getInstance().graphQlService
        // The request starts after super.show(), so its views exist when results come back on the
        // main thread. The disposable kept here is the one the dismiss listener set in init
        // cancels.
        disposable = service.observable(service.getTierInitInfo(false))
            .subscribeOn(Schedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .subscribe({ response ->
                val tier = response.data?.me?.myTier
                // With no current tier, the name and rank keep the text they already had.
                tier?.currentTier?.let {
                    findViewById<TextView>(R.id.loyaltyLevelName).text = it.name
                    findViewById<TextView>(R.id.loyaltyLevelRank).text = TierUtils.getRankText(it.rank)
                }
                tier?.nextTier?.let {
                    findViewById<TextView>(R.id.loyaltyNextLevel).text = activity.getString(R.string.loyalty_next_level, it.name)
                }
            }, {
                findViewById<TextView>(R.id.loyaltyLevelName).text = it.message
            })
    }
}
