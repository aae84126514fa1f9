package app.core;

/** The account store the registry hands out (KeyedSlot 24). */
public final class AccountStore {
}
