/*
 * Shows the verification home screen and hands its data and errors to a lazily fetched presenter.
 * onCreate reads one entry extra, first from the fragment arguments and otherwise from the
 * flow-state extras, and passes it to the presenter. onViewCreated sets the title and asks the
 * presenter to load the page. Each model the presenter sends back arrives through onPageVMUpdate.
 * That model is bound to the root binding, and on the first non-null model the list is built with
 * a header row for the model followed by the verification items.
 */
package com.app.dream11.verificationnew.home

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.app.dream11.R
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.ui.DreamRecyclerView
import o.ScreenError as Failure
import shared.ComponentEvent
import shared.CompositeAdapter
import common.GenericListAdapter
import common.BasePresenter as MvpPresenter
import common.PresenterFactory as PresenterProvider
import shared.SingleItemAdapter
import common.StringCipherState
import shared.VerificationItem
import shared.VerifyHomeModel
import shared.VerifyHomePresenter

class VerifyHomeFragment : BaseFragmentMVP<VerifyHomeModel>() {

    private var accountAdapter: SingleItemAdapter<VerifyHomeModel>? = null
    private var concatAdapter: CompositeAdapter? = null
    private val summaryAdapter = GenericListAdapter<VerificationItem>()
    /**
     * The presenter comes from the shared provider and is fetched on first access, which happens
     * in onViewCreated or getPresenter, whichever runs first.
     */
    private val presenterLazy = lazy {
        PresenterProvider.getInstance().getVerifyHomePresenter()
    }
    private val verifyHomePresenter: VerifyHomePresenter
        get() = presenterLazy.value

    /**
     * Each page model from the presenter, null included, goes straight to bindUsable.
     */
    override fun onPageVMUpdate(any: VerifyHomeModel?) {
        bindUsable(any as VerifyHomeModel?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extra key is built by decode before super.onCreate runs, and intern makes equal key
        // strings share one instance.
        val extraKey = decode(null, 127 - Color.blue(0), null, byteArrayOf(-122, -123, -124, -125, -126, -127)).intern()
        super.onCreate(savedInstanceState)
        VerifyHomePresenter.logEvent(ComponentEvent.of("ComponentLoaded_Verification"))
        // The fragment arguments take priority, and the return skips the flow-state lookup once
        // the arguments hold the key.
        arguments?.run {
            if (containsKey(extraKey)) {
                VerifyHomePresenter.setEntryExtra("${getString(extraKey)}")
                return
            }
        }
        // This fallback forwards the flow-state value only when its text form is non-empty.
        flowState.extras.run {
            if (containsKey(extraKey)) {
                if (!TextUtils.isEmpty("${get(extraKey)}")) {
                    VerifyHomePresenter.setEntryExtra("${get(extraKey)}")
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Snackbars raised by the error layout are anchored to the activity's root view rather
        // than to this fragment's view.
        view.findViewById<D11ErrorFrameLayout>(R.id.errorHandleLayout).setRootViewForSnackbar(baseActivity.rootView)
        setTitle(getString(com.garmeza.fantasy.cricket.football.kabaddi.R.string.verification_home_title))
        // The page is loaded only after the view exists, because bindUsable and onError look up
        // views through view!!.
        verifyHomePresenter.loadPage()
    }

    override fun getFragmentLayout(): Int {
        return 2131559048
    }

    override fun getPresenter(): MvpPresenter<VerifyHomeModel> {
        return verifyHomePresenter
    }

    /**
     * The error layout decides how to display the failure.
     */
    override fun onError(errorResponse: Failure?) {
        view!!.findViewById<D11ErrorFrameLayout>(R.id.errorHandleLayout).setErrorResponse(errorResponse)
    }

    fun bindUsable(verifyHome: VerifyHomeModel?) {
        // The binding variable is refreshed on every update, while the list below is set up only
        // for a non-null model.
        rootBinding.setVariable(263, verifyHome)
        verifyHome?.run {
            view!!.findViewById<DreamRecyclerView>(R.id.rvVerifyAccount).apply {
                // The null adapter check makes this setup run once, so later models update the
                // binding but never reset the list items or the header model.
                if (adapter == null) {
                    layoutManager = Dream11NPALinearLayoutManager(this@VerifyHomeFragment.context)
                    summaryAdapter.setItems(getItems() as List<VerificationItem>)
                    summaryAdapter.setEventHandler(getEventHandler())
                    concatAdapter = CompositeAdapter()
                    // The header holds the first model instance, and adding it before
                    // summaryAdapter puts it at the top of the list.
                    accountAdapter = SingleItemAdapter(2131559268, this@run)
                    concatAdapter?.addAdapter(accountAdapter!!)
                    concatAdapter?.addAdapter(summaryAdapter)
                    adapter = concatAdapter
                }
            }
        }
    }

    override fun onDataViewEvent(event: Any?) {
        super.onDataViewEvent(event)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        private var charShift: Int = 0
        @JvmStatic
        private var useCharInput: Boolean = false
        @JvmStatic
        private val cipherTable: CharArray = charArrayOf('Ģ', 'Ğ', 'Ĥ', 'ġ', 'Ē', 'Ĕ')
        @JvmStatic
        private var useByteInput: Boolean = false

        // Builds a string by reading the input indices in reverse and mapping them through the cipher table.
        @JvmStatic
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
            // StringCipherState's length and index fields act as the loop counters, so the shared
            // lock keeps concurrent decodes from overwriting each other's position.
            return synchronized(StringCipherState.lock) {
                val table = cipherTable
                val shift = charShift
                // The init block sets useByteInput, so this byte branch is the one that runs, and
                // the chars and ints arguments are ignored.
                val result = if (useByteInput) {
                    val list = CharArray(bytes!!.size)
                    StringCipherState.length = bytes.size
                    StringCipherState.index = 0
                    while (StringCipherState.index < StringCipherState.length) {
                        // Output slot i reads the input from the end (for six inputs, slot 0 takes
                        // bytes[5]). Each input plus offset must fall within the table's six
                        // indices, and the chosen table char minus shift becomes the output char.
                        list[StringCipherState.index] = (table[bytes[StringCipherState.length - 1 - StringCipherState.index].toInt() + offset].toInt() - shift).toChar()
                        StringCipherState.index++
                    }
                    String(list)
                } else if (useCharInput) {
                    val list = CharArray(chars!!.size)
                    StringCipherState.length = chars.size
                    StringCipherState.index = 0
                    while (StringCipherState.index < StringCipherState.length) {
                        // Unlike the byte branch, this branch subtracts offset from each input
                        // before indexing the table.
                        list[StringCipherState.index] = (table[chars[StringCipherState.length - 1 - StringCipherState.index].toInt() - offset].toInt() - shift).toChar()
                        StringCipherState.index++
                    }
                    String(list)
                } else {
                    val list = CharArray(ints!!.size)
                    StringCipherState.length = ints.size
                    StringCipherState.index = 0
                    while (StringCipherState.index < StringCipherState.length) {
                        // This branch indexes the table in the same way as the char branch, using
                        // the int values.
                        list[StringCipherState.index] = (table[ints[StringCipherState.length - 1 - StringCipherState.index] - offset].toInt() - shift).toChar()
                        StringCipherState.index++
                    }
                    String(list)
                }
                result
            }
        }
        /**
         * These values are set when the companion is initialised, before any decode call can read
         * them.
         */
        init {
            charShift = 175
            useCharInput = true
            useByteInput = true
        }
    }
}
