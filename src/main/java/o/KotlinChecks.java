package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin compiler's null and equality checks, as the decompiled Java callers name them: a null
 * argument or expression value throws as Kotlin would, and areEqual is Kotlin's ==.
 */
public final class KotlinChecks {
  private KotlinChecks() {}

  public static void checkNotNull(Object value) {
    Intrinsics.checkNotNull(value);
  }

  public static void checkNotNullParameter(Object value, String paramName) {
    Intrinsics.checkNotNullParameter(value, paramName);
  }

  public static void checkNotNullExpressionValue(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static boolean areEqual(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }
}
