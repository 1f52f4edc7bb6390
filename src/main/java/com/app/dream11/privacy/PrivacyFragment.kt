/*
 * Shows a list of privacy settings, each rendered as a section title plus its items, and asks the
 * user to confirm a change through a modal dialog. Page view-model updates bind the view model and
 * install the list adapter once, while getAdapter builds a section adapter for each
 * PrivacySetting. A DataViewEvent of type 1 carries a PrivacyItemVm whose details fill the dialog.
 * The dialog's buttons report the choice to the presenter, cancel the dialog and call
 * updateSetting with true or false. On creation, a key is rebuilt at runtime and, if the arguments
 * or flow extras hold it, its value is passed to the tracker.
 */
package com.app.dream11.privacy

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.dream11.BR
import com.app.dream11.R
import com.app.dream11.core.performance.D11ErrorFrameLayoutTracker
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.ui.DreamRecyclerView
import com.garmeza.androidhelpers.adapters.BaseAdapter
import kotlin.math.sign
import shared.BaseAdapterContainer
import shared.CipherState
import common.DataViewEvent
import shared.DialogModel
import o.ScreenError as ErrorResponse
import shared.QuestionDialog
import shared.MvpContract
import common.PresenterFactory
import shared.PrivacyAdapter
import shared.PrivacyItemAdapter
import shared.PrivacyItemDetails
import shared.TitleAdapter
import shared.PrivacyItemVm
import shared.PrivacyPresenter
import shared.PrivacySetting
import shared.PrivacyVm
import shared.ScreenEvents

class PrivacyFragment : BaseFragmentMVP<PrivacyVm>(), MvpContract {
    /**
     * Created on first access and then reused, so getPresenter, bindVm, buildAdapter and the
     * dialog callbacks all share one presenter and its view model.
     */
    private val privacyPresenter by lazy { PresenterFactory.getInstance().createPrivacyPresenter() }
    /**
     * Stays null until the first dialog is shown, and each new dialog replaces the reference to
     * the previous one.
     */
    var loadingDialog: QuestionDialog? = null

    override fun getAdapter(item: Any?): BaseAdapter {
        // The cast throws if the list hands over any item that is not a PrivacySetting.
        val privacySetting = item as PrivacySetting
        return buildAdapter(privacySetting)
    }

    override fun getPresenter(): PrivacyPresenter = privacyPresenter

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        PrivacyPresenter.Tracker.track(ScreenEvents.build("ComponentLoaded_PrivacySettings"))
        // The second argument is the sign of the zoom controls timeout plus 882, so a negative,
        // zero or positive timeout gives 881, 882 or 883.
        val keyExtra = decodeString(
            charArrayOf('\u63ce', '\u60a1', '\u652e', '\u6996', '\u6e12', '\u72e7'),
            ViewConfiguration.getZoomControlsTimeout().sign + 882
        ).intern()
        // Fragment arguments win; the flow extras are read only when the arguments lack the key,
        // and an empty extra value is not tracked.
        when {
            (arguments != null && requireArguments().containsKey(keyExtra)) -> {
                // Calling toString on a null value yields "null", so a key present with a null
                // value is still tracked.
                val extraString = requireArguments().getString(keyExtra).toString()
                PrivacyPresenter.Tracker.trackExtra(extraString)
            }
            (flowState.extras.containsKey(keyExtra) &&
                    !TextUtils.isEmpty(flowState.extras[keyExtra].toString())) -> {
                PrivacyPresenter.Tracker.trackExtra(flowState.extras[keyExtra].toString())
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        requireView().findViewById<D11ErrorFrameLayoutTracker>(R.id.errorLayout).apply {
            setRootViewForSnackbar(baseActivity.rootView)
        }
    }

    override fun onResume() {
        super.onResume()
        updateToolbar()
    }

    private fun updateToolbar() {
        baseActivity?.setBlacktoolbar()
        setTitle(getString(R.string.settings))
    }

    override fun onPageVMUpdate(vm: PrivacyVm?) {
        val viewModel = vm as PrivacyVm?
        bindVm(viewModel)
    }

    fun bindVm(viewModel: PrivacyVm?) {
        rootBinding.setVariable(BR.viewModel, viewModel)
        requireView().findViewById<DreamRecyclerView>(R.id.privacyList).run {
            // The adapter is built only on the first bind, so later page updates rebind the view
            // model without replacing the list.
            if (adapter == null) {
                val privacyAdapter = PrivacyAdapter(this@PrivacyFragment).apply {
                    items = privacyPresenter()
                }
                setLayoutManager(LinearLayoutManager(activity))
                setAdapter(privacyAdapter)
            }
        }
    }

    fun buildAdapter(privacySetting: PrivacySetting): BaseAdapter {
        val privacyItemAdapter = PrivacyItemAdapter()
        // The container wraps the item adapter and also receives the section title, so each
        // setting yields one combined adapter.
        val container = BaseAdapterContainer(privacyItemAdapter)
        container.add(
            TitleAdapter(
                R.layout.item_section_header,
                privacySetting.title
            )
        )
        privacyItemAdapter.setViewModel(privacyPresenter.viewModel)
        privacyItemAdapter.setItems(privacySetting.items)
        return container
    }

    override fun onDataViewEvent(event: Any?) {
        // Other event types are ignored; a type 1 event whose data is not a PrivacyItemVm would
        // fail the cast.
        if (event is DataViewEvent && event.type == 1) {
            showDialog(event.data as PrivacyItemVm)
        }
    }

    override fun onError(error: ErrorResponse?) {
        requireView().findViewById<D11ErrorFrameLayoutTracker>(R.id.errorLayout).apply {
            setErrorResponse(error)
        }
    }

    private fun showDialog(itemVm: PrivacyItemVm) {
        // Returns without showing anything when the fragment is detached or the item has no
        // details.
        val context = context ?: return
        val item = itemVm.details ?: return
        // Both cancel flags are cleared, so the dialog closes only through one of its buttons.
        loadingDialog = QuestionDialog(context, createDialogModel(itemVm, item)).apply {
            setCanceledOnTouchOutside(false)
        }.apply {
            setCancelable(false)
        }
        loadingDialog?.show()
    }

    private fun createDialogModel(item: PrivacyItemVm, privacyItemDetails: PrivacyItemDetails) =
        DialogModel(
            privacyItemDetails.title,
            privacyItemDetails.subtitle,
            null,
            privacyItemDetails.positiveText,
            privacyItemDetails.negativeText,
            createCallback(item)
        )

    private fun createCallback(item: PrivacyItemVm) = object : QuestionDialog.Callback {
        override fun onPositiveClick() {
            privacyPresenter.onPositiveAction(item)
            // The presenter hears of the action before the dialog closes, and the setting update
            // comes last.
            loadingDialog?.cancel()
            privacyPresenter.updateSetting(item, true)
        }

        override fun onNegativeClick() {
            privacyPresenter.onNegativeAction(item)
            loadingDialog?.cancel()
            privacyPresenter.updateSetting(item, false)
        }
    }

    override fun getFragmentLayout(): Int = R.layout.fragment_privacy_layout

    override fun onDestroyView() {
        // Dismissing here keeps the dialog from outliving the view; clearing the field makes later
        // cancel calls in the callbacks do nothing.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }

    companion object {
        private const val STRING_KEY = 1832318221175710653L

        // Decodes an obfuscated string literal using the shared cipher state.
        private fun decodeString(chars: CharArray, key: Int): String {
            // The lock is needed because key and index live in shared CipherState; two callers
            // without it would overwrite each other's index.
            synchronized(CipherState.lock) {
                CipherState.key = key
                val result = CharArray(chars.size)
                CipherState.index = 0
                while (CipherState.index < chars.size) {
                    // Each char is XORed with index times key, widened to Long, XORed with
                    // STRING_KEY, then truncated to Int and Char, so only the low 16 bits of
                    // STRING_KEY matter; at index 0 the index term is zero.
                    result[CipherState.index] =
                        ((chars[CipherState.index].code xor (CipherState.index * CipherState.key)).toLong() xor STRING_KEY)
                            .toInt().toChar()
                    CipherState.index++
                }
                return String(result)
            }
        }
    }
}
