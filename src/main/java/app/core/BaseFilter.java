/*
 * Abstract filter built on a FilterSource. Subclasses decide matching and a count, and obtain
 * turns a FileLoadJob that holds this filter into a Flow.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;

public abstract class BaseFilter implements NetworkMonitor {
    public final FilterSource delegate;

    public BaseFilter(FilterSource logDao) {
        this.delegate = logDao;
    }

    public abstract boolean matches(Object filterable);
    public abstract int getCount();

    @Override
    public final Flow obtain(CoroutineScope2 scope) {
        return DurationHelper.toFlow(new FileLoadJob(this, null, 12));
    }
}
