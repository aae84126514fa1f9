/*
 * Callback for the three outcomes of a load: success, failure or cancellation.
 */
package app.core;

public interface LoadCallback {

  void onSuccess();

  void onFailure();

  void onCancel();
}
