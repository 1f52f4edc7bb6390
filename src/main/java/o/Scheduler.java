/*
 * Accepts a Kotlin no-argument task together with a delay in milliseconds.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface Scheduler {
    void schedule(long delayMillis, Function0<Unit> task);
}
