/*
 * A single shared outcome with the key service_unavailable and no second value; the private
 * constructor allows no other instance.
 */
package app.core;

/** The paywall outcome "service_unavailable". */
public final class ServiceDownOutcome extends ItemTypeAdapter {
    public static final ServiceDownOutcome OUTCOME = new ServiceDownOutcome();

    private ServiceDownOutcome() {
        super("service_unavailable", null);
    }
}
