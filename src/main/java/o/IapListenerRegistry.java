/*
 * Declares how purchase update and error listeners are registered and removed, along with getters
 * for coroutine-style callbacks. Each Function takes a Continuation and returns Object, which is
 * the Java form of a Kotlin suspend function. It also has accessors for a repeat spec, an
 * interruption exception and a readiness check.
 */
package o;

import dev.hyo.openiap.listener.OpenIapPurchaseErrorListener;
import dev.hyo.openiap.listener.OpenIapPurchaseUpdateListener;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Purchase listener registry and related callbacks.
 */
public interface IapListenerRegistry {
    Function2<MutatePriority, Continuation<? super Boolean>, Object> getPriorityCallback();
    Function2<CallbackRequest, Continuation<? super CallbackResult>, Object> getMutexCallback();
    RepeatableSpec getRepeatableSpec();
    MutationInterruptedException getInterruptedException();
    Function2<RepeatMode, Continuation<? super List<? extends ResultEntry>>, Object> getResultCallback();
    Function1<Continuation<? super Boolean>, Object> createReadyCheck();
    void addUpdateListener(OpenIapPurchaseUpdateListener listener);
    void removeUpdateListener(OpenIapPurchaseUpdateListener listener);
    void addErrorListener(OpenIapPurchaseErrorListener listener);
    void removeErrorListener(OpenIapPurchaseErrorListener listener);
}
