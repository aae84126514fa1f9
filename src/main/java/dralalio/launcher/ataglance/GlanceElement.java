package dralalio.launcher.ataglance;

/** A part of an at-a-glance clock, such as a hand, that a style sets. */
public interface GlanceElement {
}
