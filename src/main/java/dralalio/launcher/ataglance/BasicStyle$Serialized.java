package dralalio.launcher.ataglance;

/** The serialized form of a basic at-a-glance style; nothing reads its fields, so it holds none. */
public final class BasicStyle$Serialized {
}
