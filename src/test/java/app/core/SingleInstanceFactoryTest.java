/*
 * Checks a factory that holds one instance built by a definition lambda. It builds on the first
 * request and returns the same object until release. It rejects a definition that returns null. A
 * throwing definition is wrapped in Koin's InstanceCreationException without caching the failure.
 * Each factory gets its own Descriptor over Object, with the lambda as its definition.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.junit.Test;
import org.koin.core.error.InstanceCreationException;

public class SingleInstanceFactoryTest {
    private static SingleInstanceFactory factory(Function2<Object, Object, Object> definition) {
        return new SingleInstanceFactory(
                new Descriptor(Reflection.getOrCreateKotlinClass(Object.class), null, definition, 1));
    }

    /**
     * One holder with null parts is shared by every call in these tests.
     */
    private static final CacheHolder CONTEXT = new CacheHolder(null, null, null);

    @Test
    public void buildsOnceUntilReleased() throws Exception {
        AtomicInteger builds = new AtomicInteger();
        SingleInstanceFactory factory = factory((scope, params) -> {
            builds.incrementAndGet();
            return new Object();
        });
        Object first = factory.getOrCreate(CONTEXT);
        assertSame(first, factory.getOrCreate(CONTEXT));
        assertSame(first, factory.get(CONTEXT));
        assertEquals(1, builds.get());
        // After release the next call runs the definition again, so the build count rises to 2 and
        // a different object comes back.
        factory.release();
        assertNotSame(first, factory.getOrCreate(CONTEXT));
        assertEquals(2, builds.get());
    }

    @Test(expected = IllegalStateException.class)
    public void failsWhenTheDefinitionBuildsNull() throws Exception {
        factory((scope, params) -> null).getOrCreate(CONTEXT);
    }

    @Test
    public void wrapsAFailingDefinitionAndRetriesOnTheNextCall() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        SingleInstanceFactory factory = factory((scope, params) -> {
            // Only the first call throws, so getting "ready" on the second call shows the failure
            // was not stored.
            if (calls.incrementAndGet() == 1) {
                throw new IllegalStateException("not ready");
            }
            return "ready";
        });
        try {
            factory.getOrCreate(CONTEXT);
            fail();
        } catch (InstanceCreationException e) {
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
        assertEquals("ready", factory.getOrCreate(CONTEXT));
    }
}
