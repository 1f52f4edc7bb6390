/*
 * Holds an immutable key made of a qualifier, a type and an identifier, where the qualifier and
 * identifier are wrapped in Optional. The constructor rejects null for all three, so an absent
 * part must be passed as Optional.empty(). Equality and hashing use all three parts, and the
 * nested Builder fills in defaults and requires a type before build creates a DependencyKeyImpl.
 */
package o;

import java.util.Optional;

abstract class DependencyKey extends BindingKey {
  private final Optional<KeyQualifier> qualifier;
  private final KeyType type;
  private final Optional<Object> identifier;

  DependencyKey(Optional<KeyQualifier> qualifier, KeyType type, Optional<Object> identifier) {
    if (qualifier == null) {
      throw new NullPointerException("Null qualifier");
    }
    this.qualifier = qualifier;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (identifier == null) {
      throw new NullPointerException("Null multibindingContributionIdentifier");
    }
    this.identifier = identifier;
  }

  @Override public Optional<KeyQualifier> qualifier() {
    return qualifier;
  }

  @Override public KeyType type() {
    return type;
  }

  @Override public Optional<Object> identifier() {
    return identifier;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    // Compares through the BindingKey accessors, so any BindingKey whose three parts are equal
    // counts as equal, not only instances of this subclass.
    if (other instanceof BindingKey) {
      BindingKey that = (BindingKey) other;
      if (qualifier.equals(that.qualifier())
          && type.equals(that.type()) && identifier.equals(that.identifier())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the three hashes with the multiplier 1000003, using the same parts that equals checks,
    // so equal keys always produce the same hash.
    return ((qualifier.hashCode() ^ 0xf4243) * 1000003
        ^ type.hashCode()) * 1000003 ^ identifier.hashCode();
  }

  static class Builder extends BindingKey.Builder {
    /**
     * The qualifier and identifier default to empty, so the type is the only value that must be
     * set before build.
     */
    private Optional<KeyQualifier> qualifier = Optional.empty();
    private Optional<Object> identifier = Optional.empty();
    private KeyType type;

    public BindingKey.Builder setType(KeyType componentType) {
      if (componentType == null) {
        throw new NullPointerException("Null type");
      }
      this.type = componentType;
      return this;
    }

    @Override
    public BindingKey build() {
      KeyType type = this.type;
      if (type == null) {
        throw new IllegalStateException("Missing required properties: type");
      }
      return new DependencyKeyImpl(qualifier, type, identifier);
    }
  }
}
