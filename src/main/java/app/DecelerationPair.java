/*
 * Immutable pairing of a deceleration rate with a code block builder, created only through the
 * static factory of.
 */
package app;

public final class DecelerationPair {

  private final DecelerationRate rate;

  private final CodeBlockBuilder builder;

  private DecelerationPair(DecelerationRate rate, CodeBlockBuilder builder) {
    this.rate = rate;
    this.builder = builder;
  }

  public static DecelerationPair of(DecelerationRate rate, CodeBlockBuilder builder) {
    return new DecelerationPair(rate, builder);
  }

  public DecelerationRate getRate() { return rate; }

  public CodeBlockBuilder getBuilder() { return builder; }

  @Override
  public String toString() {
    // Formats as the rate's name in brackets followed by the builder's own text, for example
    // [name] builder.
    return String.format("[%s] %s", rate.getName(), builder);
  }
}
