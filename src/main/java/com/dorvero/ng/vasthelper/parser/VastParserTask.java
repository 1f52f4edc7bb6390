package com.dorvero.ng.vasthelper.parser;

import android.os.Handler;
import android.os.Looper;

import com.dorvero.ng.vasthelper.interfaces.IVmaxVastParserListener;
import com.dorvero.ng.vasthelper.model.VastDocument;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs VastParser off the calling thread and reports the outcome through the listener.
 */
public final class VastParserTask {

    private final String xmlMarkup;
    private final IVmaxVastParserListener iVmaxVastParserListener;

    /**
     * Creates a new VastParserTask to parse VAST XML String.
     * Using this task will create a new Vast Parser instance and try to parse
     * the Xml String given.
     * On completion {@code onComplete(@NonNull VastDocument vastDocument)} is received.
     * On Error in any step {@code onFailure(@NonNull String vmaxError)} is received.
     *
     * @param xmlMarkup The Vast XML document String to parse
     * @param iVmaxVastParserListener listener
     */
    public VastParserTask(String xmlMarkup,
                          IVmaxVastParserListener iVmaxVastParserListener) {

        this.xmlMarkup = xmlMarkup;
        this.iVmaxVastParserListener = iVmaxVastParserListener;
    }

    public void parse() {
        // Each call to parse creates a new single-thread executor, so parsing never runs on the
        // caller's thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            VastParser vastParser = new VastParser();
            try {
                VastDocument vastDocument = vastParser.parse(xmlMarkup);
                // Success is posted to the main looper, so onComplete runs on the main thread.
                handler.post(() -> iVmaxVastParserListener.onComplete(vastDocument));
            } catch (Exception exception) {
                // The message is the exception message prefixed with "Error in Parsing XML : ",
                // and it ends in "null" when the exception carries no message.
                String message = "Error in Parsing XML : " + exception.getMessage();
                handler.post(() -> iVmaxVastParserListener.onFailure(message));
            }
        });
        executor.shutdown();
    }
}
