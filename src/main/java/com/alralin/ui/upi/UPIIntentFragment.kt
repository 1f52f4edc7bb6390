/*
 * Shows the UPI payment choices for one request: a list of UPI apps and, when collect is enabled,
 * a tappable VPA field with an optional health notice. Values come from the argument delegates or
 * from restoreArguments, and the screen reads them in onViewCreated, so restoreArguments must run
 * before the view is created to change what is shown. Tapping an app logs analytics and starts
 * payment through AlraLin.getUpi() at most once per fragment instance. Tapping the VPA field swaps
 * this fragment for UPICollectFragment on the back stack, passing the same request and checksum.
 */
package com.alralin.ui.upi

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.alralin.commons.asAuthModel
import com.alralin.commons.isValidColor
import com.alralin.commons.upi.UpiApp
import com.alralin.commons.upi.UpiCollectAvailability
import com.alralin.nonui.AlraLin
import com.alralin.ui.BaseFragment
import com.lib.dreampay.R
import com.lib.dreampay.databinding.FragmentUpiIntentBinding
import java.util.Locale

class UPIIntentFragment : BaseFragment<FragmentUpiIntentBinding>(), View.OnClickListener {

    private var base64Request: String by argument("base64_request", "")
    private var checksum: String by argument("checksum", "")

    private var upiCollectAvailability: UpiCollectAvailability by argument(
        "upi_collect_availability",
        UpiCollectAvailability()
    )

    private var upiEnabledApps: ArrayList<UpiApp> by argumentList("upi_apps", ArrayList())
    private var requestCode: Int by argument("req_code", 957)

    /**
     * Decoded on first access, which is the analytics call in onViewCreated; a later change to
     * base64Request is not reflected once it has been read.
     */
    private val authModel by lazy { base64Request.asAuthModel() }

    /**
     * Set just before the first launch and never reset here, so every later app tap only logs
     * analytics.
     */
    private var upiLaunched = false
    /**
     * Used only for the collect flow, separate from requestCode (default 957), which is used for
     * app intents.
     */
    private val collectRequestCode = 967

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUpiIntentBinding =
        FragmentUpiIntentBinding::inflate

    /**
     * Each assignment writes through its argument delegate.
     */
    fun restoreArguments(arguments: UpiIntentArgs)  {
        base64Request = arguments.base64Request
        checksum = arguments.checksum
        upiEnabledApps = arguments.upiApps
        requestCode = arguments.requestCode
        upiCollectAvailability = arguments.upiCollectAvailability
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUpiSection()
        setTitle(getString(R.string.dpay_upi))
        Analytics.screenView(authModel)
    }

    private fun setupUpiSection() {

        // When collect is disabled, the VPA field gets no click listener and the whole section is
        // hidden.
        if (upiCollectAvailability.isInstrumentEnabled) {
            with(binding.upiCollectLayout.inputVpa) {
                // Made non-focusable so that a tap reaches onClick instead of starting text entry.
                this.isFocusable = false
                this.setOnClickListener(this@UPIIntentFragment)
            }

            binding.collectSection.visibility = View.VISIBLE
            showHealth()
        } else {
            binding.collectSection.visibility = View.GONE
        }

        binding.appList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        val appAdapter = buildListItems(upiEnabledApps).let {
            UpiAppAdapter(UpiAppClickListener { app -> launchUpiApp(app) }, it)
        }

        binding.appList.adapter = appAdapter
    }

    private fun showHealth() {
        val upiHealth = upiCollectAvailability.health
        // A null health object or an empty message both hide the container, so the block below
        // runs only when there is a message to show.
        if (upiHealth?.healthMessage.isNullOrEmpty()) {
            binding.upiCollectLayout.healthLayout.healthContainer.visibility = View.GONE
            return
        }

        upiHealth?.let {
            with(binding.upiCollectLayout.healthLayout) {
                healthContainer.visibility = View.VISIBLE
                healthMessage.text = upiHealth.healthMessage

                // The text colour is set only when isValidColor accepts the string; otherwise the
                // layout's colour stays.
                if (isValidColor(upiHealth.textColor)) {
                    healthMessage.setTextColor(Color.parseColor(upiHealth.textColor))
                }

                // An empty icon string leaves the icon view's visibility as the layout set it.
                if (upiHealth.healthIcon.isNotEmpty()) {
                    healthIcon.visibility = View.VISIBLE
                    Glide
                        .with(binding.root.context)
                        .load(upiHealth.healthIcon)
                        .into(healthIcon)
                }
            }
        }
    }

    /**
     * The header always comes first, so two apps give three items and a null list gives only the
     * header.
     */
    private fun buildListItems(list: List<UpiApp>?): ArrayList<ListItem> {
        val items: ArrayList<ListItem> = arrayListOf()
        items.add(ListItem.Header)
        list?.forEach { resolveInfo ->
            items.add(ListItem.App(resolveInfo))
        }

        return items
    }

    private fun launchUpiApp(app: UpiApp) {

        // A detached fragment returns here without logging or launching.
        val activity = activity ?: return

        Analytics.upiIntentSelected(
            base64Request,
            "UPI_INTENT",
            app.displayName ?: "",
            app.upiHealth?.upiAppHealthStatus?.name?.lowercase(Locale.getDefault())
                ?: "",
            !upiLaunched
        )

        // The flag is set before payWithUpiApp runs, so a second tap cannot start a second payment
        // even if the first launch fails.
        if (!upiLaunched) {
            upiLaunched = true
            AlraLin.getUpi().payWithUpiApp(activity, base64Request, checksum, app, requestCode)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the VPA field is handled here; clicks on any other view are ignored.
            R.id.input_vpa -> {

                activity?.run {
                    with(supportFragmentManager.beginTransaction()) {
                        // The arguments are, in order, enter, exit, popEnter and popExit
                        // animations, so going back slides the screens the other way.
                        setCustomAnimations(
                            R.anim.slide_in_bottom,
                            R.anim.slide_out_top,
                            R.anim.slide_in_top,
                            R.anim.slide_out_bottom
                        )
                        replace(
                            R.id.fragment_container,
                            UPICollectFragment.newInstance(
                                base64Request,
                                checksum,
                                upiCollectAvailability,
                                collectRequestCode
                            )
                        )
                            .addToBackStack("upi-collect")
                            .commit()
                    }
                }
            }
        }
    }
}
