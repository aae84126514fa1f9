package app.core;

import java.lang.reflect.Constructor;

/** Finds the constructor of an optional extension; ClassNotFoundException when it is absent. */
public interface ConstructorProvider {
    Constructor getConstructor() throws Exception;
}
