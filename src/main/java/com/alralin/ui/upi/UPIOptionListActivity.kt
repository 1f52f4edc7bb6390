/*
 * Runs the UPI payment option screen for an encoded request and checksum passed as intent extras.
 * It first asks the SDK whether UPI collect is available, and only once that answer or its error
 * arrives does it fetch the installed UPI app list. It then puts an apps fragment or a collect
 * fragment into the container, or shows an empty state. Results from the shown flow come back
 * through onActivityResult and are passed on to the caller, which ends this screen.
 */
package com.alralin.ui.upi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.alralin.commons.ErrorResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.finishWithErrorResult
import com.alralin.commons.upi.UpiApp
import com.alralin.commons.upi.UpiAppsResponse
import com.alralin.commons.upi.UpiCollectAvailability
import com.alralin.nonui.AlraLin
import com.alralin.ui.BaseActivity
import com.alralin.ui.BaseFragment
import com.lib.dreampay.R
import com.lib.dreampay.databinding.ActivityUpiOptionsBinding
import com.lib.dreampay.databinding.ToolbarLayoutBinding

class UPIOptionListActivity :
    BaseActivity<ActivityUpiOptionsBinding>() {

    companion object {
        private const val BASE64_REQUEST = "base64_request"
        private const val CHECKSUM = "checksum"

        /**
         * Callers should start the screen with this intent, because the lazy fields below read
         * these exact extra keys.
         */
        fun newIntent(
            context: Context, base64Request: String, checksum: String
        ): Intent {
            val intent = Intent(context, UPIOptionListActivity::class.java)
            intent.putExtra(BASE64_REQUEST, base64Request)
            intent.putExtra(CHECKSUM, checksum)
            return intent
        }
    }

    /**
     * Missing extras become empty strings rather than null, so the SDK calls still run, with empty
     * values.
     */
    private val base64Request: String by lazy { intent.extras?.getString(BASE64_REQUEST).orEmpty() }
    private val checksum: String by lazy { intent.extras?.getString(CHECKSUM).orEmpty() }
    /**
     * Each fragment gets one of these codes, and onActivityResult handles both codes the same way.
     */
    private val collectRequestCode = 957
    private val fragmentRequestCode = 967

    override val bindingInflater: (LayoutInflater) -> ActivityUpiOptionsBinding =
        ActivityUpiOptionsBinding::inflate

    override fun toolbar(): ToolbarLayoutBinding {
        return binding.toolbarLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        setToolbarTitle(getString(R.string.dpay_upi))
        // Starts the two-step chain: availability first, then the app list.
        fetchCollectAvailability()
        setupActionBar()
    }

    private fun fetchCollectAvailability() {
        val activity = this
        AlraLin.getUpi()
            .getUpiCollectAvailability(base64Request, checksum,
                object : ResponseListener<UpiCollectAvailability> {
                    override fun onEvent(response: Response<UpiCollectAvailability>) {
                        when (response) {
                            is Response.Complete -> {
                                // Nothing is shown yet, because the app list is fetched before any
                                // option is displayed.
                                activity.fetchUpiApps(response.data as UpiCollectAvailability)
                            }
                            is Response.Error -> {
                                // An availability failure does not stop the flow; a
                                // default-constructed availability is used, so the app list is
                                // still fetched.
                                activity.fetchUpiApps(UpiCollectAvailability())
                            }
                            Response.Loading -> {
                                activity.showLoading()
                            }
                        }
                    }
                })
    }

    /**
     * Picks what to show in a fixed order. A non-empty app list always wins, even when collect is
     * enabled. With 0 apps and isInstrumentEnabled true, the collect fragment is shown with
     * fragmentRequestCode. With 0 apps and collect disabled, the empty state is shown.
     */
    private fun showOptions(
        availability: UpiCollectAvailability,
        list: ArrayList<UpiApp>
    ) {
        var fragment: BaseFragment<*>? = null
        if (list.size > 0) {
            fragment = UpiFragmentFactory.createAppsFragment(
                base64Request = base64Request,
                checksumHash = checksum,
                upiApps = list,
                availability = availability,
                requestCode = collectRequestCode
            )
        } else if (availability.isInstrumentEnabled) {
            fragment = UpiFragmentFactory.createCollectFragment(
                base64Request = base64Request,
                checksumHash = checksum,
                availability = availability,
                requestCode = this.fragmentRequestCode
            )
        } else {
            // Progress is not hidden here because every caller calls hideLoading before
            // showOptions.
            binding.contentLayout.visibility = View.GONE
            binding.emptyState.visibility = View.VISIBLE
        }
        if (fragment != null) {
            binding.emptyState.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
            binding.progress.visibility = View.GONE
            // replace drops any fragment already in the container, so the latest result is what
            // stays on screen.
            supportFragmentManager.
            beginTransaction().replace(
                R.id.fragment_container,
                fragment as Fragment
            ).commit()
        }
    }

    private fun fetchUpiApps(availability: UpiCollectAvailability) {
        AlraLin.getUpi().getUpiAppsList(this,
            base64Request,
            checksum,
            object : ResponseListener<UpiAppsResponse> {
                override fun onEvent(response: Response<UpiAppsResponse>) {
                    when (response) {
                        is Response.Complete -> {
                            hideLoading()
                            showOptions(
                                availability,
                                (response.data as UpiAppsResponse).upiApps
                            )
                        }
                        is Response.Error -> {
                            hideLoading()
                            // An app-list failure falls back to the same selection logic with no
                            // apps.
                            showNoOptions()
                        }
                        Response.Loading -> {
                            showLoading()
                        }
                    }
                }
            })
    }

    private fun showNoOptions() {
        hideLoading()
        // With an empty list, the outcome depends only on isInstrumentEnabled in a
        // default-constructed availability.
        showOptions(UpiCollectAvailability(), arrayListOf())
    }


    private fun showLoading() {
        binding.progress.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.progress.visibility = View.GONE
    }

    /**
     * Back press finishes with a user-cancelled error result instead of plain back navigation.
     */
    override fun onBackPressed() {
        finishWithErrorResult(ErrorResult.userCancelled())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for the two codes given to fragments are passed to this activity's caller,
        // with the same result code and data. Any other request code leaves the screen open.
        if (requestCode == collectRequestCode || requestCode == fragmentRequestCode) {
            this.setResult(resultCode, data)
            this.finish()
        }
    }
}
