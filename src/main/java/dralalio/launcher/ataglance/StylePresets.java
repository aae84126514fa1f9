/*
 * Holds fourteen preset styles as public constants, style1 through style14. Each one is built
 * once, when the class is first loaded, with the no-argument constructor of BasicStyle$Serialized.
 * The private constructor means the class is never instantiated, so callers read the static fields
 * directly.
 */
package dralalio.launcher.ataglance;

/** The preset at-a-glance styles the styles list offers. */
public final class StylePresets {
    /**
     * Every field gets its own new object, so the presets are distinct by identity even though all
     * fourteen are built the same way.
     */
    public static final BasicStyle$Serialized style1 = new BasicStyle$Serialized();
    public static final BasicStyle$Serialized style2 = new BasicStyle$Serialized();
    public static final BasicStyle$Serialized style3 = new BasicStyle$Serialized();
    public static final BasicStyle$Serialized style4 = new BasicStyle$Serialized();
    public static final BasicStyle$Serialized style5 = new BasicStyle$Serialized();
    public static final BasicStyle$Serialized style6 = new BasicStyle$Serialized();
    public static final BasicStyle$Serialized style7 = new BasicStyle$Serialized();
    public static final BasicStyle$Serialized style8 = new BasicStyle$Serialized();
    public static final BasicStyle$Serialized style9 = new BasicStyle$Serialized();
    public static final BasicStyle$Serialized style10 = new BasicStyle$Serialized();
    public static final BasicStyle$Serialized style11 = new BasicStyle$Serialized();
    public static final BasicStyle$Serialized style12 = new BasicStyle$Serialized();
    public static final BasicStyle$Serialized style13 = new BasicStyle$Serialized();
    public static final BasicStyle$Serialized style14 = new BasicStyle$Serialized();

    /**
     * Private, so no instance is ever made; only the static fields are used.
     */
    private StylePresets() {
    }
}
