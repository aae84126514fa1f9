/*
 * Immutable bundle of a timing scope, an item holder, the launcher database and a usage source,
 * each set once in the constructor and exposed as a public final field.
 */
package app.core;

import dralalio.launcher.savesystem.Database;

public final class SurveyComponents {
    public final CoroutineScope3 timing;
    public final ItemHolder holder;
    public final Database database;
    public final UsageSource usageSource;

    public SurveyComponents(CoroutineScope3 timing, ItemHolder holder, Database database, UsageSource usageSource) {
        this.timing = timing;
        this.holder = holder;
        this.database = database;
        this.usageSource = usageSource;
    }
}
