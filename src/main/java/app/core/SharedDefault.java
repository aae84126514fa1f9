/*
 * Holds one shared SharedDefault instance, created when the class is initialized.
 */
package app.core;

public final class SharedDefault extends SingletonBase {
  static {
    SharedDefault sharedDefault = new SharedDefault();
    INSTANCE = sharedDefault;
  }
  
  public static final SharedDefault INSTANCE;
}
