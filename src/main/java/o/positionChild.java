/*
 * Holds one long, reported by toString as nextRequestWaitMillis. It counts as equal to any
 * ActionBarBackgroundDrawable whose invokeSuspend returns the same value.
 */
package o;

final class positionChild extends ActionBarBackgroundDrawable {

    private final long value;

    positionChild(
         long value
    ) {
        this.value = value;
    }

    @Override
    public long invokeSuspend() {
        return value;
    }

    @Override
    public String toString() {
        return "LogResponse" + "{"
        + "nextRequestWaitMillis=" + value
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ActionBarBackgroundDrawable) {
          ActionBarBackgroundDrawable that = (ActionBarBackgroundDrawable) o;
            return this.value == that.invokeSuspend();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // The compound assignment narrows the folded long to int; for value 5, 1000003 ^ 5 =
        // 1000006.
        h ^= (value >>> 32) ^ value;
        return h;
    }
}
