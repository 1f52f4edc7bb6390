package common

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import com.apollographql.apollo.api.Response
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.core.service.PermissionEnum
import com.app.dream11.core.service.graphql.api.TransactioninvoicepdfMutation
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import com.app.dream11.model.RecentTransaction
import com.app.dream11.model.RecentTransactionsResponse
import com.app.dream11.model.RecentTrasEmailInvoice
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Single
import okhttp3.ResponseBody
import java.io.File

/**
 * The recent transactions page's presenter: the transactions from the backend, a transaction's invoice (made by the
 * backend, TransactioninvoicepdfMutation, and downloaded into the app's documents, or e-mailed), the page's help
 * link and its events. Whether invoices are downloaded and the help link are the app's remote settings.
 */
class RecentTransactionsPresenter {
    private val context: Context get() = DreamApplication.appContext
    private val http get() = ServiceFactory.getInstance().serviceProvider.getHttpClient()

    fun getRecentTransactions(): Single<RecentTransactionsResponse> =
        Single.fromCallable { http.execute(http.rest().getRecentTransactions()) }

    fun getHelpUrl(): String = FirebaseRemoteConfig.getInstance().getString(HELP_URL)

    fun isHelpVisible(): Boolean = getHelpUrl().isNotEmpty()

    fun trackHelpClick(screen: String, source: String) =
        trackEvent(NewEvents("HelpClicked", EventCategory.`$UNKNOWN`).addProperty("screenName", screen).addProperty("source", source))

    fun trackEvent(event: NewEvents) = AnalyticsHelper().trackEvent(event)

    fun logInvoiceEvent(action: String, transaction: RecentTransaction) =
        trackEvent(NewEvents("InvoiceActionTaken", EventCategory.`$UNKNOWN`).addProperty("action", action)
            .addProperty("transactionId", transaction.transactionId))

    fun isInvoiceDownloadEnabled(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(INVOICE_DOWNLOAD)

    private fun invoices(): File = File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "invoices")

    fun isFileDownloaded(fileName: String): Boolean = File(invoices(), fileName).exists()

    fun generateInvoice(transactionId: String): Single<Response<TransactioninvoicepdfMutation.Data>> =
        PresenterFactory.getInstance().graphQlService.mutate(TransactioninvoicepdfMutation(transactionId)).toSingle()

    /** Downloads the invoice into the app's documents, under the name of its address's last part. */
    fun downloadPdf(url: String?): Long {
        val uri = Uri.parse(url ?: return -1)
        val request = DownloadManager.Request(uri)
            .setDestinationUri(Uri.fromFile(File(invoices(), uri.lastPathSegment ?: "invoice.pdf")))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        return downloads().enqueue(request)
    }

    private fun downloads(): DownloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /** DOWNLOADED (101) once the download is done, else the download's status. */
    fun getDownloadStatus(requestId: Long): Int {
        downloads().query(DownloadManager.Query().setFilterById(requestId)).use { cursor ->
            if (!cursor.moveToFirst()) return DownloadManager.STATUS_FAILED
            val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            return if (status == DownloadManager.STATUS_SUCCESSFUL) DOWNLOADED else status
        }
    }

    /** Opens a downloaded invoice (its path under the invoices) in a PDF viewer; false when none can. */
    fun openPdf(path: String): Boolean {
        val file = File(invoices(), path.trimStart('/'))
        if (!file.exists()) return false
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/pdf")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    fun emailInvoice(invoice: RecentTrasEmailInvoice): Single<ResponseBody> =
        Single.fromCallable { http.execute(http.rest().emailInvoice(invoice)) }

    /** Whether the app may write the invoice to the device's storage (asked before Android 11 only). */
    fun requestStoragePermission(): Single<PermissionEnum> = Single.fromCallable {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return@fromCallable PermissionEnum.SUCCESS
        val granted = ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            android.content.pm.PackageManager.PERMISSION_GRANTED
        if (granted) PermissionEnum.SUCCESS else PermissionEnum.DENIED
    }

    companion object {
        const val DOWNLOADED = 101
        private const val HELP_URL = "recent_transactions_help_url"
        private const val INVOICE_DOWNLOAD = "invoice_download_enabled"
    }
}
