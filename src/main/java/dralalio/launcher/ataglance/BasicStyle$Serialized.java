package dralalio.launcher.ataglance;

/** The serialized form of a basic at-a-glance style; its fields are not known yet. */
public final class BasicStyle$Serialized {
}
