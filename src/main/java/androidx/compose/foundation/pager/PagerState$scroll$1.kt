@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.pager

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for PagerState.scroll; on resume it re-enters the suspend implementation.
internal class `PagerState$scroll$1`(
    pagerState: PagerState?,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField var `L$0`: Any? = null
    @JvmField var `L$1`: Any? = null
    @JvmField var `L$2`: Any? = null
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null
    @JvmField val `this$0`: PagerState? = pagerState

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // the state machine reads the raw, unwrapped result value
        this.result = result.value
        // Setting the sign bit marks this call as a resume, so scroll$suspendImpl reuses this
        // object. For example, label 1 becomes -2147483647, and the low bits still hold the step.
        this.label = this.label or Int.MIN_VALUE
        return PagerState.`scroll$suspendImpl`(`this$0`, null, null, this)
    }
}
