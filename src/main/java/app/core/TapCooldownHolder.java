package app.core;

/** What a slot's two tracks act on; ActionDispatcher5 label 0 hands it to their task and callback. */
public final class TapCooldownHolder {
}
