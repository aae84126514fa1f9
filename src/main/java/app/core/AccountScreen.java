package app.core;

/** The account screen's state. */
public class AccountScreen {
}
