/*
 * Stores a ComposableLambdaImpl, five values and one int, all read-only, and passes them before
 * the given Composer and Int to restartInvoke.
 */
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

class ComposableLambdaImplExternalSyntheticLambda17(val impl: ComposableLambdaImpl, val arg1: Any?, val arg2: Any?, val arg3: Any?, val arg4: Any?, val arg5: Any?, val intArg1: Int) : Function2<Composer?, Int, Any?> {
  override operator fun invoke(p1: Composer?, p2: Int): Any? = 
    impl.restartInvoke(arg1, arg2, arg3, arg4, arg5, intArg1, p1, p2)
}
