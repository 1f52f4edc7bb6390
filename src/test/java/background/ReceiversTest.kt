/*
 * Feeds hand-built broadcasts to the app's receivers under Robolectric and records what they pass
 * on. It covers the SMS retriever receiver's listener calls, the ids emitted by the two PDF
 * download receivers, and the connectivity states that NetworkUtil's listener receives.
 */
package background

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.alneren.video.network.NetworkUtil
import com.alralin.sms.SmsRetrieverBroadcastReceiver
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import testing.AppTestRunner
import com.app.dream11.contest.pdfdownload.PdfDownloadBroadcastReceiver as ContestPdfReceiver
import com.app.dream11.pdfviewer.pdfdownload.PdfDownloadBroadcastReceiver as ViewerPdfReceiver

@RunWith(AppTestRunner::class)
class ReceiversTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun smsRetrieverReceiverHandsOnTheMessageOrTheConsentIntentOrTheFailure() {
        // Each listener call appends a tagged string, so the final list checks both which
        // callbacks ran and their order.
        val got = mutableListOf<String>()
        val receiver = SmsRetrieverBroadcastReceiver()
        receiver.setSmsRetrieverListener(object : SmsRetrieverBroadcastReceiver.SmsRetrieverListener {
            override fun onConsentIntent(intent: Intent) { got += "consent:" + intent.action }
            override fun onSmsReceived(message: String) { got += "sms:$message" }
            override fun onFailure() { got += "failure" }
        })
        // A retriever broadcast whose status extra is a Status with the given code; the message or
        // consent intent extras are added per case.
        fun retrieved(status: Int) = Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status(status))

        // In RETRIEVER mode a successful status hands the SMS text to onSmsReceived.
        receiver.setSmsRetrieverType(SmsRetrieverBroadcastReceiver.SmsRetrieverType.RETRIEVER)
        receiver.onReceive(app, retrieved(CommonStatusCodes.SUCCESS).putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "123456 is your OTP"))
        receiver.setSmsRetrieverType(SmsRetrieverBroadcastReceiver.SmsRetrieverType.CONSENT)
        receiver.onReceive(app, retrieved(CommonStatusCodes.SUCCESS).putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, Intent("consent")))
        // A success with no consent intent extra still ends in onFailure, as does the timeout
        // status, which gives the two failure entries.
        receiver.onReceive(app, retrieved(CommonStatusCodes.SUCCESS))
        receiver.onReceive(app, retrieved(CommonStatusCodes.TIMEOUT))
        assertEquals(listOf("sms:123456 is your OTP", "consent:consent", "failure", "failure"), got)
    }

    @Test
    fun downloadAndNetworkReceiversReportWhatTheirBroadcastSays() {
        // DownloadManager's completion: the download id goes to the screen's stream; an intent without one is ignored
        val contest = ContestPdfReceiver()
        // Subscribed before any broadcast, so every emitted id is recorded.
        val contestIds = contest.downloadIds.test()
        val viewer = ViewerPdfReceiver()
        val viewerIds = viewer.asObservable().test()
        for (receiver in listOf(contest, viewer)) {
            // The id travels under extra_download_id as a long; the empty intent that follows must
            // emit nothing, so each stream holds only 42.
            receiver.onReceive(app, Intent().putExtra("extra_download_id", 42L))
            receiver.onReceive(app, Intent())
        }
        contestIds.assertValues(42L)
        viewerIds.assertValues(42L)

        // the video player's connectivity receiver: online on a Wi-Fi network, offline when the network carries nothing
        val util = NetworkUtil.getInstance()
        val states = mutableListOf<Int>()
        util.addListener { states += it }
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        // An inner receiver of the NetworkUtil instance, so its results reach the listener added
        // above.
        val receiver = util.NetworkChangeReceiver()
        // The receiver reads the active network's capabilities: with a Wi-Fi transport it reports
        // 1, and with no transport it reports 0.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, wifi)
        receiver.onReceive(app, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance())
        receiver.onReceive(app, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        assertEquals(listOf(1, 0), states)
    }
}
