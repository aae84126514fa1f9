package app.core;

/** Changes of the signed-in account. */
public interface AccountEvents {
}
