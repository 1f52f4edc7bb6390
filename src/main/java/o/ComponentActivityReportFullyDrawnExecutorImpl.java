/*
 * Contract offering a suspending String lookup, a no-argument create, and ByteString and String
 * inputs.
 */
package o;

import kotlin.coroutines.Continuation;

import okio.ByteString;

public interface ComponentActivityReportFullyDrawnExecutorImpl {
    Object create(Continuation<? super String> continuation);

    void create();

    void create(ByteString byteString);

    void record(String str);
}
