/*
 * Extends AndroidVideoDecoder to copy each incoming H.264 encoded frame to a file before normal
 * decoding. Dumping is turned on by the ivs.dump_bitstream system property. The file is opened in
 * the constructor, written in decode and closed in release. With the property off, or if opening
 * fails, decode and release only call the superclass.
 */
package com.amazonaws.ivs.webrtc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

class IVSVideoDecoder extends AndroidVideoDecoder {
    private static final String TAG = "IVSVideoDecoderWrapper";
    /**
     * Shared by all instances and put in the file name, so dumps from decoders created within the
     * same second get distinct names.
     */
    private static int bitstreamDumpIndex = 0;
    static final boolean DUMP_BITSTREAM = Boolean.getBoolean("ivs.dump_bitstream");

    private FileOutputStream bitstreamDump;

    IVSVideoDecoder(MediaCodecWrapperFactory mediaCodecWrapperFactory, String codecName,
                        VideoCodecMimeType codecType, int colorFormat, EglBase.Context sharedContext)
    {
        super(mediaCodecWrapperFactory, codecName, codecType, colorFormat, sharedContext);

        if (DUMP_BITSTREAM && codecType.equals(VideoCodecMimeType.H264)) {
            try {
                // Uses the application context that ContextUtils holds, which the
                // IVSPeerConnectionPlatform constructor sets.
                Context context = ContextUtils.getApplicationContext();
                Date date = Calendar.getInstance().getTime();
                @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_hh:mm:ss", Locale.US);
                String formattedDate = dateFormat.format(date);
                String fileName = String.join("-", "recv", formattedDate, Integer.toString(bitstreamDumpIndex)) + ".h264";
                bitstreamDumpIndex++;

                // Writes into the app-specific external Downloads directory, replacing any file of
                // the same name.
                File outputFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
                if (outputFile.exists()) {
                    outputFile.delete();
                }
                bitstreamDump = new FileOutputStream(outputFile);
                Logging.d(TAG, "Logging bitstream to: " + outputFile.getAbsolutePath());
            } catch (Exception e) {
                Logging.e(TAG, "Failed to open file for bitstream dumping");
            }
        }
    }

    @Override
    public VideoCodecStatus decode(EncodedImage frame, DecodeInfo info) {
        if (bitstreamDump != null) {
            try {
                // Copies through a duplicate so the frame buffer's position is unchanged when
                // super.decode reads it.
                byte[] array = new byte[frame.buffer.remaining()];
                frame.buffer.duplicate().get(array);
                bitstreamDump.write(array);
            } catch (Exception e) {
                Logging.w(TAG, "Failed to dump bitstream");
            }
        }
        return super.decode(frame, info);
    }

    @Override
    public VideoCodecStatus release() {
        if (bitstreamDump != null) {
            try {
                bitstreamDump.close();
            } catch (Exception e) {
                Logging.w(TAG, "Failed to close bitstream dump");
            }
            // Cleared so that a second release does not close the stream again.
            bitstreamDump = null;
        }
        return super.release();
    }
}
