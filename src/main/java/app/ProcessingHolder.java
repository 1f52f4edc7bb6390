/*
 * Wraps a ProcessingInfo that must be non-null and gives the wrapper value equality based only on
 * it. Any SharedElement holding an equal ProcessingInfo compares equal.
 */
package app;

final class ProcessingHolder extends SharedElement {

  private final ProcessingInfo processing;

  ProcessingHolder(ProcessingInfo processingInfo) {
    // Rejecting null here means equals and hashCode can dereference processing without a check.
    if (processingInfo == null) {
      throw new NullPointerException("Null xprocessing");
    }
    this.processing = processingInfo;
  }

  @Override
  public ProcessingInfo getProcessing() {
    return processing;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SharedElement) {
      SharedElement that = (SharedElement) o;
      return this.processing.equals(that.getProcessing());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is 1000003 XOR the wrapped hash. For example, a wrapped hash of 0 gives 1000003.
    int h = 1;
    h *= 1000003;
    h ^= processing.hashCode();
    return h;
  }
}
