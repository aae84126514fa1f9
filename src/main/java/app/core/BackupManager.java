package app.core;

/** The backup manager the registry hands out (ComponentSlot 19). */
public final class BackupManager {
}
