package app.core;

import java.util.ArrayList;

/**
 * Sends each event to its subscriptions in the order they subscribed (SwitchAction's default
 * branch runs the handlers).
 */
public class Dispatcher {
    public final ArrayList<Subscription> subscriptions = new ArrayList<>();
}
