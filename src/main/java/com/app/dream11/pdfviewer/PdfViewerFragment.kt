/*
 * Displays a PDF by rendering a copy the presenter already holds, or else having the presenter
 * download it and rendering once a success status arrives. onCreate reads the URL, source name and
 * title from flowState and registers a receiver for download-manager broadcasts. onResume acts
 * only when canKeepFiles emits true, then renders or starts the download. Receiver events go to
 * the presenter, whose status stream drives rendering or an error. Each page becomes a bitmap in
 * an ImageView stacked in a LinearLayout, and onDestroy unregisters the receiver.
 */
package com.app.dream11.pdfviewer

import android.app.DownloadManager
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.app.dream11.R
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.pdfviewer.pdfdownload.PdfDownloadBroadcastReceiver
import common.BasePresenter
import common.PresenterFactory

import o.FragmentPdfViewerBinding
import o.PdfViewerPageVM
import o.DownloadedPdf
import o.PdfViewerPresenter

class PdfViewerFragment : BaseFragmentMVP<PdfViewerPageVM>() {

    /**
     * Built on first access through the presenter getter, then reused for the fragment's lifetime.
     */
    private val presenterLazy = lazy {
        PresenterFactory.getInstance().getPdfViewerPresenter()
    }

    private val presenter
        get() = presenterLazy.value

    override fun getPresenter(): BasePresenter<PdfViewerPageVM> = presenter

    private val downloadReceiver = PdfDownloadBroadcastReceiver()

    private lateinit var pdfUrl: String

    private lateinit var binding: FragmentPdfViewerBinding

    private lateinit var fileName: String

    /**
     * Keeps the broadcast and status subscriptions to one per fragment instance; without it each
     * resume would add another pair and handle each status again.
     */
    private var observersRegistered = false

    /**
     * Set when a download starts and cleared on a success or failure status, so a resume during a
     * download does not call startDownload again.
     */
    private var downloadInProgress = false

    companion object {
        val PDF_ACCESS_PERMISSION = 101
        val DOWNLOAD_PERMISSION_CODE = 102
        val PDF_SHARE_PERMISSION = 103
    }

    override fun onPageVMUpdate(pageVM: PdfViewerPageVM?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null flowState throws before the receiver is registered, leaving the lateinit fields
        // unset.
        flowState?.run {
            pdfUrl = getString(PDFViewerActivity.Companion.getUrlArg())
            fileName = getString(PDFViewerActivity.Companion.getSourceArg())
            setTitle(getString(PDFViewerActivity.Companion.getTitleArg()))
        } ?: throw IllegalStateException("FlowState cannot be null")
        // Both actions feed the same receiver; if context is null here nothing is registered.
        context?.registerReceiver(
            downloadReceiver, IntentFilter().apply {
                addAction(
                    DownloadManager.ACTION_DOWNLOAD_COMPLETE
                )
                addAction(
                    DownloadManager.ACTION_NOTIFICATION_CLICKED
                )
            })
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = rootBinding as FragmentPdfViewerBinding
        // Returning false leaves the touch event unconsumed; initDetector runs on every touch.
        binding.zoomView.setOnTouchListener { _, _ ->
            binding.zoomView.initDetector(requireContext())
            false
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume; an existing file is rendered directly, otherwise a download
        // starts unless one is running, and its progress and status are observed once.
        presenter.canKeepFiles().subscribe {
            if (it) {
                // This local shadows the fileName field; renderPdf still passes the field to
                // setFileName.
                val fileName = presenter.savedPdf(pdfUrl)
                if (fileName?.downloadedFile() != null) {
                    renderPdf(fileName)
                } else {
                    if (!observersRegistered) {
                        observersRegistered = true
                        subscribe()
                        observeDownloadStatus()
                    }
                    if (!downloadInProgress) {
                        downloadInProgress = true
                        presenter.startDownload(pdfUrl)
                    }
                }
            }
        }
    }

    private fun subscribe() {
        downloadReceiver
            .asObservable().subscribe {
                presenter.onDownloadBroadcast(pdfUrl, it)
            }
    }

    private fun observeDownloadStatus() {
        presenter.downloadStatuses()?.subscribe {
            // Any other status is ignored, leaving downloadInProgress unchanged.
            when (it) {
                PDFStatus.DOWNLOAD_SUCCESS -> {
                    downloadInProgress = false
                    renderPdf(presenter.completedPdf(pdfUrl))
                }

                PDFStatus.DOWNLOAD_FAILED -> {
                    downloadInProgress = false
                    showError(
                        view, "",
                        getString(R.string.file_not_found_please_download_again)
                    )
                }
            }
        }
    }

    private fun renderPdf(pdf: DownloadedPdf?) {
        presenter.setFileName(fileName)
        try {
            // A null pdf or null file renders nothing and shows no message.
            pdf?.downloadedFile()?.let {
                val fileDescriptor = ParcelFileDescriptor.open(
                    it, ParcelFileDescriptor.MODE_READ_ONLY
                )
                fileDescriptor?.let {
                    // If construction fails, the descriptor is closed here because no renderer
                    // took it, then the exception reaches the outer catch.
                    val renderer = try {
                        PdfRenderer(
                            fileDescriptor
                        )
                    } catch (e: Exception) {
                        fileDescriptor.close()
                        throw e
                    }
                    renderer.apply {
                        try {
                        // Clears earlier pages so a repeated render replaces them instead of
                        // appending.
                        binding.pdfPages.removeAllViews()
                        for (i in 0 until pageCount) {
                            openPage(i).also { page ->
                                try {
                                // Page size is in points, so a 612 by 792 page gives a 612 by 792
                                // bitmap, about 1.9 MB at 4 bytes per pixel.
                                val bitmap = Bitmap.createBitmap(
                                    page.width,
                                    page.height,
                                    Bitmap.Config.ARGB_8888
                                )
                                // Null clip and transform draw the whole page scaled to the
                                // bitmap.
                                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                                ImageView(context).run {
                                    setImageBitmap(bitmap)
                                    adjustViewBounds = true
                                    binding.pdfPages.addView(
                                        this,
                                        LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT
                                        )
                                    )
                                }
                                } finally {
                                // PdfRenderer allows only one open page at a time, so each page is
                                // closed before the next openPage.
                                page.close()
                                }
                            }
                        }
                        } finally {
                            // Closing the renderer also closes the descriptor it owns.
                            close()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Pages added before a failure stay on screen.
            presenter.showMessage(getString(R.string.something_went_wrong))
        }
    }

    override fun onDestroy() {
        try {
            // Unregistering a receiver that was never registered throws; the catch keeps
            // super.onDestroy reachable.
            context?.unregisterReceiver(downloadReceiver)
            downloadReceiver.complete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_pdf_viewer, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Shares the remote URL rather than the local file, then records the action.
        if (item.itemId == R.id.action_pdf_view) {
            presenter.shareLink(pdfUrl)
            presenter.trackAction("share")
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed(): Boolean {
        presenter.trackAction("back")
        // The back action is recorded before the base class decides whether it is handled.
        return super.onBackPressed()
    }

    override fun getFragmentLayout(): Int = R.layout.fragment_pdf_viewer
}
