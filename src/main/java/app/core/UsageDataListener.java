package app.core;

import java.util.Collection;
import java.util.List;

/** Told when the usage data of a selection is updated. */
public interface UsageDataListener {
    void onUsageDataUpdated(UsageKey key, List apps, List categories, Collection packages,
                            Collection timeRestrictions, boolean isScreenON, boolean isDeviceLocked);
}
