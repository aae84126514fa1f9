/*
 * Passes a binder, a descriptor and a code unchanged to the ProxyBase constructor.
 */
package app.core;

import android.os.IBinder;

public final class BinderProxy extends ProxyBase {
   public BinderProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
