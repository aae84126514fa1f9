// Stand-in for Cronet's org.chromium.net.CronetEngine (Chromium network stack), which no served
// package provides. Only what the app's callers use.
package org.chromium.net;

public abstract class CronetEngine {
}
