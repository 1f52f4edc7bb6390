/*
 * Gathers static wrappers over Kotlin's runtime Intrinsics, so Java code can make the same null,
 * equality and lateinit checks that Kotlin code makes. Many names share one target. Every variant
 * that takes an expression string calls checkNotNullExpressionValue, and all four parameter
 * variants call checkNotNullParameter. Apart from compare, only the two requireNonNull methods
 * return anything; the rest act only by throwing.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin compiler's null checks, under the names the decompiled Java callers use: a null
 * parameter, expression value or result throws as Kotlin would; an uninitialized lateinit property
 * throws Kotlin's UninitializedPropertyAccessException; compare is Kotlin's ==.
 */
public final class NullChecks {
  /**
   * The class only holds static methods, so it is never instantiated.
   */
  private NullChecks() {}

  public static void checkNotNull(Object value) {
    Intrinsics.checkNotNull(value);
  }

  public static void checkNotNull(Object value, String message) {
    Intrinsics.checkNotNull(value, message);
  }

  /**
   * Makes the same check as the one-argument checkNotNull; the two names are interchangeable.
   */
  public static void checkNotNullValue(Object value) {
    Intrinsics.checkNotNull(value);
  }

  public static void checkNotNullValue(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void checkNotNullExpressionValue(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void checkExpression(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void checkExpressionNotNull(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void checkResult(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  /**
   * A null value throws, with paramName included in the exception's message.
   */
  public static void checkNotNullParameter(Object value, String paramName) {
    Intrinsics.checkNotNullParameter(value, paramName);
  }

  public static void checkParam(Object value, String paramName) {
    Intrinsics.checkNotNullParameter(value, paramName);
  }

  public static void checkParameter(Object value, String paramName) {
    Intrinsics.checkNotNullParameter(value, paramName);
  }

  public static void checkParameterNotNull(Object value, String paramName) {
    Intrinsics.checkNotNullParameter(value, paramName);
  }

  /**
   * Returns the value unchanged when it is non-null, so a call can wrap an expression in place.
   */
  public static <T> T requireNonNull(T value) {
    Intrinsics.checkNotNull(value);
    return value;
  }

  public static <T> T requireNonNull(T value, String message) {
    Intrinsics.checkNotNull(value, message);
    return value;
  }

  /**
   * Null-aware equality: two nulls are equal, one null is unequal to anything else, and otherwise
   * the first argument's equals decides.
   */
  public static boolean compare(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }

  /**
   * Always throws; the name of the unset property goes into the exception's message.
   */
  public static void throwUninitialized(String propertyName) {
    Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }

  public static void throwUninitializedProperty(String propertyName) {
    Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }
}
