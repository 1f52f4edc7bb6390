/*
 * Runs the login flow: it inflates the login layout, sets up LoginController and
 * ReferralController, and swaps fragments in R.id.container through FragmentHelper as FlowState
 * values reach handleFlowState. createFragment turns each flow state into a fragment, but for
 * FAIRPLAY_VIOLATION and APP_PERMISSIONS it opens another screen and returns null. Back presses
 * pop the fragment back stack, send the referral registration screen back to login selection, and
 * otherwise finish the activity. A lazily created disposable bag holds the login-completed
 * subscription until onDestroy disposes it.
 */
package com.app.dream11.login

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.app.dream11.R
import com.app.dream11.accountdeactivated.AccountDeactivatedFragment
import com.app.dream11.core.event.EventType
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.BaseFragment
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.login.ui.EnterMobileNumberFor2FAFragment
import com.app.dream11.login.ui.EnterOTPForMobileVerificationFor2FAFragment
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowState
import com.app.dream11.model.NewEvents
import com.app.dream11.utils.FlowStates
import com.garmeza.feature.react.ReactRoute
import common.CipherState
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import common.FragmentHelper
import common.LoginController
import common.LoginVerificationListener
import common.UiSchedulers as MainSchedulers
import shared.ReactNavigator
import common.ReferralController
import io.reactivex.schedulers.Schedulers as WorkSchedulers
import java.io.Serializable

class LoginSelectionActivity : BaseActivity() {

    companion object {
        private const val SHOW_TYPE = "show_type"

        /**
         * decryptString clones this array before each use, so nothing prepareKey does to the key
         * can change it. Entries 0 to 15 are used one per round, and entries 16 and 17 are applied
         * after the loop.
         */
        private val STRING_KEY = intArrayOf(
            -825859937, 1874727625, 661553694, -571066834, 2056667801, -12282312, -1457443196,
            276445860, -1912593327, -428873715, -1121528701, 1263840446, 64717326, 191175609, -1101370756, 82270834,
            -1363854627, -1202268221
        )

        // Decodes a string constant that is stored encrypted in the code.
        private fun decryptString(encoded: IntArray, length: Int): String {
            // index, left and right live in the shared CipherState object, so two threads decoding
            // at once would overwrite each other's progress without this lock.
            synchronized(CipherState.lock) {
                val block = CharArray(4)
                // Each pair of ints gives four chars, so for four ints the output holds eight
                // chars. The loop reads encoded[index + 1], so encoded must have an even size.
                val output = CharArray(encoded.size shl 1)
                val key = STRING_KEY.clone()
                CipherState.index = 0
                while (CipherState.index < encoded.size) {
                    // Splitting each int into high and low 16-bit chars and joining them again
                    // leaves left and right equal to the two input ints.
                    block[0] = (encoded[CipherState.index] shr 16).toChar()
                    block[1] = encoded[CipherState.index].toChar()
                    block[2] = (encoded[CipherState.index + 1] shr 16).toChar()
                    block[3] = encoded[CipherState.index + 1].toChar()
                    CipherState.left = (block[0].code shl 16) + block[1].code
                    CipherState.right = (block[2].code shl 16) + block[3].code
                    CipherState.prepareKey(key)
                    // Each of the sixteen rounds XORs left with one key word, mixes it into right
                    // through CipherState.round, and swaps the halves. The swap after the loop
                    // undoes the last round's swap before key[16] and key[17] are applied.
                    for (step in 0 until 16) {
                        CipherState.left = CipherState.left xor key[step]
                        CipherState.right = CipherState.round(CipherState.left) xor CipherState.right
                        val swap = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = swap
                    }
                    val swap = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = swap xor key[16]
                    CipherState.left = CipherState.left xor key[17]
                    block[0] = (CipherState.left ushr 16).toChar()
                    block[1] = CipherState.left.toChar()
                    block[2] = (CipherState.right ushr 16).toChar()
                    block[3] = CipherState.right.toChar()
                    CipherState.prepareKey(key)
                    // Pair number index/2 fills output slots index*2 to index*2+3. For example,
                    // index 2 writes slots 4 to 7.
                    output[CipherState.index shl 1] = block[0]
                    output[(CipherState.index shl 1) + 1] = block[1]
                    output[(CipherState.index shl 1) + 2] = block[2]
                    output[(CipherState.index shl 1) + 3] = block[3]
                    CipherState.index += 2
                }
                // The result is the first length chars of the decoded block. A length larger than
                // the output size throws.
                return String(output, 0, length)
            }
        }
    }

    /**
     * onCreate replaces this with the freshly inflated layout, so a setChildView call made before
     * creation is lost.
     */
    private var childView: View? = null
    private var showType: String? = null

    private val referralController by lazy { ReferralController() }
    private val mFragmentHelper by lazy { FragmentHelper(supportFragmentManager, R.id.container) }
    val disposable by lazy { DisposableBag() }
    val loginController by lazy { LoginController() }

    fun setChildView(view: View?) {
        childView = view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childView = layoutInflater.inflate(R.layout.login_layout, null)
        setChildsContent(childView)
        loginController.initialize()
        initShowType()
        // statusBarColor exists only from API 21, and the system-bar flag must be set for the
        // color to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.app_black)
        }
        referralController.trackEvent(NewEvents("Launch Screen Loaded"))
        showBackArrow()
        hideToolbar()
        getActivityState()
        // This subscribes through a separately created LoginController, not the loginController
        // field. It closes the screen once a LOGIN_COMPLETED event arrives.
        disposable.add(LoginController().featureUpdates().subscribe { featureUpdate ->
            if (featureUpdate.eventType == EventType.LOGIN_COMPLETED) {
                closeScreen()
            }
        })
        // The chain subscribes on the io scheduler and observes on the main one with no result or
        // error handler, so only its side effects matter.
        Thread { loadReferral() }.start()
    }

    private fun initShowType() {
        showType = intent?.getStringExtra(SHOW_TYPE)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
    }

    override fun onResume() {
        super.onResume()
        // The login check is registered on every resume, but only while the stored temp_token is
        // empty.
        val apiToken: String = DreamApplication.getInstance().sharedPref.getString("temp_token")
        if (apiToken.isEmpty()) {
            registerLoginListener()
        }
        hideToolbar()
        // Each resume resets the referral state first and then checks for a pending referral, in
        // that order.
        referralController.also {
            it.resetState()
            it.checkPendingReferral()
        }
    }

    private fun registerLoginListener() {
        loginController.verifyLogin(object : LoginVerificationListener {
            override fun onSuccess() {
                loginController.closeScreen()
            }

            // Verification errors are ignored and the screen stays open.
            override fun onError(errorModel: ErrorModel) {
            }
        })
    }

    private fun closeScreen() {
        finish()
    }

    private fun loadReferral() {
        ReferralController().also {
            it.initReferral().subscribeOn(WorkSchedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go on to the visible fragment, because fragments that start activities expect
        // them there.
        mFragmentHelper.findCurrentFragment()?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returning true for every item keeps every item, handled or not, from reaching the base
        // implementation.
        return true
    }

    override fun getFragmentHelper(): FragmentHelper {
        return mFragmentHelper
    }

    /**
     * With more than one back-stack entry, the default pop applies. Otherwise the activity
     * finishes in these cases: no current fragment, not the task root, or no flow state. The one
     * exception is REFERRAL_REGISTRATION as task root, where Back shows a new login selection
     * fragment instead of closing.
     */
    override fun onBackPressed() {
        if (mFragmentHelper.backStackCount() > 1) {
            super.onBackPressed()
            return
        }
        mFragmentHelper.findCurrentFragment()?.let {
            if (!isTaskRoot) {
                finish()
                return
            }
            val flowState = it.getFlowState() ?: run {
                finish()
                return
            }
            when (flowState.flowState) {
                FlowStates.REFERRAL_REGISTRATION -> {
                    val state = FlowState(FlowStates.LOGIN_SELECTION)
                    val fragment = createFragment(state) ?: run {
                        finish()
                        return
                    }
                    fragment.setFlowState(state)
                    mFragmentHelper.replaceFragment(fragment, state.flowState.string)
                }
                else -> finish()
            }
        } ?: finish()
    }

    /**
     * All three key lengths are computed at run time. The first, the substring of validation plus
     * 5, and the last, the substring of login plus 5, are 6 when the substring exists. The middle
     * two depend on the package name and target SDK level. Each key is a prefix of the same
     * decoded constant. If the extra is present, it is read as a String, and a non-String value
     * throws. Otherwise "login" is stored.
     */
    override fun handleFlowState(flowState: FlowState): Boolean {
        val message = resources.getString(R.string.validation)
        if (flowState.containsKey(decryptString(intArrayOf(-1183942068, -1470061080, 77093669, 506778707),
                message.substring(13, 14).length + 5).intern())) {
            val extra = flowState.getExtra(decryptString(intArrayOf(-1183942068, -1470061080, 77093669, 506778707),
                packageName.codePointAt(18) - 115).intern()) as String
            flowState.putExtra(decryptString(intArrayOf(-1183942068, -1470061080, 77093669, 506778707),
                applicationInfo.targetSdkVersion - 25).intern(), extra)
        } else {
            flowState.putExtra(decryptString(intArrayOf(-1183942068, -1470061080, 77093669, 506778707),
                resources.getString(R.string.login).substring(6, 7).length + 5).intern(), "login" as Serializable)
        }
        // An existing BaseFragment for this state just gets the new state instead of being added
        // twice. A found fragment that is not a BaseFragment falls through to creation.
        mFragmentHelper.findFragment(flowState)?.let {
            if (it is BaseFragment) {
                it.setFlowState(flowState)
                return true
            }
        }
        createFragment(flowState)?.let {
            it.setFlowState(flowState)
            mFragmentHelper.showFragment(it, flowState.flowState.string)
            return true
        }
        // A false return means createFragment produced nothing, for an unknown state or one that
        // opened another screen.
        return false
    }

    private fun createFragment(state: FlowState): BaseFragment? {
        // REGISTER and REFERRAL_REGISTRATION share RegisterFragment, and OTP_SUBMIT and
        // AGE_VERIFICATION share NewOtpSubmitFragment. The flow state set on each fragment tells
        // these cases apart.
        return when (state.flowState) {
            FlowStates.LOGIN_SELECTION -> {
                LoginSelectionFragment()
            }
            FlowStates.LOGIN -> {
                LoginFragment()
            }
            FlowStates.REGISTER -> {
                RegisterFragment()
            }
            FlowStates.REFERRAL_REGISTRATION -> {
                RegisterFragment()
            }
            FlowStates.TWO_FACTOR_AUTHENTICATION_MOBILE_NUMBER_INPUT -> {
                EnterMobileNumberFor2FAFragment()
            }
            FlowStates.TWO_FACTOR_AUTHENTICATION_OTP_INPUT -> {
                EnterOTPForMobileVerificationFor2FAFragment()
            }
            FlowStates.OTP_SUBMIT -> {
                NewOtpSubmitFragment()
            }
            FlowStates.AGE_VERIFICATION -> {
                NewOtpSubmitFragment()
            }
            FlowStates.FORGOT_PASSWORD -> {
                NewForgotPasswordFragment()
            }
            FlowStates.NEW_PASSWORD_FRAGMENT -> {
                EnterPasswordFragment()
            }
            FlowStates.ACCOUNT_DEACTIVATED -> {
                AccountDeactivatedFragment()
            }
            FlowStates.FAIRPLAY_VIOLATION -> {
                ReactNavigator.open(this, ReactRoute.FairPlayViolation)
                // Finishing here means Back from the opened route does not return to this screen.
                // The null result tells callers there is nothing to show.
                finish()
                null
            }
            FlowStates.APP_PERMISSIONS -> {
                openAppSettings()
                null
            }
            else -> null
        }
    }

    private fun openAppSettings() {
        // This opens the system app details screen for this app, using a package: URI built from
        // packageName.
        val intent = Intent().apply {
            action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    }

    /**
     * Always false for this screen; what the base class does with the value is decided there.
     */
    override fun shouldCheckResponsiblePlayMessage(): Boolean {
        return false
    }
}
