/*
 * Constants: a false Boolean, a zero Double, and create, which is twelve minutes expressed as 720
 * seconds.
 */
package o;

import java.util.concurrent.TimeUnit;

public interface DefaultValues {
    public static final Boolean FloatingActionButtonContentKtFloatingActionButtonContent41111 = false;
    public static final Double invokeSuspend = Double.valueOf(0.0d);
    public static final long create = TimeUnit.MINUTES.toSeconds(12);
}
