/*
 * Holds five shared style instances, each built with the no-argument constructor when the class is
 * first loaded.
 */
package app.core;

import dralalio.launcher.ataglance.BasicStyle$Serialized;

/** The base at-a-glance styles the combined styles list starts with. */
public final class BaseStyles {
    public static final BasicStyle$Serialized style1 = new BasicStyle$Serialized();
    public static final BasicStyle$Serialized style2 = new BasicStyle$Serialized();
    public static final BasicStyle$Serialized style3 = new BasicStyle$Serialized();
    public static final BasicStyle$Serialized style4 = new BasicStyle$Serialized();
    public static final BasicStyle$Serialized style5 = new BasicStyle$Serialized();

    /**
     * A private constructor keeps the class from being instantiated, so the styles are reached
     * only through the static fields.
     */
    private BaseStyles() {
    }
}
