/*
 * Holds a table that maps overflow strategy ordinals to small case numbers for a switch;
 * strategies not assigned here stay 0.
 */
package io.reactivex.internal.operators.flowable;

import io.reactivex.BackpressureOverflowStrategy;

class FlowableOnBackpressureBufferStrategy$3
{
    // Maps each overflow strategy ordinal to its switch case label.
    static final int[] overflowStrategyCases = new int[BackpressureOverflowStrategy.values().length];
    
    static {
        // A NoSuchFieldError means the constant is absent at runtime; it is swallowed so the table
        // still loads with that slot left 0.
        try {
            overflowStrategyCases[BackpressureOverflowStrategy.DROP_LATEST.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            overflowStrategyCases[BackpressureOverflowStrategy.DROP_OLDEST.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {
        }
    }
}
