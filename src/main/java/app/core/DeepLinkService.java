package app.core;

import android.os.IInterface;

/**
 * The Sesame app's bound service as the bridge holds it.
 */
public interface DeepLinkService extends IInterface {
}
