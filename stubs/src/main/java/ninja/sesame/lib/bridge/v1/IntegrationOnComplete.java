// Stand-in for the Sesame library's callback for a change of the integration setting (outside
// code, not on the class path).
package ninja.sesame.lib.bridge.v1;

public interface IntegrationOnComplete {
    void onComplete(boolean enabled);
}
