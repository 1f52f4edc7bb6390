/*
 * Wraps an Okio Sink so that IOExceptions from write, flush and close go to a callback instead of
 * being thrown. The first failure in any of them sets the failed flag. After that, writes drop
 * their bytes instead of reaching the wrapped sink, while flush and close still call through.
 */
package app;

import java.io.EOFException;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class ErrorHidingSink implements Sink {
    private final Sink sink;
    private final Function1<IOException, Unit> onError;
    private boolean failed;

    public ErrorHidingSink(Sink sink, Function1<? super IOException, Unit> function1) {
        this.sink = sink;
        this.onError = (Function1<IOException, Unit>) function1;
    }

    @Override
    public void write(Buffer buffer, long byteCount) throws EOFException {
        if (this.failed) {
            // Skipping consumes the bytes from the caller's buffer, so the caller sees them as
            // written even though nothing reaches the wrapped sink.
            buffer.skip(byteCount);
            return;
        }

        try {
            this.sink.write(buffer, byteCount);
        } catch (IOException e) {
            this.failed = true;
            // The callback runs once per failing call, and the exception does not reach the
            // caller.
            this.onError.invoke(e);
        }

    }

    @Override
    public void flush() {
        try {
            this.sink.flush();
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }

    }

    @Override
    public void close() {
        try {
            this.sink.close();
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }

    }

    @Override
    public Timeout timeout() {
        return this.sink.timeout();
    }
}
