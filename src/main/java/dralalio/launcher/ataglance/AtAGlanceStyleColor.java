package dralalio.launcher.ataglance;

/** The colour of an at-a-glance style: a Material You colour, a palette colour or a static one. */
public abstract class AtAGlanceStyleColor {
}
