/*
 * Collects an email address on a screen with a hidden toolbar, with submit state and validation
 * handed to a presenter from the injector. Once a view model is bound, a text watcher on the email
 * field enables submit only for non-empty text and asks the presenter to validate after each
 * change. The presenter reports back through AddEmailEvent. Type 0 clears the field. Types 1 and 2
 * report success or failure to the React side, using a callback key stored in the flow state, and
 * then to the host activity, which finishes. Social sign-in results arriving in onActivityResult
 * go to the presenter as a login stream tagged with its platform.
 */
package com.app.dream11.addemail

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.app.dream11.R
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.core.service.graphql.api.type.SocialPlatforms
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.model.FlowStateResult
import com.facebook.react.bridge.WritableNativeMap
import com.google.android.material.textfield.TextInputEditText
import o.AddEmailEvent
import o.AddEmailPresenter
import o.AddEmailViewModel
import common.BasePresenter
import com.app.dream11.react.ReactCallbackKey as CallbackKey
import o.Injector
import o.ReactEvents
import common.SocialLoginConstants

class AddEmailFragment : BaseFragmentMVP<AddEmailViewModel>() {

    companion object

    private val addEmailPresenter: AddEmailPresenter by lazy {
        Injector.getComponent().addEmailPresenter()
    }

    override fun onPageVMUpdate(vm: AddEmailViewModel) {
        bindViewModel(vm)
    }

    override fun onResume() {
        super.onResume()
        hideToolBar()
    }

    override fun getPresenter(): BasePresenter<AddEmailViewModel> {
        return addEmailPresenter
    }

    fun bindViewModel(permission: AddEmailViewModel) {
        // Binding is skipped when there is no layout binding, but the text watcher is still
        // attached, and that step needs the fragment's view.
        if (rootBinding != null) {
            rootBinding.setVariable(2, permission)
        }
        attachTextWatcher()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getFragmentLayout(): Int {
        return 2131558948
    }

    override fun onDataViewEvent(data: Any?) {
        super.onDataViewEvent(data)
        if (data is AddEmailEvent) {
            when (data.type()) {
                0 -> {
                    val addEmail = requireView().findViewById<TextInputEditText>(R.id.addEmail)
                    addEmail.setText("")
                }
                1 -> {
                    sendResult(true)
                    // The React event is emitted before the activity receives its result and
                    // finishes.
                    baseActivity.setResultAndFinish(FlowStateResult(true))
                }
                2 -> {
                    sendResult(false)
                    baseActivity.setResultAndFinish(FlowStateResult(false))
                }
            }
        }
    }

    private fun sendResult(isSuccess: Boolean) {
        val params = WritableNativeMap()
        // shouldShowAddEmail is always true in this payload, so only emailAddedSuccess carries the
        // outcome.
        params.putBoolean("shouldShowAddEmail", true)
        params.putBoolean("emailAddedSuccess", isSuccess)
        // The callback key comes from the flow state this fragment was started with.
        val callbackKey = flowState.getString("ADD_EMAIL_CALLBACK_KEY")
        ReactEvents.emit(CallbackKey(callbackKey), ReactEvents.Payload.Map(params))
    }

    private fun attachTextWatcher() {
        val addEmail = requireView().findViewById<TextInputEditText>(R.id.addEmail)
        addEmail.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                // For example, clearing the field to "" disables submit and typing "a" enables it.
                // Validation then runs in afterTextChanged, which TextWatcher calls after
                // onTextChanged.
                if (p0.isEmpty()) {
                    addEmailPresenter.setSubmitEnabled(false)
                } else {
                    addEmailPresenter.setSubmitEnabled(true)
                }
            }

            override fun afterTextChanged(p0: Editable) {
                addEmailPresenter.validate()
            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val loginObservable = ServiceFactory.getInstance()
            .serviceProvider
            .socialLoginManager()
            .handleActivityResult(requestCode, resultCode, data)
        // The social login manager handles the result whatever its source. Any request code other
        // than the Google sign-in code is labelled FACEBOOK.
        addEmailPresenter.login(
                loginObservable,
                if (requestCode == SocialLoginConstants.GOOGLE_SIGN_IN_REQUEST_CODE) SocialPlatforms.GOOGLE
                else SocialPlatforms.FACEBOOK
        )

    }
}
