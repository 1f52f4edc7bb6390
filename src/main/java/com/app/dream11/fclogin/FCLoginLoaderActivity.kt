/*
 * Hosts the loader screen in a toolbar-less activity whose fragments go into frameCustomLoader. It
 * subscribes to FeatureUpdateStream and closes itself once an FC_LOGIN_COMPLETED event arrives.
 * Every back action, including the one passed on from React, ends in finish().
 */
package com.app.dream11.fclogin

import android.os.Bundle
import com.app.dream11.R
import com.app.dream11.core.event.EventType
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import io.reactivex.disposables.CompositeDisposable
import o.FeatureUpdateStream
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import common.FragmentHelper

class FCLoginLoaderActivity : BaseActivity(), DefaultHardwareBackBtnHandler {

    private val prefs by lazy {
        ServiceFactory.getInstance().getDevice().getStorage().getPreferenceStore().getPrefs()
    }

    private val disposable by lazy {
        CompositeDisposable()
    }

    private val helper by lazy {
        FragmentHelper(supportFragmentManager, R.id.frameCustomLoader)
    }

    override fun getFragmentHelper(): FragmentHelper = helper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setChildsContent(R.layout.activity_fc_login_loader)
        hideToolbar()
        // The subscription is kept in disposable so onDestroy can end it.
        disposable.add(FeatureUpdateStream().observe()
                .subscribe {
                    if (it.eventType == EventType.FC_LOGIN_COMPLETED) {
                        // The flag is written before finish, so it is set by the time the activity
                        // closes.
                        prefs.put("clearDeeplink", true)
                        onBackPressed()
                    }
                })
    }

    override fun handleFlowState(flowState: FlowState?): Boolean {
        return when {
            // Returning true claims FC_LOGIN_LOADER here. Any other state, including a null
            // flowState, goes to BaseActivity.
            flowState?.flowState == FlowStates.FC_LOGIN_LOADER -> true
            else -> super.handleFlowState(flowState)
        }
    }
    override fun onResume() {
        super.onResume()
        hideToolbar()
    }

    /**
     * Calls finish directly instead of super.onBackPressed.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun invokeDefaultOnBackPressed() {
        onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!disposable.isDisposed) disposable.dispose()
    }

}
