/*
 * Immutable wrapper whose equality and hash come entirely from its payload.
 */
package app.core;

public final class WrappedValue {
  public final PayloadValue value;

  public WrappedValue(PayloadValue payload) {
    this.value = payload;
  }

  public final PayloadValue getPayload() {
    return this.value;
  }

  public final boolean equals(Object other) {
    // value must not be null, since equals and hashCode call methods on it directly.
    return (this == other) ? true : ((other instanceof WrappedValue && this.value.equals(((WrappedValue)other).value)));
  }

  public final int hashCode() {
    return this.value.hashCode();
  }
}
