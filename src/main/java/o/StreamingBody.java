/*
 * Describes a body by content type and length, and writes its bytes to an Okio BufferedSink.
 */
package o;

import java.io.IOException;

import okio.BufferedSink;

public interface StreamingBody
{

    public abstract String contentType();

    public abstract void writeTo(BufferedSink buffersink)
        throws IOException;

    public abstract long contentLength();
}
