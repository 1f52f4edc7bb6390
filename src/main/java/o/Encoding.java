/*
 * Wraps a non-null name in an immutable value whose equality, hash and string form depend only on
 * that name. Instances come only from the static of method, which goes through the private
 * constructor's null check.
 */
package o;

public final class Encoding {
  private final String name;

  public static Encoding of(final String name) {
    return new Encoding(name);
  }

  private Encoding(final String name) {
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }

  public String getName() {
    return this.name;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Encoding)) return false;
    Encoding encoding = (Encoding) o;
    return this.name.equals(encoding.name);
  }

  @Override
  public int hashCode() {
    // The hash is 1 times 1000003, XORed with the name's hash, so equal names give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Encoding{"
        + "name=\"" + name + "\""
        + "}";
  }
}
