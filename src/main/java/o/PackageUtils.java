/*
 * Declares how a KeyguardUtils handler is registered for a class type, with or without an
 * Executor.
 */
package o;

import java.util.concurrent.Executor;

public interface PackageUtils
{
     <T> void create(final Class<T> p0, final KeyguardUtils<? super T> p1);
    
     <T> void invokeSuspend(final Class<T> p0, final Executor p1, final KeyguardUtils<? super T> p2);
}
