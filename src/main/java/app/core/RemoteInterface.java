package app.core;

import android.os.Bundle;
import android.os.RemoteException;

/** The billing service's call entry: runs request code for the package and returns its result. */
public interface RemoteInterface extends RemoteService {
    Bundle invoke(int code, String packageName, String type, String extra, Bundle params) throws RemoteException;
}
