/*
 * Holds a ComposableLambdaImpl, eleven values and two ints, and forwards them with the call's
 * Composer and Int to restartInvoke, returning its result as is.
 */
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

class ComposableLambdaImplExternalSyntheticLambda15(val impl: ComposableLambdaImpl, val arg1: Any?, val arg2: Any?, val arg3: Any?, val arg4: Any?, val arg5: Any?, val arg6: Any?, val arg7: Any?, val arg8: Any?, val arg9: Any?, val arg10: Any?, val arg11: Any?, val intArg1: Int, val intArg2: Int) : Function2<Composer?, Int, Any?> {
  override operator fun invoke(p1: Composer?, p2: Int): Any? = 
    impl.restartInvoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, intArg1, intArg2, p1, p2)
}
