/*
 * Hosts the pending-request icon layout in a FrameLayout and passes incoming data to a
 * pending-request presenter through a ComponentHelper. The inner Helper supplies the layout, the
 * binding variable id and the presenter. The presenter is created lazily on first use and kept
 * from then on.
 */
package com.app.dream11.social.pendingrequest

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.app.dream11.R
import com.app.dream11.chat.ComponentHelper
import o.PresenterFactory

class PendingRequestIconComponent : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)


    private fun currentPresenter(): PendingRequestPresenter {
        return pendingRequestPresenter
    }


    inner class Helper : ComponentHelper<PendingRequestModel>(this@PendingRequestIconComponent) {
        override fun getScreenPresenter(): PendingRequestPresenter {
            return currentPresenter()
        }

        // Data binding variable id of the icon layout
        override fun getBindingVariableId(): Int = 11
        override fun getLayout() = R.layout.component_pending_request_icon
    }

    private val pendingRequestPresenter by lazy { PresenterFactory.get().createPendingRequestPresenter() }

    private val helper: ComponentHelper<PendingRequestModel> = Helper()

    /**
     * bindData runs only if the helper's presenter is a PendingRequestPresenter. Any other
     * presenter type makes this call do nothing.
     */
    fun setData(data: PendingRequestData) {
        helper.presenter.let {
            if (it is PendingRequestPresenter) {
                it.bindData(data)
            }
        }
    }
}
