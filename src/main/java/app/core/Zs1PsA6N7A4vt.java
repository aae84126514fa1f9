package app.core;

/** A scrollable's state; FUYLnYkjrxQxEEAU3wm tells whether a scroll is running. */
public final class Zs1PsA6N7A4vt {
    public final Object FUYLnYkjrxQxEEAU3wm = new HLgq6wu5AjvrQIay1HgIywF();
}
