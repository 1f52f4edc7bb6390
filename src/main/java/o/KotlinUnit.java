package o;

/**
 * Kotlin's Unit as the decompiled Java callers name it: the one value of a call that returns
 * nothing.
 */
public final class KotlinUnit {
  public static final KotlinUnit INSTANCE = new KotlinUnit();

  private KotlinUnit() {}

  @Override
  public String toString() {
    return "kotlin.Unit";
  }
}
