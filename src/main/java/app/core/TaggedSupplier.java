/*
 * Produces an object chosen by tag when get is called. Tag 0 wraps the payload, which must be an
 * ArrayList, in a ListWrapper. Every other tag treats the payload as ClientSuppliers, starts a
 * remote call on the supplied client, and returns a ListenerChain that completes after the call's
 * future and the Mapper step.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzmk;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaggedSupplier implements FactoryCreator {
   public final int tag;
   public final Object payload;

   public TaggedSupplier(int tag, Object payload) {
      this.tag = tag;
      this.payload = payload;
   }

   @Override
   public final Object get() {
      int tag = this.tag;
      Object payload = this.payload;
      switch(tag) {
      case 0:
         Object singleton = Singletons.INSTANCE;
         return new ListWrapper((ArrayList)payload);
      default:
         ClientSuppliers suppliers = (ClientSuppliers)payload;
         Executor looper = (Executor)suppliers.looperSupplier.get();
         // getClass() throws a NullPointerException here if the looper supplier returned null; the
         // same holds for the factory two lines below.
         looper.getClass();
         Factory2 factory = (Factory2)suppliers.factorySupplier.get();
         factory.getClass();
         ApiClient client = factory.client;
         CallBuilder builder = CallBuilder.create();
         builder.remoteCall = new RemoteCall(10, client);
         builder.features = new ApiFeature[]{Clock.REQUIRED_FEATURE};
         builder.autoResolve = false;
         // The built call requires Clock.REQUIRED_FEATURE, and autoResolve is false; the client's
         // task is then turned into a ListenableFuture.
         ListenableFuture future = Factory2.toFuture(client.doCall(0, builder.build()));
         Class<zzmk> exceptionClass = zzmk.class;
         CallbackThreadRunner fallback = CallbackThreadRunner.INSTANCE;
         ResultListener2 resultListener = new ResultListener2(future, exceptionClass, fallback);
         // The listener runs on the executor returned by Clock.invokeOnMainThread for the looper
         // and this listener.
         future.addListener(resultListener, Clock.invokeOnMainThread(looper, resultListener));
         Mapper mapper = new Mapper(1, suppliers);
         int defaultFlags = Flags.DEFAULT;
         ListenerChain chain = new ListenerChain(resultListener, mapper);
         // The chain is attached after resultListener, so the Mapper sees the call's outcome only
         // after ResultListener2 has handled it.
         resultListener.addListener(chain, Clock.invokeOnMainThread(looper, chain));
         chain.addListener(new ListenerTask(12, chain), looper);
         return chain;
      }
   }
}
