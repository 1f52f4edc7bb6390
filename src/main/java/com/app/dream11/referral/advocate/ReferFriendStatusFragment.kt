/*
 * Shows the referral's friends page. Each load asks the presenter for the referral details and, on
 * the main thread, writes the amounts, the received share as a percentage bar, the friend count,
 * the promo message and the friends' list. A reminder asks the presenter, reports the count in a
 * snackbar and then loads the page again. Every subscription goes into one CompositeDisposable,
 * which is cleared when the view is destroyed, at the same time as the ButterKnife binding is
 * undone.
 */
package com.app.dream11.referral.advocate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.app.dream11.R
import com.app.dream11.dream11.BaseFragment
import com.app.dream11.model.FlowState
import com.app.dream11.model.ReferralDetails
import com.app.dream11.ui.DreamRecyclerView
import com.app.dream11.ui.GradientProgressBar
import com.app.dream11.utils.FlowStates
import com.garmeza.design.button.D11Button
import com.garmeza.design.textview.D11TextView
import common.ReferFriendPresenter
import common.UiSchedulers
import io.reactivex.disposables.CompositeDisposable
import o.Dialogs

/**
 * The referral screen's friends page (FRIEND_STATUS, OPEN_FRIEND_STATUS_FRAGMENT): what the referrals earned, what
 * is received and to be earned, the friends who joined with their status, and a reminder to the friends not reminded
 * yet. Its views are bound by ButterKnife (ReferFriendStatusFragment_ViewBinding).
 */
class ReferFriendStatusFragment : BaseFragment() {
    /**
     * These are public fields so that the ButterKnife binding can set them. They stay null until
     * bind runs in onCreateView, which is why each use goes through a safe call.
     */
    @JvmField var tvEarningAmount: D11TextView? = null
    @JvmField var tvToBeEarnedAmount: D11TextView? = null
    @JvmField var btnInviteMoreFriends: D11Button? = null
    @JvmField var rvFriendList: DreamRecyclerView? = null
    @JvmField var tvReceivedAmount: D11TextView? = null
    @JvmField var tvTotalAmount: D11TextView? = null
    @JvmField var tvFriendsJoined: D11TextView? = null
    @JvmField var invitePromoMsg: D11TextView? = null
    @JvmField var imgAlertIcon: ImageView? = null
    @JvmField var btnPokeAll: D11Button? = null
    @JvmField var imgCancel: ImageView? = null
    @JvmField var root: ViewGroup? = null
    @JvmField var receivedProgressBar: GradientProgressBar? = null
    @JvmField var invitePromoMessageLayout: RelativeLayout? = null

    private val presenter: ReferFriendPresenter by lazy(ReferFriendPresenterProvider)
    private val disposables = CompositeDisposable()
    private var unbinder: Unbinder? = null
    private var details: ReferralDetails? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_refer_friend_status, container, false)
        rootView = view
        // Binds the fields before anything below touches them, and keeps the unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view)
        // The layout manager is set once per view; the adapter comes only with the details.
        rvFriendList?.layoutManager = LinearLayoutManager(context)
        loadDetails()
        return view
    }

    private fun loadDetails() {
        // Called when the view is made and again after a reminder. Each request is added to the
        // composite, so clearing it ends any request still running.
        disposables.add(presenter.getReferralDetails()
            .observeOn(UiSchedulers.mainThread())
            .subscribe(::showDetails) { showError(root, it) })
    }

    private fun showDetails(referralDetails: ReferralDetails) {
        // Kept for onPokeAllClick, which returns at once until a load has succeeded.
        details = referralDetails
        tvEarningAmount?.text = getString(R.string.referral_earned, presenter.formatAmount(referralDetails.earned))
        tvToBeEarnedAmount?.text = getString(R.string.referral_to_be_earned, presenter.formatAmount(referralDetails.toBeEarned))
        tvReceivedAmount?.text = getString(R.string.referral_received, presenter.formatAmount(referralDetails.received))
        tvTotalAmount?.text = getString(R.string.referral_total, presenter.formatAmount(referralDetails.total))
        // With a maximum of 100, the progress reads as a percentage. Received 150 of a total of
        // 600 gives 150 * 100 / 600 = 25, and 1 of 3 gives 33, because the fraction is cut off. A
        // total of zero or less shows 0 rather than dividing.
        receivedProgressBar?.max = 100
        receivedProgressBar?.progress =
            if (referralDetails.total > 0) (referralDetails.received * 100 / referralDetails.total).toInt() else 0
        tvFriendsJoined?.text = getString(R.string.referral_friends_joined, referralDetails.friends.size)
        val promo = referralDetails.promoMessage
        // A null or empty promo hides the whole layout. onPromoCancelClick also hides it, but only
        // until the next load shows it again for a non-empty promo.
        invitePromoMessageLayout?.visibility = if (promo.isNullOrEmpty()) View.GONE else View.VISIBLE
        invitePromoMsg?.text = promo
        // Shown only while at least one friend has not been reminded; an empty friends list hides
        // it.
        btnPokeAll?.visibility = if (referralDetails.friends.any { !it.isReminded }) View.VISIBLE else View.GONE
        rvFriendList?.adapter = FriendsAdapter(referralDetails.friends)
    }

    fun inviteMoreFriendClick() {
        performFlowOperation(FlowState(FlowStates.INVITE_FRIEND))
    }

    fun alertIconClick() {
        Dialogs.showMessage(activity, getString(R.string.friend_status_title), getString(R.string.referral_earning_info))
    }

    /**
     * Ignores the view it is given and shows the same dialog as the alert icon.
     */
    fun onClick(view: View) {
        alertIconClick()
    }

    fun onPromoCancelClick() {
        invitePromoMessageLayout?.visibility = View.GONE
    }

    /** Reminds the friends not reminded yet, then reads the page again (the backend marks whom it reminded). */
    fun onPokeAllClick() {
        val referralDetails = details ?: return
        disposables.add(presenter.remindFriends(referralDetails)
            .observeOn(UiSchedulers.mainThread())
            .subscribe({ count ->
                val message = if (count > 0) getString(R.string.referral_reminded, count)
                else getString(R.string.referral_no_pending_friends)
                // The snackbar shows the reminded count, or the no-pending message when the count
                // is zero or less. The reload then brings the friends' new status, which may hide
                // this button.
                showSnackBar(root, "", message, true)
                loadDetails()
            }) { showError(root, it) })
    }

    override fun onDestroyView() {
        // clear disposes the requests but leaves the composite usable, and that matters because
        // the same field takes the requests of a view made again later.
        disposables.clear()
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    /**
     * Lists the friends in the order the details give them, one row each with the team name,
     * status and earning.
     */
    private class FriendsAdapter(private val friends: List<ReferralDetails.ReferredFriend>) :
        RecyclerView.Adapter<FriendsAdapter.Holder>() {
        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(R.id.tvFriendName)
            val status: TextView = view.findViewById(R.id.tvFriendStatus)
            val earning: TextView = view.findViewById(R.id.tvFriendEarning)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_referred_friend, parent, false))

        override fun getItemCount(): Int = friends.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val friend = friends[position]
            holder.name.text = friend.teamName
            holder.status.text = friend.status
            holder.earning.text = o.AmountFormatter.format(friend.earned, true, 2)
        }
    }
}
