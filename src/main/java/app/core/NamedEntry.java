/*
 * Abstract base that fixes an entry's name at construction.
 */
package app.core;

public abstract class NamedEntry {
  public final String name;

  public NamedEntry(String name) {
    this.name = name;
  }
}
