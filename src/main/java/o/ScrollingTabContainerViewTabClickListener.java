/*
 * Double helpers that work on the IEEE 754 bit layout: clamping to non-negative, extracting the
 * significand, testing exponent ranges, and rescaling a value into [1, 2).
 */
package o;

public final class ScrollingTabContainerViewTabClickListener {
  public static double clampToNonNegative(double value) {
    ForwardingListener.checkCondition(!Double.isNaN(value));
    return Math.max(value, 0.0);
  }

  static long getSignificandBits(double value) {
    ForwardingListener.checkArgument(
        isFiniteExponent(value),
        "not a normal value");
    int exponent = Math.getExponent(value);
    long bits = Double.doubleToRawLongBits(value);
    bits &= 0xfffffffffffffL;
    // Subnormals (exponent -1023) have no implicit bit, so their fraction is shifted left once;
    // other values get bit 52 set, so 1.5 gives 0x18000000000000.
    return (exponent == -1023)
        ? (bits << 1)
        : (bits | 0x10000000000000L);
  }

  static boolean isFiniteExponent(double value) {
    return Math.getExponent(value) <= 1023;
  }

  static boolean isNormal(double value) {
    return Math.getExponent(value) >= -1022;
  }

  static double withUnitExponent(double value) {
    // Keeps the fraction, sets the exponent to zero and clears the sign, so 6.0 becomes 1.5.
    return Double.longBitsToDouble(
        (Double.doubleToRawLongBits(value) & 0xfffffffffffffL) | 0x3ff0000000000000L);
  }
}
