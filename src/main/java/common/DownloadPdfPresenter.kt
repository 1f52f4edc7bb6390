package common

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean

/**
 * The contest PDF sheet's presenter (contest/pdfdownload/DownloadPdfBottomSheet, opened by ReactHolderActivity for
 * DOWNLOAD_PDF_REACT). The list of a contest's PDFs comes through ContestPdfQuery, which names the PDF's title field
 * behind a decoder whose data is empty in the tree: the field's name comes out empty, so no answer parses; no list is
 * fetched and the sheet shows its empty list (README).
 */
class DownloadPdfPresenter(private val context: Context) : BasePresenter<DownloadPdfPageVM>() {
    /** The downloads this sheet started, by the download manager's id. */
    private val downloads = HashMap<Long, DownloadPdfItem>()

    override fun initializeVM(): DownloadPdfPageVM = DownloadPdfPageVM(this)

    /** Loads the contest's PDFs (on every resume of the sheet): with the list's title field unreadable, the list stays empty. */
    fun loadPdfList() {
        pageVM.pdfItems.clear()
        pageVM.isLoading.set(false)
    }

    /** A finished (or clicked) download: one that this sheet started is marked downloaded; any other is ignored. */
    fun onDownloadId(downloadId: Long) {
        downloads.remove(downloadId)?.isDownloaded?.set(true)
    }

    /** A row's download: the system's download manager fetches the PDF; the sheet then listens for it to finish. */
    fun onDownloadClicked(item: DownloadPdfItem) {
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(Uri.parse(item.url))
            .setTitle(item.title)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, Uri.parse(item.url).lastPathSegment)
        downloads[manager.enqueue(request)] = item
        postLegacyViewEvent(ViewEvent(OBSERVE_DOWNLOADS))
    }

    /** The close button: the sheet closes with its host screen. */
    fun onCloseClicked() {
        postLegacyViewEvent(ViewEvent(CLOSE_SHEET))
    }

    companion object {
        /** The sheet's view events: close it (and its host), listen for finished downloads. */
        const val CLOSE_SHEET = 1001
        const val OBSERVE_DOWNLOADS = 1002
    }
}

/** The sheet's page: the contest's PDFs, whether they are loading, and the handler of its rows. */
class DownloadPdfPageVM(val presenter: DownloadPdfPresenter) {
    val pdfItems = ObservableArrayList<DownloadPdfItem>()
    val isLoading = ObservableBoolean(true)
    val itemHandler: Any get() = presenter
}

/** One PDF of a contest (what ContestPdfQuery's fetchContestPdf gives). */
class DownloadPdfItem(val url: String, val title: String, val subtitle: String?, val size: String) {
    val isDownloaded = ObservableBoolean(false)
}
