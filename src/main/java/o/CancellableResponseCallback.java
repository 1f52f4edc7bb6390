/*
 * Bridges an OkHttp asynchronous Call to a coroutine continuation. onResponse resumes the
 * continuation with the Response, and onFailure resumes it with the IOException as a failed
 * Result. invoke, usable as a Function1 handler, cancels the underlying call.
 */
package o;

import java.io.IOException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

final class CancellableResponseCallback implements Callback, Function1
{
    private final Call call;
    private final CancellableContinuation<Response> continuation;

    public CancellableResponseCallback(Call call, CancellableContinuation<? super Response> continuation) {
        this.call = call;
        this.continuation = (CancellableContinuation<Response>)continuation;
    }

    @Override
    public Object invoke(Object cause) {
        // The cause argument is ignored: invoking cancels the HTTP call and returns Unit.
        this.cancelCall();
        return Unit.INSTANCE;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Continuation continuation = (Continuation)this.continuation;
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(Result.constructor_impl(response));
    }

    @Override
    public void onFailure(Call call, IOException throwable) {
        // A failure from a call that was canceled is dropped, so the continuation is not resumed
        // with it.
        if (!call.isCanceled()) {
            Continuation continuation = (Continuation)this.continuation;
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure((Throwable)throwable)));
        }
    }

    public void cancelCall() {
        // Anything cancel throws is caught here, so invoke never lets an error escape.
        try {
            call.cancel();
        } catch (Throwable throwable)  {
            // no-op
        }
    }
}
