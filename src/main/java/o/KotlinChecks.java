package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin compiler's null and equality checks, as the decompiled Java callers name them: a null
 * argument or expression value throws as Kotlin would, and InstrumentAction is Kotlin's ==.
 */
public final class KotlinChecks {
  private KotlinChecks() {}

  public static void Instrument(Object value) {
    Intrinsics.checkNotNull(value);
  }

  public static void Instrument(Object value, String paramName) {
    Intrinsics.checkNotNullParameter(value, paramName);
  }

  public static void valueOf(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static boolean InstrumentAction(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }
}
