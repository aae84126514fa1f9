/*
 * Starts the home screen, then asks the registry for every key in its module, each in its own
 * scope. Every key whose value fails to build, or is not an instance of the class named in the
 * key, is collected so that all failures are reported at once. A last check confirms that two
 * types of one binding share a single instance.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.core.BaseInstanceFactory;
import app.core.ClassKeys;
import app.core.Koin;
import app.core.Scope;
import app.core.ScreenTimeTracker;
import app.core.UsageTracker;

/** After the start, the registry builds every class it files, as the type it is filed under. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegistryBuildsAllTest {

    @Test
    public void everyFiledKeyResolvesToItsType() throws Exception {
        HomeScreenStart.startHome();
        Koin koin = Koin.getInstance();
        // A TreeMap keeps the failures sorted by key, so the message reads the same on every run.
        Map<String, String> failures = new TreeMap<>();
        for (Map.Entry<String, BaseInstanceFactory> entry : koin.module.instances.entrySet()) {
            String key = entry.getKey();
            BaseInstanceFactory factory = entry.getValue();
            // Each factory is resolved in the scope that its descriptor's scope qualifier names,
            // and that scope is created if it does not exist yet.
            Scope scope = koin.scopeRegistry.getOrCreateScope(factory.descriptor.scopeQualifier.value, factory.descriptor.scopeQualifier);
            try {
                // A key starts with a class name before its first ':'. Passing false loads the
                // class without running its static initializers. A key with no ':' makes indexOf
                // return -1, so substring throws and the key is recorded as a failure.
                Class<?> type = Class.forName(key.substring(0, key.indexOf(':')), false, getClass().getClassLoader());
                Object value = scope.get(ClassKeys.of(type), factory.descriptor.qualifier, null);
                if (!type.isInstance(value)) {
                    failures.put(key, "is a " + value.getClass().getName());
                }
            } catch (RuntimeException | ReflectiveOperationException e) {
                // Only the innermost cause is recorded, because the outer wrappers hide which
                // dependency failed to build.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.put(key, String.valueOf(cause));
            }
        }
        // Comparing the key set with an empty set lists every failing key, and the message carries
        // each key's cause.
        assertEquals(failures.toString(), new TreeSet<String>(), failures.keySet());
        // A binding's further types hand out the same single.
        Scope root = koin.getRootScope();
        assertSame(root.get(ClassKeys.of(ScreenTimeTracker.class), null, null), root.get(ClassKeys.of(UsageTracker.class), null, null));
    }
}
