/*
 * Robolectric tests for PDFViewerActivity, with the test acting as the system's download manager
 * and, through ShadowPdfProcessor, as the PDF engine. The activity is started with a FlowState
 * carrying url, title and source, and it should enqueue one DownloadManager request. The test then
 * copies the backend's bytes into that request's destination, marks it successful and broadcasts
 * download-complete. The shadow reads page sizes from the written file, so the sizes passed to
 * pdf() come back as the sizes of the bitmaps in R.id.pdf_pages. The second test checks that a
 * stop-and-return lifecycle round trip enqueues no second request.
 */
package com.app.dream11.pdfviewer

import android.app.DownloadManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.pdf.LoadParams
import android.graphics.pdf.PdfProcessor
import android.graphics.pdf.RenderParams
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.widget.ImageView
import android.widget.LinearLayout
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(shadows = [PdfViewerTest.ShadowPdfProcessor::class])
class PdfViewerTest {
    /**
     * A new backend for each test instance, stopped along with the URL property in stop().
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /** A PDF of the test's making: one page object per size, each with its MediaBox. */
    private fun pdf(vararg sizes: Pair<Int, Int>): String {
        // Objects 1 and 2 are the catalog and the page tree, so pages are numbered from 3. For two
        // sizes this gives objects 3 and 4 and Kids "3 0 R 4 0 R".
        val pages = sizes.mapIndexed { i, (w, h) -> "${i + 3} 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 $w $h] >> endobj" }
        val kids = sizes.indices.joinToString(" ") { "${it + 3} 0 R" }
        // The page lines follow the exact layout that the shadow's regex matches.
        return "%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n" +
            "2 0 obj << /Type /Pages /Kids [$kids] /Count ${sizes.size} >> endobj\n" + pages.joinToString("\n") + "\n%%EOF\n"
    }

    @Test
    fun downloadsTheDocumentAndShowsEachOfItsPagesAtItsSize() {
        backend.data.put("/docs/rules.pdf", pdf(200 to 300, 300 to 200))
        val url = backend.url + "/docs/rules.pdf"
        val app = RuntimeEnvironment.getApplication()
        val flow = FlowState(FlowStates.DOWNLOAD_PDF_REACT).putExtra("url", url).putExtra("title", "Rules").putExtra("source", "rules")
        val activity = Robolectric.buildActivity(PDFViewerActivity::class.java,
            Intent(app, PDFViewerActivity::class.java).putExtra(BaseActivity.FLOW_STATE, flow)).setup().get()
        // Idling lets the activity enqueue its download request.
        shadowOf(Looper.getMainLooper()).idle()

        // The system's download manager was asked for the document; as the system would, the test fetches it into the
        // request's destination and reports the download complete (Robolectric's download manager downloads nothing).
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        // Scans ids 0 to 9 for the one recorded request instead of assuming its id; first throws
        // NoSuchElementException if none is found.
        val id = (0L..9L).first { downloads.getRequest(it) != null }
        val request = shadowOf(downloads.getRequest(id))
        assertEquals(url, request.uri.toString())
        // Puts the backend's bytes where the activity expects the file, creating the parent
        // directory first in case it is missing.
        File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(URL(url).readBytes())
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL)
        // The broadcast carries the request id so the activity's receiver can match it to its own
        // download.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        shadowOf(Looper.getMainLooper()).idle()

        val pages = activity.findViewById<LinearLayout>(R.id.pdf_pages)
        val sizes = (0 until pages.childCount).map {
            val bitmap = ((pages.getChildAt(it) as ImageView).drawable as BitmapDrawable).bitmap
            bitmap.width to bitmap.height
        }
        // Each page's bitmap matches its MediaBox in document order: portrait 200×300, then
        // landscape 300×200.
        assertEquals(listOf(200 to 300, 300 to 200), sizes)
    }

    @Test
    fun leavingAndReturningWhileTheDocumentDownloadsStartsNoSecondDownload() {
        backend.data.put("/docs/terms.pdf", pdf(200 to 300))
        val url = backend.url + "/docs/terms.pdf"
        val app = RuntimeEnvironment.getApplication()
        val flow = FlowState(FlowStates.DOWNLOAD_PDF_REACT).putExtra("url", url).putExtra("title", "Terms").putExtra("source", "terms")
        val controller = Robolectric.buildActivity(PDFViewerActivity::class.java,
            Intent(app, PDFViewerActivity::class.java).putExtra(BaseActivity.FLOW_STATE, flow)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Leaving and returning while the download is still pending, before any completion
        // broadcast.
        controller.pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()

        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        val id = (0L..9L).first { downloads.getRequest(it) != null }
        val request = shadowOf(downloads.getRequest(id))
        File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(URL(url).readBytes())
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL)
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        shadowOf(Looper.getMainLooper()).idle()
        // After completion the single-page document shows one page, not one per download attempt.
        assertEquals(1, controller.get().findViewById<LinearLayout>(R.id.pdf_pages).childCount)
    }

    /**
     * The platform's PDF engine (pdfium, under PdfRenderer), whose natives Robolectric lacks: it reads the document's
     * page objects and their MediaBox sizes, and renders a page as a blank white sheet.
     */
    @Implements(PdfProcessor::class)
    class ShadowPdfProcessor {
        /**
         * Page sizes for this processor instance, filled by create and read by the page queries.
         */
        private var pages = emptyList<Pair<Int, Int>>()

        @Implementation
        fun create(input: ParcelFileDescriptor, params: LoadParams?) {
            // ISO_8859_1 maps each byte to one char, so any bytes decode without loss.
            val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
            // Input without the PDF header fails with IOException, as a malformed document would.
            if (!text.startsWith("%PDF-")) throw IOException("not a PDF")
            // Group 1 is the width and group 2 the height; a page written in any other layout is
            // not counted.
            pages = Regex("/Type /Page /Parent \\d+ 0 R /MediaBox \\[0 0 (\\d+) (\\d+)]").findAll(text)
                .map { it.groupValues[1].toInt() to it.groupValues[2].toInt() }.toList()
        }

        @Implementation
        fun getNumPages(): Int = pages.size

        @Implementation
        fun getPageWidth(index: Int): Int = pages[index].first

        @Implementation
        fun getPageHeight(index: Int): Int = pages[index].second

        /**
         * No native pages exist, so retaining and releasing do nothing.
         */
        @Implementation
        fun retainPage(index: Int) {
        }

        @Implementation
        fun releasePage(index: Int) {
        }

        @Implementation
        fun renderPage(index: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams?, forPrinting: Boolean) {
            // Every page renders as plain white whatever the clip or transform, so the tests can
            // only check bitmap sizes.
            bitmap.eraseColor(Color.WHITE)
        }

        /**
         * There is no native document to free.
         */
        @Implementation
        fun ensurePdfDestroyed() {
        }
    }
}
