package o

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import com.app.dream11.model.NewEvents
import com.app.dream11.pdfviewer.PDFStatus
import common.AnalyticsHelper
import common.BasePresenter
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.File

/**
 * The PDF viewer's presenter (PdfViewerFragment): a document is kept in the app's downloads folder under its URL's
 * last path segment; one that is not there yet is fetched by the system's download manager, and the end of its
 * download (a DOWNLOAD_COMPLETE broadcast with its id) is posted as a PDFStatus.
 */
class PdfViewerPresenter(private val context: Context) : BasePresenter<PdfViewerPageVM>() {
    /** The downloads this page started, by URL. */
    private val downloads = HashMap<String, Long>()
    private val statuses = PublishSubject.create<PDFStatus>()
    private var fileName = ""

    override fun initializeVM(): PdfViewerPageVM = PdfViewerPageVM()

    /** Whether the document can be kept: the app's downloads folder is there (its storage is mounted). */
    fun canKeepFiles(): Observable<Boolean> =
        Observable.fromCallable { context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) != null }

    private fun fileOf(url: String): File =
        File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), nameOf(url))

    private fun nameOf(url: String): String = Uri.parse(url).lastPathSegment ?: url.hashCode().toString()

    /** The document of the URL as downloaded before. */
    fun savedPdf(url: String): DownloadedPdf = DownloadedPdf(fileOf(url))

    /** The document of the URL once its download succeeded. */
    fun completedPdf(url: String): DownloadedPdf = DownloadedPdf(fileOf(url))

    /** The ends of this page's downloads. */
    fun downloadStatuses(): Observable<PDFStatus> = statuses

    /** Has the system's download manager fetch the URL's document into the app's downloads folder. */
    fun startDownload(url: String) {
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(nameOf(url))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, nameOf(url))
        downloads[url] = downloadManager().enqueue(request)
    }

    /** A download broadcast: when it is the URL's download and that ended, its outcome is posted. */
    fun onDownloadBroadcast(url: String, downloadId: Long) {
        if (downloads[url] != downloadId) return
        val status = downloadManager().query(DownloadManager.Query().setFilterById(downloadId))?.use {
            if (it.moveToFirst()) it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) else DownloadManager.STATUS_FAILED
        } ?: DownloadManager.STATUS_FAILED
        when (status) {
            DownloadManager.STATUS_SUCCESSFUL -> statuses.onNext(PDFStatus.DOWNLOAD_SUCCESS)
            DownloadManager.STATUS_FAILED -> statuses.onNext(PDFStatus.DOWNLOAD_FAILED)
            else -> return
        }
        downloads.remove(url)
    }

    private fun downloadManager() = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /** The document being shown (its name goes with the page's events). */
    fun setFileName(fileName: String) {
        this.fileName = fileName
    }

    /** An action on the page (share, back), tracked with the document's name. */
    fun trackAction(action: String) {
        AnalyticsHelper().trackEvent(NewEvents("pdfViewerAction").addProperty("action", action).addProperty("fileName", fileName))
    }

    /** Shares the document's link through the apps that send text. */
    fun shareLink(url: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun showMessage(message: String) = postError(message)
}
