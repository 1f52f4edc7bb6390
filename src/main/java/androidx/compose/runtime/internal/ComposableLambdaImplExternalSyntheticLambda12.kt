/*
 * Pairs a ComposableLambdaImpl with two values and one int, forwarding them plus the call's
 * Composer and Int to restartInvoke.
 */
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

class ComposableLambdaImplExternalSyntheticLambda12(val impl: ComposableLambdaImpl, val arg1: Any?, val arg2: Any?, val intArg1: Int) : Function2<Composer?, Int, Any?> {
  override operator fun invoke(p1: Composer?, p2: Int): Any? = 
    impl.restartInvoke(arg1, arg2, intArg1, p1, p2)
}
