/*
 * A follow/follower page header that works as the view for FollowFollowerHeaderPresenter. bind
 * must run first: it stores the activity, page type and subtitle, inflates the header through data
 * binding, attaches itself to a presenter, adds the layout and asks the presenter to load the
 * header. The presenter then calls back setView to push its VM into the binding, onViewReady to
 * show the search tooltip, navigateBack, and onFlowState. Before bind, binding and activity are
 * null, so these callbacks do nothing.
 */
package com.app.dream11.social.headerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.dream11.BR
import com.app.dream11.core.DreamTooltipHelper
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.garmeza.feature.react.ReactRoute
import o.FollowFollowerHeaderPresenter
import o.FollowFollowerHeaderVM
import o.FollowFollowerHeaderView
import o.PageTypeResolver
import o.PresenterProvider
import com.app.dream11.R
import shared.ReactNavigator

class FollowFollowerHeader : RelativeLayout, FollowFollowerHeaderView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var binding: ViewDataBinding? = null
    private var headerPresenter: FollowFollowerHeaderPresenter? = null
    private var activity: BaseActivity? = null
    private var pageType = 0
    private var subtitle = ""

    /**
     * A pageType of 0 is replaced by PageTypeResolver's default, and a null subtitle becomes "".
     * The layout is inflated with attachToRoot false and then added by addView, so it is attached
     * exactly once.
     */
    fun bind(
        activity: BaseActivity,
        pageType: Int,
        subtitle: String?
    ) {
        this.activity = activity
        this.pageType = pageType
        this.subtitle = subtitle?:""
        if (pageType == 0){
            this.pageType=PageTypeResolver().defaultPageType()
        }
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_header_follow_follower,
            this,
            false
        )
        headerPresenter = PresenterProvider.getInstance().getFollowFollowerHeaderPresenter()?.apply {
            this.attachView(this@FollowFollowerHeader)
        }

        addView(binding?.root)
        updateTitle()
    }

    private fun updateTitle() = headerPresenter?.loadHeader(pageType, subtitle)

    override fun navigateBack() {
        activity?.onBackPressed()
    }

    override fun setView(vm: FollowFollowerHeaderVM) {
        binding?.setVariable(BR.pageVM, vm)
    }

    /**
     * An authenticated user goes straight to the FindPeople React route with a HashMap copy of the
     * flow-state extras. Otherwise the activity runs the flow state itself.
     */
    override fun onFlowState(flowState: FlowState, isAuthenticated: Boolean) {
        if (isAuthenticated) {
            activity?.let { ReactNavigator.openRoute(it, ReactRoute.FindPeople, HashMap(flowState.extras)) }
        }else{
            activity?.executeActivityFlowState(flowState)
        }
    }

    override fun onViewReady() {
        // Posting the tooltip queues it on the view's message loop behind the current work, so the
        // icon has been laid out before the tooltip is anchored to it. A layout without iv_search
        // shows no tooltip.
        findViewById<View>(R.id.iv_search)?.let {
            it.post {
                showTooltip(this,it)
            }

        }
    }

    /**
     * The header's context is cast to AppCompatActivity, so the header must be inflated with an
     * activity context or the cast throws.
     */
    private fun showTooltip(header: FollowFollowerHeader, view: View) {
        DreamTooltipHelper(header.context,header.context as AppCompatActivity).showTooltip(
                DreamTooltipHelper.TooltipInformation.USER_SEARCH_ICON_TOOLTIP,
                view
        )
    }
}
