/*
 * Shows the wallet list screen. The fragment gets its presenter by injection on attach, then wires
 * the error layout, footer image and pull-to-refresh once the view exists. It builds the list when
 * the presenter pushes its page model. After that the presenter drives the screen with integer
 * events that stop the refresh spinner, show connect or disconnect snackbars, finish the activity
 * or notify the hosting activity's listener. Flow state from elsewhere selects a wallet and can
 * set a message, using keys rebuilt at run time by the companion's character-table routine.
 */
package com.app.dream11.payment.deposit.walletspage

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.dream11.R
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.model.FlowState
import com.app.dream11.payment.PaymentConstants
import com.app.dream11.ui.DreamRecyclerView
import common.BasePresenter
import common.DecoderState
import common.GenericListAdapter
import common.ImageLoader
import common.Injected
import common.Injector
import common.WalletItem
import common.WalletPresenter
import common.WalletsListener
import common.WalletsPageVM
import o.ScreenError

class NewWalletsPageFragment : BaseFragmentMVP<WalletsPageVM>() {

    /**
     * Set by Injector.inject in onAttach, so it must not be read before the fragment is attached;
     * getPresenter returns this same object.
     */
    @Injected
    lateinit var walletPresenter: WalletPresenter
    /**
     * Created once per fragment instance; setupPaymentOptions attaches it only when the list has
     * no adapter yet.
     */
    private val adapter = GenericListAdapter<WalletItem>()

    /**
     * Stays null unless the hosting context implements WalletsListener, and only event 5 uses it.
     */
    private var listener: WalletsListener? = null

    override fun onPageVMUpdate(t: WalletsPageVM?) {
        // The cast throws on a null page model instead of skipping the bind.
        bindPageVM(t as WalletsPageVM)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before the listener check and before any view callback, which is what
        // makes walletPresenter usable in onViewCreated.
        Injector.inject(this)
        if (context is WalletsListener)
            listener = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Snackbars from the error layout are anchored to the activity's root view, not this
        // fragment's view.
        requireView().findViewById<D11ErrorFrameLayout>(R.id.errorHandleLayout).setRootViewForSnackbar(getBaseActivity().getRootView())
        ImageLoader.load(walletPresenter.getFooter(), requireView().findViewById<ImageView>(R.id.footerImage))
        // Pulling only asks the presenter to reload; the spinner is cleared later, when the
        // presenter sends event 2.
        requireView().findViewById<SwipeRefreshLayout>(R.id.pullRefresh).setOnRefreshListener {
            walletPresenter.loadWallets()
        }
    }

    override fun getPresenter(): BasePresenter<WalletsPageVM> = walletPresenter

    fun bindPageVM(pageVM: WalletsPageVM) {
        getRootBinding().setVariable(67, pageVM)
        setTitle(getString(R.string.wallets_title))
        // Runs on every page-model update, but the list setup inside it does real work only the
        // first time.
        setupPaymentOptions()
    }

    private fun setupPaymentOptions() {
        val walletsRV = requireView().findViewById<DreamRecyclerView>(R.id.paymentOptionList)
        // The null-adapter check makes this a one-time step: the first bind starts a load, sets
        // the layout manager, attaches the presenter's handler if one is returned, and seeds the
        // adapter with the current wallets.
        if (walletsRV.getAdapter() == null) {
            walletPresenter.loadWallets()
            walletsRV.setLayoutManager(Dream11NPALinearLayoutManager(activity as Context, 1, false))
            walletPresenter.invoke()?.let {
                adapter.setHandler(it)
            }
            adapter.setItems(walletPresenter.getWallets())
            walletsRV.setAdapter(adapter)
        }
    }

    override fun onError(errorModel: ScreenError) {
        requireView().findViewById<D11ErrorFrameLayout>(R.id.errorHandleLayout).setErrorResponse(errorModel.errorModel)
    }

    override fun onNewFlowState(flowState: FlowState?) {
        super.onNewFlowState(flowState)
        if (flowState != null) {
            // A wallet is selected whenever non-null flow state arrives; the message is set only
            // when the flow state's boolean flag is true.
            walletPresenter.selectWallet(flowState.getInt(decodeString(byteArrayOf(), true, intArrayOf()).intern()))
        }
        if (flowState != null && flowState.getBoolean(decodeString(byteArrayOf(), true, intArrayOf()).intern())) {
            walletPresenter.setMessage(flowState.getString(decodeString(byteArrayOf(), true, intArrayOf()).intern()))
        }
    }

    private fun stopRefreshing() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.pullRefresh).isRefreshing = false
        // Redraws every row, so wallet data changed since the last bind shows up once the reload
        // ends.
        adapter.notifyDataSetChanged()
    }

    override fun getFragmentLayout() = 2131559051

    override fun onDataViewEvent(event: Any?) {
        super.onDataViewEvent(event)
        // The base class sees every event first; non-Int events and codes outside 1 to 5 are then
        // ignored here.
        if (event is Int) {
            when (event) {
                1 -> activity?.finish()
                2 -> stopRefreshing()
                3 -> {
                    // Event 3 shows the connect message and reloads the wallets, while event 4
                    // only shows the disconnect message.
                    showSnackBar(rootView, "", PaymentConstants.connect, true)
                    walletPresenter.loadWallets()
                }
                4 -> showSnackBar(rootView, "", PaymentConstants.disconnect, false)
                5 -> {
                    // Returns without action when onAttach captured no listener.
                    val listener: WalletsListener = listener ?: return
                    listener.onAction(true)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // Shared character table the encoded strings are read from
        private val encodedChars = charArrayOf()

        // Rebuilds a string from a slice of the character table: optional pairwise
        // decoding, rotation, reversal and a subtracted offset
        private fun decodeString(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // All callers share DecoderState.lock and DecoderState.index, so decoding is
            // serialized and the index is reset before each loop.
            synchronized(DecoderState.lock) {
                // params holds the slice's offset and length in encodedChars, then the subtracted
                // shift and the rotation amount.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var chars = CharArray(length)
                System.arraycopy(encodedChars, offset, chars, 0, length)
                if (flags != null) {
                    val decoded = CharArray(length)
                    DecoderState.index = 0
                    var previous = '\u0000'
                    while (DecoderState.index < length) {
                        // Each output char is twice the input char minus the previous output, plus
                        // one where the flag is 1; input 65 after a previous output of 65 gives
                        // 65, or 66 with flag 1.
                        if (flags[DecoderState.index] == 1.toByte()) {
                            decoded[DecoderState.index] = ((chars[DecoderState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            decoded[DecoderState.index] = ((chars[DecoderState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = decoded[DecoderState.index]
                        DecoderState.index++
                    }
                    chars = decoded
                }
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    // Rotation moves the first rotation chars to the end: with length 5 and
                    // rotation 2, abcde becomes cdeab.
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    DecoderState.index = 0
                    while (DecoderState.index < length) {
                        reversed[DecoderState.index] = chars[length - DecoderState.index - 1]
                        DecoderState.index++
                    }
                    chars = reversed
                }
                // The shift is subtracted last, after pairwise decoding, rotation and reversal,
                // and only when it is positive.
                if (shift > 0) {
                    DecoderState.index = 0
                    while (DecoderState.index < length) {
                        chars[DecoderState.index] = (chars[DecoderState.index].code - params[2]).toChar()
                        DecoderState.index++
                    }
                }
                return String(chars)
            }
        }
    }
}
