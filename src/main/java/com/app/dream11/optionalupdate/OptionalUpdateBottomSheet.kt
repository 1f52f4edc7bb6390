/*
 * Shows a bottom sheet that offers an app update, fed by a presenter from the registry. Each page
 * model is bound, and its message is rendered from HTML into the confirmation text. When the
 * dialog is shown, an extra view is inflated and pinned to the bottom of the sheet, and tapping it
 * reports to the presenter. The presenter answers with data events that either download an APK
 * from a URL or close the sheet. Views are looked up through a cache that is cleared along with
 * the view.
 */
package com.app.dream11.optionalupdate

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.app.dream11.core.ui.BaseBottomSheetFragment
import com.app.dream11.ui.CustomTextView
import com.garmeza.feature.downloader.FileType
import com.alralin.commons.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.Serializable
import o.SystemDownloader as ApkDownloader
import o.UiHelpers as AppHelper
import common.DataViewEvent as DataEvent
import o.DownloadManagerProvider
import o.FileDownloader as Downloader
import common.OptionalUpdatePageVM
import common.OptionalUpdatePresenter
import common.BasePresenter as Presenter
import common.PresenterRegistry
import com.garmeza.fantasy.cricket.football.kabaddi.R as ResourceIds

public class OptionalUpdateBottomSheet : BaseBottomSheetFragment<OptionalUpdatePageVM>() {
    // View lookup cache, cleared when the view is destroyed
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Fetched on first use and reused after, so getPresenter and the click handler reach the same
     * presenter.
     */
    val mOptionalUpdateBottomSheetPresenter: OptionalUpdatePresenter by lazy { PresenterRegistry.getInstance().optionalUpdatePresenter() }

    companion object {}

    override fun onPageVMUpdate(vm: OptionalUpdatePageVM) {
        bindOptionalUpdate(vm)
    }

    override fun getPresenter(): Presenter<OptionalUpdatePageVM> {
        return mOptionalUpdateBottomSheetPresenter
    }

    fun bindOptionalUpdate(pageVM: OptionalUpdatePageVM) {
        binding?.setVariable(263, pageVM)
        // FROM_HTML_MODE_LEGACY exists only from API 24 (N); older releases use the one-argument
        // form, and both turn the message's HTML into styled text.
        val spanned: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(pageVM.message().get() as String?, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(pageVM.message().get() as String?)
        }
        (`_$_findCachedViewById`(ResourceIds.id.confirmation_msg) as CustomTextView).text = spanned
        // A null value counts as false, which leaves cancelability as the base set it.
        var forceUpdate: Boolean? =
            pageVM.cancelable().get() as Boolean?
        if (forceUpdate == null) {
            forceUpdate = false
        }
        if (forceUpdate) {
            setCancelable(false)
        }
    }

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as BottomSheetDialog
        // The work waits until the dialog is shown, because the sheet's coordinator and container
        // views only then exist to be found.
        bottomSheetDialog.setOnShowListener(DialogInterface.OnShowListener { di ->
            val d = di as BottomSheetDialog
            val coordinatorLayout = d.findViewById<CoordinatorLayout>(
                    com.alralin.commons.R.id.coordinator
            )
            val bottomSheet = d.findViewById<FrameLayout>(
                    com.alralin.commons.R.id.container
            )
            // It is inflated with no parent, so the params set next decide its size: full width,
            // wrapped height, sitting at the bottom of the container.
            val packageView = bottomSheetDialog.layoutInflater.inflate(2131559260, null)
            packageView.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM
            )
            bottomSheet?.addView(packageView)
            // Leaves room below the sheet content for the view pinned at the bottom
            packageView.post {
                val params = coordinatorLayout?.layoutParams as ViewGroup.MarginLayoutParams
                // Posting lets the view attach first. Measuring with UNSPECIFIED specs gives the
                // height the view wants; for example, a measured height of 56 px becomes a 56 px
                // bottom margin on the coordinator, and the container is then laid out again.
                packageView.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                params.bottomMargin = packageView.measuredHeight
                bottomSheet?.requestLayout()
            }
            packageView.setOnClickListener { mOptionalUpdateBottomSheetPresenter.onUpdateClicked() }
        })
        return bottomSheetDialog
    }

    override fun onDataViewEvent(`object`: Any?) {
        super.onDataViewEvent(`object`)
        // Only data events are handled here, after the base has seen them. Their code is compared
        // with the presenter's download and close codes, and a download whose payload is not a
        // String is ignored.
        if (`object` != null && `object` is DataEvent) {
            val event = `object` as DataEvent?
            val eventCode = event!!.code()
            if (eventCode == OptionalUpdatePresenter.download()) {
                if (event.payload() is String) {
                    downloadApk(event.payload() as String)
                }
            } else if (eventCode == OptionalUpdatePresenter.close()) {
                dismiss()
            }
        }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        // The flow state is stored under Flow_State only when it is set, and this happens before
        // the base saves its own state.
        if (flowState != null) {
            outState.putSerializable("Flow_State", flowState as Serializable)
        }
        super.onSaveInstanceState(outState)
    }

    private fun downloadApk(url: String) {
        // An empty URL starts nothing. When installedFromPlayStore is true, the system downloader
        // fetches the file and a started message is shown. Otherwise the file downloader gets the
        // activity through holdWeakly, and the download is skipped if the fragment has no
        // activity.
        if (url.length > 0) {
            if (AppHelper.installedFromPlayStore) {
                ApkDownloader.downloadAppUpdate(requireContext(), "Dream11.apk", url)
                onSuccessMessage(getString(com.app.dream11.R.string.app_update_download_started))
            } else {
                val context = getActivity()
                if (context != null) {
                    Downloader.INSTANCE.download(
                            DownloadManagerProvider.INSTANCE.holdWeakly(context),
                            url,
                            "APK",
                            "Dream11.apk",
                            FileType.INSTALL,
                            getResources().getString(com.app.dream11.R.string.app_update)
                    )
                }
            }
        }
    }

    fun `_$_clearFindViewByIdCache`() {
        viewCache.clear()
    }

    /**
     * Only found views are cached; a missing id is looked up again on every call, and null comes
     * back while there is no view. The page model comes while the view is made (the base starts the
     * presenter in onCreateView), before getView() holds it: the binding's root is that view.
     */
    fun `_$_findCachedViewById`(id: Int): View? {
        val cached = viewCache[id]
        if (cached != null) {
            return cached
        }
        val found = (getView() ?: binding?.root)?.findViewById<View>(id) ?: return null
        viewCache[id] = found
        return found
    }

    public override fun getFragmentLayout(): Int {
        return 2131558773
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after the base teardown drops views that belonged to the destroyed view, so ids
        // are looked up fresh in the next view.
        `_$_clearFindViewByIdCache`()
    }
}
