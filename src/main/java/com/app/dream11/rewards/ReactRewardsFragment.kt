/*
 * Hosts a React-based rewards screen inside a FrameLayout that places a full-screen spinner
 * overlay above the React view until removeLoader runs. onCreate builds the root container and
 * registers this fragment with the presenter as its view. onCreateView queues the child views onto
 * the main thread and opens a channel subscription, which onDestroyView releases. removeLoader
 * removes the overlay and detaches the presenter, and acts only while the overlay is still
 * visible. newInstance stores the component name and any initial params in the fragment arguments
 * under fixed keys.
 */
package com.app.dream11.rewards

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.app.dream11.core.service.PermissionEnum
import com.app.dream11.dream11.BaseActivity
import com.garmeza.react.D11ReactFragment
import common.Injector
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import o.MainThreadHandler as MainThread
import shared.ChannelHelper
import shared.ChannelUtils
import shared.ChildFragmentHost as ChildHost
import shared.RewardPresenter
import shared.RewardView

class ReactRewardsFragment : D11ReactFragment(), RewardView {
    /**
     * Created once in onCreate and returned from every onCreateView call, so the same container
     * lives across view recreation.
     */
    lateinit var rootView: FrameLayout

    /**
     * Assigned only by createProgressBarLayout inside the posted block, so removeLoader must run
     * after that block has run.
     */
    lateinit var progressBarLayout: FrameLayout

    private var channelHelper: ChannelHelper? = null

    /**
     * Set only when the channel reported a connection at view creation; onDestroyView accepts it
     * being null.
     */
    private var channelSubscription: Disposable? = null

     lateinit var presenter: RewardPresenter

    /**
     * Builds a full-size overlay with a solid background and a centred, indeterminate large
     * spinner. Because it is added after the React view, it draws on top of it.
     */
    private fun createProgressBarLayout(): FrameLayout {
        progressBarLayout = FrameLayout(requireContext())
        progressBarLayout.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        progressBarLayout.setBackgroundColor(ContextCompat.getColor(progressBarLayout.context, 2131100079))

        // Progress bar
        val progressBar = ProgressBar(activity, null, android.R.attr.progressBarStyleLarge)
        val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        progressBar.layoutParams = layoutParams
        progressBar.isIndeterminate = true
        progressBarLayout.addView(progressBar)

        return progressBarLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootView = FrameLayout(requireContext())
        // Passes this fragment to the presenter as its RewardView.
        presenter = Injector.getInstance().getRewardPresenter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Avoid to add child views twice.
        if(rootView.indexOfChild(super.onCreateView(inflater, container, savedInstanceState)) == -1) {
            // Adding is deferred to the main-thread queue, so rootView is first returned empty.
            // The React view and then the overlay are appended afterwards, and this order puts the
            // overlay on top.
            MainThread.post {
                rootView.addView(super.onCreateView(inflater, container, savedInstanceState))
                rootView.addView(createProgressBarLayout())
            }
        }

        // Subscribe for channel
        channelHelper = ChannelHelper()
        // Subscribes only if the new helper reports a connection.
        subscribeChannel()
        return rootView
    }

    private fun subscribeChannel() {
        // With a null helper or no connection, no subscription is made and channelSubscription
        // keeps its previous value.
        if(channelHelper?.isConnected() == true) {
            // Channel messages and errors are ignored
            channelSubscription = channelHelper?.openChannel()?.subscribe(
                Consumer<PermissionEnum> { },
                Consumer<Throwable> { })
        }
    }

    override fun onResume() {
        super.onResume()
        (parentFragment?.activity as? BaseActivity)?.hideToolbar()
        (parentFragment?.activity as? BaseActivity)?.hideImage()
        // Only a parent that is a ChildHost is told that this child has resumed.
        if(parentFragment is ChildHost) {
            (parentFragment as ChildHost?)?.onChildFragmentResumed(this)
        }
    }


    override fun removeLoader() {
        MainThread.post {
            // After the first call the overlay is GONE and the presenter is detached, so this
            // check turns later calls into no-ops.
            if (progressBarLayout.visibility == View.VISIBLE) {
                progressBarLayout.visibility = View.GONE
                rootView.removeView(progressBarLayout)
                presenter.detach()
            }
        }
    }


    /**
     * Unsubscribe from channel and destroy the view
     */
    override fun onDestroyView() {
        channelSubscription?.let {
            ChannelUtils.unsubscribe(it)
        }
        super.onDestroyView()
    }

    companion object {

        /**
         * params is stored only when it is non-null, so otherwise the initial-params key is absent
         * rather than null.
         */
        fun newInstance(moduleName: String, params: Bundle?): ReactRewardsFragment {
            val frag = ReactRewardsFragment()
            val args = Bundle()
            args.putString("arg_component_name", moduleName)
            if (params != null) {
                args.putBundle("arg_initial_params", params)
            }
            frag.arguments = args
            return frag
        }
        }
}
