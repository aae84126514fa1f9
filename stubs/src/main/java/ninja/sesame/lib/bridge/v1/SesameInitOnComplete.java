// Stand-in for the Sesame library's connection callback (outside code, not on the class path).
package ninja.sesame.lib.bridge.v1;

public interface SesameInitOnComplete {
    void onConnect();

    void onDisconnect();
}
