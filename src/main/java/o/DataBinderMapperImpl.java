package o;

/**
 * Kotlin's Unit as the decompiled Java callers name it: the one value of a call that returns
 * nothing.
 */
public final class DataBinderMapperImpl {
  public static final DataBinderMapperImpl Instrument = new DataBinderMapperImpl();

  private DataBinderMapperImpl() {}

  @Override
  public String toString() {
    return "kotlin.Unit";
  }
}
