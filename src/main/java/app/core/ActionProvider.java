package app.core;

import java.util.Set;

/** The mark-as-read action texts known for a package. */
public interface ActionProvider {
    Set getActions(String resourceName);
}
