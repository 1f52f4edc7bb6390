/*
 * Shows the referral's first page. When the view is made it asks the presenter for the referral
 * details, then fills the code and the per-friend message on the main thread. It keeps the details
 * so that the invite button can share the code. A load error hides the progress bar and shows the
 * error in its container, and the friends' status button hands the flow on to FRIEND_STATUS.
 */
package com.app.dream11.referral.advocate

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.app.dream11.R
import com.app.dream11.dream11.BaseFragment
import com.app.dream11.model.FlowState
import com.app.dream11.model.ReferralDetails
import com.app.dream11.utils.FlowStates
import common.ReferFriendPresenter
import common.UiSchedulers
import io.reactivex.disposables.Disposable

/**
 * The referral screen's first page (INVITE_FRIEND): the user's invite code and what a friend who joins with it
 * brings, from the backend; the invite shares the code, and the friends' status opens the second page.
 */
class ReferAFriendFragment : BaseFragment() {
    /**
     * Made on first use by ReferFriendPresenterProvider, the same provider that the friends page
     * uses.
     */
    private val presenter: ReferFriendPresenter by lazy(ReferFriendPresenterProvider)
    private var disposable: Disposable? = null
    private var details: ReferralDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the fragment's onCreateOptionsMenu is not called and its menu is not
        // added.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_refer_a_friend, container, false)
        rootView = view
        view.findViewById<View>(R.id.btnInviteFriends).setOnClickListener { shareInvite() }
        view.findViewById<View>(R.id.btnFriendStatus).setOnClickListener {
            performFlowOperation(FlowState(FlowStates.FRIEND_STATUS))
        }
        // A new request is made each time the view is made. Both results come back on the main
        // thread, and each callback returns early if the view is already gone.
        disposable = presenter.getReferralDetails()
            .observeOn(UiSchedulers.mainThread())
            .subscribe(::showDetails, ::showLoadError)
        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_refer_a_friend, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun showDetails(referralDetails: ReferralDetails) {
        details = referralDetails
        val view = view ?: return
        view.findViewById<ProgressBar>(R.id.referralProgress).visibility = View.GONE
        view.findViewById<TextView>(R.id.tvReferralCode).text = referralDetails.referralCode
        view.findViewById<TextView>(R.id.tvReferralMessage).text =
            getString(R.string.referral_earn_message, presenter.formatAmount(referralDetails.amountPerFriend))
    }

    private fun showLoadError(error: Throwable) {
        val view = view ?: return
        view.findViewById<ProgressBar>(R.id.referralProgress).visibility = View.GONE
        showError(view.findViewById(R.id.referralErrorContainer), error)
    }

    /** Shares the invite with the code through the apps that send text (nothing until the code has come). */
    private fun shareInvite() {
        // A null or empty code ends here, so a tap before the details arrive, or after a failed
        // load, does nothing.
        val code = details?.referralCode?.takeIf { it.isNotEmpty() } ?: return
        // The host activity's callFrom extra goes with the event, and it is null when the activity
        // was started without it.
        presenter.trackEvent("Refer-a-friend Shared", baseActivity.intent.getStringExtra("callFrom"))
        val share = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, getString(R.string.referral_share_message, code))
        startActivity(Intent.createChooser(share, getString(R.string.invite_friends)))
    }

    override fun onDestroyView() {
        // Ends the pending request along with the view; the next onCreateView starts a new one.
        disposable?.dispose()
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): ReferAFriendFragment = ReferAFriendFragment()
    }
}
