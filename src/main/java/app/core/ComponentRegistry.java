/*
 * Builds a registry's starting state from a ComponentBuilder. It copies the builder's settings,
 * derives a negated deadline, creates a WorkQueue from the scheduler, start policy and sink, and
 * starts its time, index and phase counters at their initial values.
 */
package app.core;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ComponentRegistry {
   public static final ItemSizer defaultSizer = new ItemSizer(2);
   public final Context appContext;
   public final ComponentConfig config;
   public final SparseArray entries;
   public final boolean enabled;
   public final EventSink sink;
   public final long deadlineMs;
   public Pair pendingPair;
   public final StartPolicy startPosition;
   public final WorkQueue queue;
   public final CopyOnWriteArraySet listeners;
   public SessionListener sessionListener;
   public Clock clock;
   public long lastUpdateMs;
   public int currentIndex;
   public int retryCount;
   public int phase;

   public ComponentRegistry(ComponentBuilder builder) {
      this.appContext = builder.appContext;
      this.clock = new Clock();
      ComponentConfig config = builder.config;
      // Calling getClass throws a NullPointerException when the builder has no config, before any
      // field is stored.
      config.getClass();
      this.config = config;
      this.entries = new SparseArray<>();
      CueIterator staticEvents = CapabilitiesBuilderFactory.EMPTY;
      CueList beatEvents = CueList.EMPTY;
      this.enabled = builder.enabled;
      this.sink = builder.sink;
      long timeoutMs = builder.timeoutMs;
      // -9223372036854775807L is Long.MIN_VALUE + 1 and marks an unset timeout, which is passed
      // through unchanged. Any other value is negated, so a timeout of 5000 becomes -5000.
      this.deadlineMs = timeoutMs != -9223372036854775807L ? -timeoutMs : -9223372036854775807L;
      this.startPosition = builder.startPosition;
      // This reads this.startPosition, so it must stay after that field is assigned.
      this.queue = new WorkQueue(builder.scheduler, this.startPosition, this.sink);
      this.listeners = new CopyOnWriteArraySet<>();
      ListenerHolder helper = new ListenerHolder() {};
      new ColorValue(helper);
      // lastUpdateMs starts at the same unset marker, and currentIndex starts at -1, below any
      // valid index.
      this.lastUpdateMs = -9223372036854775807L;
      this.currentIndex = -1;
      this.phase = 0;
   }
}
