package o;

import java.util.concurrent.Callable;

/**
 * BooleanCallable's default call() returns getValue(), so implementers supply only getValue.
 */
public interface FocusedBounds extends FocusedBoundsBase {

    public interface BooleanCallable extends Callable {

        @Override
        default Object call() throws Exception {
            return getValue();
        }

        Boolean getValue();
    }
}
