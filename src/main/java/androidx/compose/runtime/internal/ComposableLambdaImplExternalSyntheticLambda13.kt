/*
 * Captures a ComposableLambdaImpl, three values and one int; invoke(c, 7) calls
 * restartInvoke(arg1, arg2, arg3, intArg1, c, 7).
 */
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

class ComposableLambdaImplExternalSyntheticLambda13(val impl: ComposableLambdaImpl, val arg1: Any?, val arg2: Any?, val arg3: Any?, val intArg1: Int) : Function2<Composer?, Int, Any?> {
  override operator fun invoke(p1: Composer?, p2: Int): Any? = 
    impl.restartInvoke(arg1, arg2, arg3, intArg1, p1, p2)
}
