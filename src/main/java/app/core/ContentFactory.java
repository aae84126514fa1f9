package app.core;

/**
 * Describes a piece of drawn content and makes the live content for a drawable, its timeline and
 * its layer. Implementors define one of the two names; each hands on to the other.
 */
public interface ContentFactory {
    default Content createContent(Context2 drawable, Timeline timeline, Callback3 layer) {
        return createSession(drawable, timeline, layer);
    }

    default Content createSession(Context2 drawable, Timeline timeline, Callback3 layer) {
        return createContent(drawable, timeline, layer);
    }
}
