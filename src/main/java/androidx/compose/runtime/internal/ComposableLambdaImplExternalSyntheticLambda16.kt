/*
 * Wraps a ComposableLambdaImpl with one value and one int; invoke(c, n) calls restartInvoke(arg1,
 * intArg1, c, n).
 */
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

class ComposableLambdaImplExternalSyntheticLambda16(val impl: ComposableLambdaImpl, val arg1: Any?, val intArg1: Int) : Function2<Composer?, Int, Any?> {
  override operator fun invoke(p1: Composer?, p2: Int): Any? = 
    impl.restartInvoke(arg1, intArg1, p1, p2)
}
