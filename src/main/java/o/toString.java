/*
 * Declares one generic operation that takes a MediaBrowserCompatSearchResultReceiver, a Kotlin
 * suspend-shaped block and a continuation, and returns an Object.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface toString {
    <T> Object withContext(MediaBrowserCompatSearchResultReceiver mediaBrowserCompatSearchResultReceiver, Function2<? super MediaBrowserCompatServiceBinderWrapper, ? super Continuation<? super T>, ? extends Object> function2, Continuation<? super T> continuation);
}
