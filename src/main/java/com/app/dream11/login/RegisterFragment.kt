/*
 * Runs the email-or-mobile registration screen, leaving the logic to a lazily built
 * RegisterPresenter and showing its RegisterPageVM through data binding. Property changes on the
 * page VM show or dismiss three dialogs, and view events open either a refusal ConfirmDialog or
 * the phone-number hint picker. The picker's result comes back under request code 1001 and goes to
 * the presenter. Every activity result is also passed to the social login manager, and a non-OK
 * picker result makes the next onResume refocus the mobile field and raise the keyboard.
 */
package com.app.dream11.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewConfiguration
import androidx.databinding.Observable
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.model.FlowState
import com.app.dream11.model.viewmodel.RegisterPageVM
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import common.ConfirmDialog
import common.ErrorDialog
import common.InfoDialog
import common.KeyboardUtils
import io.reactivex.Observable as LoginObservable
import common.BasePresenter as Presenter
import common.RegisterEmailMobileFragmentBinding
import common.RegisterPresenter
import common.PresenterFactory as RegisterPresenterFactory
import common.SettingInfoDialog
import shared.StringDecoderState
import common.ViewEvent

class RegisterFragment : BaseFragmentMVP<RegisterPageVM>(),
    ErrorDialog.Callback, SettingInfoDialog.Callback, InfoDialog.Callback {
    /**
     * Set in onActivityResult when the hint picker returns anything but RESULT_OK, then read and
     * cleared in onResume, so the refocus happens once per such result.
     */
    private var pendingResume = false
    /**
     * Read from the flow state in onCreate and onNewFlowState and passed to the presenter; the `as
     * String?` cast throws if the extra is a non-null value of another type.
     */
    private var phoneInitSettings: String? = null

    /**
     * Companion members are shared by all instances, and decode keeps its loop counters in the
     * shared StringDecoderState, not in locals.
     */
    companion object {
        private var stringShift = 49
        private var useByteSource = true
        private var useCharSource = true
        private var stringTable = charArrayOf()

        // Rebuilds an encoded string constant from the character table, reading the source backwards.
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
            // Holding the shared lock stops concurrent callers from overwriting each other's
            // StringDecoderState.length and index in the middle of a loop.
            synchronized(StringDecoderState.lock) {
                val table = stringTable
                val shift = stringShift
                // The source is picked in the order bytes, chars, ints; with both flags true, as
                // initialised, only the byte path runs and the other arguments are ignored.
                if (useByteSource) {
                    StringDecoderState.length = bytes!!.size
                    val result = CharArray(StringDecoderState.length)
                    StringDecoderState.index = 0
                    while (StringDecoderState.index < StringDecoderState.length) {
                        // Output position i takes the source element at length-1-i, so for length
                        // 3, result[0] comes from bytes[2]; the table index is that signed byte
                        // plus offset, and the character is the table char's code minus shift, so
                        // code 100 with shift 49 gives code 51.
                        result[StringDecoderState.index] =
                            (table[bytes[StringDecoderState.length - 1 - StringDecoderState.index] + offset].code - shift).toChar()
                        StringDecoderState.index++
                    }
                    return String(result)
                }
                if (useCharSource) {
                    StringDecoderState.length = chars!!.size
                    val result = CharArray(StringDecoderState.length)
                    StringDecoderState.index = 0
                    while (StringDecoderState.index < StringDecoderState.length) {
                        result[StringDecoderState.index] =
                            (table[chars[StringDecoderState.length - 1 - StringDecoderState.index].code - offset].code - shift).toChar()
                        StringDecoderState.index++
                    }
                    return String(result)
                }
                // Reached only when both flags are false; `ints!!` throws if ints is null.
                StringDecoderState.length = ints!!.size
                val result = CharArray(StringDecoderState.length)
                StringDecoderState.index = 0
                while (StringDecoderState.index < StringDecoderState.length) {
                    result[StringDecoderState.index] =
                        (table[ints[StringDecoderState.length - 1 - StringDecoderState.index] - offset].code - shift).toChar()
                    StringDecoderState.index++
                }
                return String(result)
            }
        }
    }

    /**
     * Created on first access; onCreate touches it before super.onCreate, so baseActivity must
     * already be usable at that point.
     */
    private val registerPresenter: RegisterPresenter by lazy {
        RegisterPresenterFactory.getInstance().create(baseActivity as Context)
    }
    /**
     * The three dialogs are built lazily with this fragment as their callback; pageCallback may
     * create one just to dismiss it.
     */
    private val infoDialog: InfoDialog by lazy {
        InfoDialog(baseActivity as Context, this as InfoDialog.Callback)
    }
    private val errorDialog: ErrorDialog by lazy {
        ErrorDialog(baseActivity, this as ErrorDialog.Callback)
    }
    private val settingInfoDialog: SettingInfoDialog by lazy {
        SettingInfoDialog(baseActivity as Activity, this as SettingInfoDialog.Callback)
    }


    override fun getPresenter(): Presenter<RegisterPageVM> {
        return presenterHolder()
    }

    /**
     * The cast throws if pageVM is null.
     */
    override fun onPageVMUpdate(pageVM: RegisterPageVM?) {
        bindPageVM(pageVM as RegisterPageVM)
    }


    /**
     * The flow extra is read and given to the presenter before super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        phoneInitSettings =
            flowState?.getExtra(decode(null, (ViewConfiguration.getScrollBarSize() shr 8) + 127, null, byteArrayOf()).intern()) as String?
        registerPresenter.setFlowExtra(phoneInitSettings)
        super.onCreate(savedInstanceState)
    }

    /**
     * Re-reads the extra when a new flow state arrives, so the presenter holds the latest value
     * before the base class handles the change.
     */
    override fun onNewFlowState(flowState: FlowState) {
        phoneInitSettings = flowState.getExtra(decode(null, Color.alpha(0) + 127, null, byteArrayOf()).intern()) as String?
        registerPresenter.setFlowExtra(phoneInitSettings)
        super.onNewFlowState(flowState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding waits until the view exists because bindPageVM casts and writes to rootBinding.
        bindPageVM(registerPresenter.pageVM)
    }

    fun presenterHolder(): RegisterPresenter {
        return registerPresenter
    }

    /**
     * Called from onViewCreated and from onPageVMUpdate; removing pageCallback before adding it
     * keeps it registered only once on a VM bound more than once.
     */
    fun bindPageVM(pageVM: RegisterPageVM) {
        val emailMobileFragmentBinding = rootBinding as RegisterEmailMobileFragmentBinding
        emailMobileFragmentBinding.viewModel = pageVM
        pageVM.removeOnPropertyChangedCallback(pageCallback)
        pageVM.addOnPropertyChangedCallback(pageCallback)
        setTitle(pageVM.pageTitle)
        emailMobileFragmentBinding.mobileInput.clearFocus()
        // The prefix field shows its text masked, as a password field does.
        emailMobileFragmentBinding.prefixEditText.transformationMethod = PasswordTransformationMethod.getInstance()
    }

    /**
     * Maps property ids 407, 418 and 419 to the device-verified, permission-info and
     * permission-setting flags; each flag shows its dialog when true and dismisses it when false,
     * and other ids or senders are ignored.
     */
    private val pageCallback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (sender !is RegisterPageVM) return
                if (407 == propertyId) {
                    if (sender.isShowDeviceVerified) {
                        errorDialog.show()
                    } else {
                        errorDialog.dismiss()
                    }
                } else if (418 == propertyId) {
                    if (sender.isShowPermissionInfo) {
                        infoDialog.show()
                    } else {
                        infoDialog.dismiss()
                    }
                } else if (419 == propertyId) {
                    if (sender.isShowPermissionSetting) {
                        settingInfoDialog.show()
                    } else {
                        settingInfoDialog.dismiss()
                    }
                }
            }
        }


    override fun onDataViewEvent(data: Any?) {
        super.onDataViewEvent(data)
        if (data is ViewEvent) {
            // A code equal to the presenter's statusCode shows the refusal dialog with the event's
            // message; any exception from building or showing it is printed, and the return skips
            // the 102 check.
            if (data.code == registerPresenter.statusCode) {
                try {
                    ConfirmDialog(
                        baseActivity as Context, RegisterFragmentDialogCallback(),
                        baseActivity.getString(R.string.register_refused_title),
                        data.message.toString(),
                        baseActivity.getString(R.string.common_ok),
                        R.drawable.ic_vector_spot_illustrations
                    ).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            // Code 102 starts the phone-number hint flow.
            if (data.code == 102)
                showHintPicker()
        }
    }


    private fun showHintPicker() {
        // The presenter is told before the picker starts, and it gets onHintFailed if building the
        // client or launching the intent throws.
        registerPresenter.onHintRequested()
        val hintRequest = HintRequest.Builder()
            .setPhoneNumberIdentifierSupported(true)
            .build()
        val options = CredentialsOptions.Builder()
            .forceEnableSaveDialog()
            .build()
        try {
            val credentialsClient = Credentials.getClient(requireContext(), options)
            val intent = credentialsClient.getHintPickerIntent(hintRequest)
            // Request code 1001 must match the check in onActivityResult, which routes the picked
            // number back to the presenter.
            startIntentSenderForResult(
                intent.intentSender,
                1001,
                null,
                0,
                0,
                0,
                Bundle()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            registerPresenter.onHintFailed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                val credential: Credential? =
                    data?.getParcelableExtra("com.google.android.gms.credentials.Credential")
                if (credential == null) {
                    registerPresenter.onCredentialUnavailable()
                } else {
                    val phone = credential.id
                    registerPresenter.onCredentialReceived(phone)
                }
            } else {
                // Result code 1002 counts as a cancel and any other non-OK code as a failure; both
                // arm pendingResume.
                if (resultCode != 1002) {
                    pendingResume = true
                    registerPresenter.onLoginFailed()
                } else {
                    registerPresenter.onLoginCancelled()
                    pendingResume = true
                }
            }
        }
        // Runs for every request code, including 1001, so the social login manager also sees the
        // hint picker's result.
        val result: LoginObservable<GoogleSignInAccount> =
            ServiceFactory.getInstance().serviceProvider.socialLoginManager().getLoginObservable(
                requestCode,
                resultCode,
                data
            )
        registerPresenter.onLoginResult(result)
    }

    override fun onResume() {
        super.onResume()
        if (pendingResume) {
            pendingResume = false
            val phoneEt =
                (rootBinding as RegisterEmailMobileFragmentBinding).mobileInput
            // The focus and keyboard request is posted on the field 200 ms later, not run at once
            // in onResume.
            phoneEt.postDelayed({
                phoneEt.requestFocus()
                KeyboardUtils.showKeyboard(requireActivity())
            }, 200)
        }
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden on every pause, which the delayed show in onResume reverses after
        // a picker result.
        KeyboardUtils.hideKeyboard(context)
    }

    override fun getFragmentLayout(): Int {
        return 2131559458
    }

    override fun onSettingInfoConfirmed() {
        registerPresenter.onSettingInfoConfirmed()
    }

    override fun onErrorDismissed() {
        registerPresenter.onErrorDismissed()
    }

    override fun onInfoDialogClosed() {
        registerPresenter.onInfoDialogClosed()
    }

    override fun onPermissionDenied() {
        registerPresenter.onPermissionDenied()
    }

    override fun onBackPressed(): Boolean {
        // The presenter hears of the back press first, and the base class's return value decides
        // whether it was consumed.
        registerPresenter.onBackRequested()
        return super.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
