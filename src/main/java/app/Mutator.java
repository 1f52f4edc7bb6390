/*
 * Runs a suspending block in a MutationScope at a given MutatePriority, in Kotlin's
 * continuation-passing form.
 */
package app;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface Mutator {
    Object mutate(androidx.compose.foundation.MutatePriority mutatePriority, Function2<? super MutationScope, ? super Continuation<? super Unit>, ? extends Object> block, Continuation<? super Unit> continuation);
}
