package app.core;

/** Where a widget backup is written; only saved in a suspended backup's state so far. */
public final class BackupBuffer {
}
