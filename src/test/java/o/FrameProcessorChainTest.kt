/*
 * Checks that a FrameProcessorChain built with a single FrameSource gives each captured frame to
 * that source and passes on to the sink the frame the source returns, not the captured one.
 * setSink is called before onFrameCaptured so that the delivered list records the result.
 */
package o

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.webrtc.VideoFrame
import org.webrtc.VideoSink

class FrameProcessorChainTest {

    /**
     * Only the 2 by 2 size is real here. Conversion and cropping throw, so any attempt by the
     * chain to convert or scale a frame would fail the test.
     */
    private class Buffer : VideoFrame.Buffer {
        override fun getWidth() = 2
        override fun getHeight() = 2
        override fun toI420(): VideoFrame.I420Buffer = throw UnsupportedOperationException()
        override fun retain() {}
        override fun release() {}
        override fun cropAndScale(cropX: Int, cropY: Int, cropWidth: Int, cropHeight: Int, scaleWidth: Int, scaleHeight: Int): VideoFrame.Buffer =
            throw UnsupportedOperationException()
    }

    @Test
    fun theSourceWorksOnTheCapturedFrameAndTheSinkGetsItsResult() {
        // The captured frame (rotation 90) and the frame the source makes (rotation 0) are
        // separate objects with the same timestamp, so the assertions can tell which frame went to
        // which side.
        val captured = VideoFrame(Buffer(), 90, 42L)
        val given = mutableListOf<VideoFrame>()
        val made = VideoFrame(Buffer(), 0, 42L)
        val delivered = mutableListOf<VideoFrame>()
        val chain = FrameProcessorChain(listOf(FrameSource { frame -> given += frame; made }), null)
        chain.setSink(VideoSink { frame -> delivered += frame })

        chain.onFrameCaptured(captured)

        assertEquals(1, given.size)
        assertSame(captured, given[0])
        assertEquals(listOf(made), delivered)
    }
}
