/*
 * Subclasses supply only the source list. Every other method derives from it, so each call
 * reflects whatever getSources returns at that moment.
 */
package o;

import com.google.common.collect.ImmutableList;

import java.util.stream.Collectors;

/**
 * An ordered list of {@link SourceElement}s, printed as a path.
 */
public abstract class CompositeDelegate {
  public abstract ImmutableList<SourceElement> getSources();

  public final boolean hasSingleSource() {
    return getSources().size() == 1;
  }

  public SourceElement currentSource() {
    return SourceSelection.pick(getSources());
  }

  @Override
  public final String toString() {
    // Joins each label's text with arrows, so sources labelled A and B print as "A → B", and an
    // empty list prints as an empty string.
    return getSources().stream()
        .map(SourceElement::label)
        .map(label -> label.text())
        .collect(Collectors.joining(" → "));
  }
}
