/*
 * Shows a net-banking payment-option list driven by an injected presenter and reacts to the
 * presenter's events. onAttach injects dependencies and captures the host listener. onResume asks
 * the presenter to refresh and load init settings. Each page-VM update binds the VM, sets the
 * title and builds the RecyclerView adapter group the first time, with one title-plus-items
 * adapter per section. Data-view events scroll, retry, show errors or launch the bank flow with
 * request code 1. That launch's activity result is parsed with Gson, and the presenter is notified
 * when it carries data.
 */
package com.app.dream11.payment.deposit.netbanking

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.dream11.R
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.model.FlowState
import com.app.dream11.ui.DreamRecyclerView
import com.garmeza.androidhelpers.adapters.BaseAdapter
import com.alralin.commons.Result
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import common.Injected
import common.BasePresenter as Presenter
import common.DataViewEvent
import common.Injector as FragmentInjector
import o.ScreenError
import shared.AdapterGroup
import shared.NetBankingItemAdapter
import shared.NetBankingLauncher
import shared.NetBankingListener
import shared.NetBankingPageVM
import shared.NetBankingPresenter
import shared.NetBankingSection
import shared.NetBankingView
import shared.SectionListAdapter
import shared.TitleAdapter

class NetBankingPageFragment: BaseFragmentMVP<NetBankingPageVM>(), NetBankingView {

    /**
     * Set by FragmentInjector in onAttach, so it must not be read before attach, for example by
     * getPresenter or onResume.
     */
    @Injected
    lateinit var netBankingPresenter: NetBankingPresenter
    /**
     * Assigned only when the attaching context implements NetBankingListener; otherwise it stays
     * null and retry events are silently dropped.
     */
    var listener: NetBankingListener? = null
        private set
    /**
     * Replaced with a fresh group when the list first receives an adapter in setupRecyclerAdapter.
     */
    private var adapter = AdapterGroup()

    override fun getPresenter(): Presenter<NetBankingPageVM> {
        return netBankingPresenter
    }

    /**
     * Builds a new adapter group for the given section on every call; nothing is cached.
     */
    override fun getAdapter(section: NetBankingSection): BaseAdapter {
        return sectionAdapter(section)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before the listener check and before any lifecycle method touches
        // netBankingPresenter.
        FragmentInjector.inject(this)
        if (context is NetBankingListener) listener = context
    }

    override fun onPageVMUpdate(pageVM: NetBankingPageVM?) {
        updatePage(pageVM)
    }

    /**
     * Repeated updates rebind the VM and title, but the list adapter is only built while the list
     * has none.
     */
    fun updatePage(pageVM: NetBankingPageVM?) {
        rootBinding.setVariable(67, pageVM)
        setTitle(getString(R.string.net_banking_title))
        setupRecyclerAdapter()
    }

    override fun onNewFlowState(state: FlowState?) {
        super.onNewFlowState(state)
        // Null states reach the base class but are not forwarded to the presenter.
        state?.let {
            netBankingPresenter.handleState(it)
        }
    }

    override fun getFragmentLayout(): Int {
        return 2131559003
    }

    override fun onResume() {
        super.onResume()
        // refresh the screen
        netBankingPresenter.refresh()

        // Runs on every resume, after refresh.
        netBankingPresenter.getInitSettings()
    }

    fun setupRecyclerAdapter() {
        val rvNotification = requireView().findViewById<DreamRecyclerView>(R.id.paymentOptionList)
        // This guard makes adapter construction happen once per view. loadPaymentOptions is called
        // before createSectionAdapter reads getSections.
        if (rvNotification.adapter == null) {
            netBankingPresenter.loadPaymentOptions()
            adapter = AdapterGroup()
            val sectionAdapter = createSectionAdapter()
            adapter.addAdapter(sectionAdapter)
            // Added after the section adapter, so it comes second in the group.
            val titleAdapter = TitleAdapter(2131558629, netBankingPresenter.headerTitle)
            adapter.addAdapter(titleAdapter)
            requireView().findViewById<DreamRecyclerView>(R.id.paymentOptionList).adapter = adapter
        }
        // Runs on every page update, whether or not the adapter was just built.
        requireView().findViewById<TextInputEditText>(R.id.search).clearFocus()
    }


    private fun titleLayoutId(): Int {
        return 2131558553
    }

    /**
     * Also installs a LinearLayoutManager on the list. The sections are read from the presenter
     * once, at creation.
     */
    private fun createSectionAdapter(): SectionListAdapter<NetBankingSection> {
        val sectionAdapter =
            SectionListAdapter<NetBankingSection>(this)
        requireView().findViewById<DreamRecyclerView>(R.id.paymentOptionList).layoutManager =
            LinearLayoutManager(activity)
        sectionAdapter.setItems(netBankingPresenter.getSections())
        return sectionAdapter
    }


    /**
     * Each section becomes a group of its title adapter followed by an item adapter. Every item
     * adapter shares the presenter's item listener.
     */
    private fun sectionAdapter(netBankingSection: NetBankingSection): BaseAdapter {
        val sectionTitleAdapter = AdapterGroup()

        val itemTitleAdapter = TitleAdapter(
            titleLayoutId(),
            netBankingSection.title
        )

        sectionTitleAdapter.addAdapter(itemTitleAdapter)

        val itemAdapter =
            NetBankingItemAdapter()
        itemAdapter.setItemListener(netBankingPresenter.itemListener)
        itemAdapter.setItems(netBankingSection.items)

        sectionTitleAdapter.addAdapter(itemAdapter)

        return sectionTitleAdapter
    }

    /**
     * data view event when some state change occur.
     */
    override fun onDataViewEvent(event: Any?) {
        super.onDataViewEvent(event)
        // The nullable type check also accepts null, so the inner null check is what filters null
        // events.
        if (event is DataViewEvent?) {
            if (event != null) {
                when (event.type) {
                    1 -> {
                        // Type 1 jumps the list back to its first row.
                        requireView().findViewById<DreamRecyclerView>(R.id.paymentOptionList).scrollToPosition(0)
                    }
                    2 -> {
                        // Type 2 is forwarded to the host; nothing happens when listener is null.
                        listener?.onRetry()
                    }
                    3 -> {
                        // Type 3 shows the payload's string form through showError.
                        showError(rootView, "", event.payload.toString())
                    }
                    4 -> {
                        // Type 4 expects a map holding base64, checksum and bankCode. A missing
                        // key is passed as an empty string. The final 1 is the request code that
                        // onActivityResult checks. Other event types are ignored.
                        val serverResponse = event.payload as HashMap<String, String>
                        NetBankingLauncher().launch(
                            baseActivity,
                            serverResponse["base64"] ?: "",
                            serverResponse["checksum"] ?: "",
                            serverResponse["bankCode"] ?: "",
                            1
                        )
                    }
                }
            }
        }
    }

    /**
     * handle error event.
     */
    override fun onError(errorModel: ScreenError) {
        // Hands the wrapped error model to the error layout.
        requireView().findViewById<D11ErrorFrameLayout>(R.id.errorHandleLayout).setErrorResponse(errorModel.errorModel)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 1, the code used by the type 4 launch, are handled.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // The "result" extra is JSON that Gson parses into Result. The presenter is
                // notified only when data is non-null: a parsed result with null data, or a
                // missing extra, makes no call.
                if (data != null && data.hasExtra("result")) {
                    val serverResponse =
                        data.getStringExtra("result")?.let {
                            Gson().fromJson<Result<*>>(
                                it,
                                com.alralin.commons.Result::class.java
                            )
                        }
                    serverResponse?.data?.let {
                        netBankingPresenter.onPaymentResultSuccess()
                    }
                }
            } else {
                // Non-OK results with a "result" extra are parsed the same way.
                if (data != null && data.hasExtra("result")) {
                    val serverResponse =
                        data.getStringExtra("result")?.let {
                            Gson().fromJson<Result<*>>(
                                it,
                                com.alralin.commons.Result::class.java
                            )
                        }

                    serverResponse?.error?.let {

                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<TextInputEditText>(R.id.search).clearFocus()
    }
}
