/*
 * Immutable IntegrityTokenRequest value holding a nonce and an optional cloud project number, plus
 * a network field that the constructor always leaves null. equals, hashCode and toString each
 * include the network field, because hasNetwork always returns true.
 */
package o;

import com.google.android.play.core.integrity.IntegrityTokenRequest;

final class AutoIntegrityTokenRequest extends IntegrityTokenRequest {
  private final String nonce;
  private final Long cloudProjectNumber;
  private final Object network;

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }

    boolean standardEquals;
    if (object instanceof IntegrityTokenRequest) {
      IntegrityTokenRequest that = (IntegrityTokenRequest) object;
      standardEquals = true;
      // Compares through the other object's accessors, so any IntegrityTokenRequest can match; the
      // nonce must be non-null or this throws.
      standardEquals &= this.nonce.equals(that.nonce());
      standardEquals &= this.cloudProjectNumber == null
              ? that.cloudProjectNumber() == null
              : this.cloudProjectNumber.equals(that.cloudProjectNumber());
    } else {
      standardEquals = false;
    }

    // Network is compared only when the other object is also this class.
    boolean hasNetwork = object instanceof AutoIntegrityTokenRequest && this.hasNetwork();
    if (hasNetwork) {
      AutoIntegrityTokenRequest that = (AutoIntegrityTokenRequest) object;
      return standardEquals & (this.network == null ? that.network == null : this.network.equals(that.network));
    }

    return standardEquals;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    // Multiply by 1000003 and XOR in each field in turn; a null project number and the null
    // network each contribute 0.
    h *= 1000003;
    h ^= this.nonce.hashCode();
    h *= 1000003;
    h ^= this.cloudProjectNumber == null ? 0 : this.cloudProjectNumber.hashCode();
    if (this.hasNetwork()) {
      h *= 1000003;
      h ^= this.network == null ? 0 : this.network.hashCode();
    }
    return h;
  }

  @Override
  public final String toString() {
    // Example: nonce "abc" and project 42 give IntegrityTokenRequest{nonce=abc,
    // cloudProjectNumber=42, network=null}.
    String standard = "IntegrityTokenRequest{"
            + "nonce=" + this.nonce
            + ", cloudProjectNumber=" + this.cloudProjectNumber;
    if (this.hasNetwork()) {
      standard += ", network=" + this.network;
    }
    return standard + "}";
  }

  @Override
  public final String nonce() {
    return nonce;
  }

  @Override
  public final Long cloudProjectNumber() {
    return cloudProjectNumber;
  }

  AutoIntegrityTokenRequest(String nonce, Long cloudProjectNumber) {
    this.nonce = nonce;
    this.cloudProjectNumber = cloudProjectNumber;
    this.network = null;
  }

  private static boolean hasNetwork() {
    return true;
  }
}
