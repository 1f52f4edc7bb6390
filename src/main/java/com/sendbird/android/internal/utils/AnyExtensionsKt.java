/*
 * Runs the block while holding the receiver's own monitor and returns the block's result; the lock
 * is released even if the block throws.
 */
package com.sendbird.android.internal.utils;

import o.NullChecks;
import o.Transform;

public final class AnyExtensionsKt {
    public static final <T, R> R withSynchronized(T receiver, Transform<? super T, ? extends R> block) {
        NullChecks.checkParam(receiver, "<this>");
        NullChecks.checkParam(block, "block");
        synchronized (receiver) {
            return block.invoke(receiver);
        }
    }
}
