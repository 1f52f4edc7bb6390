/*
 * Value key of three ints with no setters, compared field by field and hashed consistently so it
 * can key hash-based collections.
 */
package o;

public class AdSizeKey {

    /**
     * first has no getter, but it still counts in equals and hashCode.
     */
    private int first;
    private int second;
    private int third;

    public AdSizeKey(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public int getSecond() {
        return second;
    }

    public int getThird() {
        return third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass instead of instanceof means a subclass instance never equals a plain AdSizeKey.
        if (o == null || getClass() != o.getClass()) return false;
        AdSizeKey that = (AdSizeKey) o;
        if (first != that.first) return false;
        if (second != that.second) return false;
        return third == that.third;
    }

    @Override
    public int hashCode() {
        // For (1, 2, 3): start at 1, then 31*1+2 = 33, then 31*33+3 = 1026.
        int result = first;
        result = 31 * result + second;
        result = 31 * result + third;
        return result;
    }
}
