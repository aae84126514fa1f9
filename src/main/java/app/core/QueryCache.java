/*
 * Runs list queries against a PolicyConfig by wrapping the query string in QueryArgs and passing
 * it to QueryHelper.execute; the untyped result is cast to List.
 */
package app.core;

import java.util.List;

public final class QueryCache {
    public final PolicyConfig database;
    public final TimeoutPolicy timeout;

    public QueryCache(PolicyConfig database) {
        this.database = database;
        TimeoutPolicy timeoutPolicyVar = new TimeoutPolicy(5);
        this.timeout = timeoutPolicyVar;
    }

    public final List queryList(String query) {
        QueryArgs queryArgs = new QueryArgs(query, 7);
        // A result that is not a List throws ClassCastException here.
        return (List) QueryHelper.execute(this.database, true, false, queryArgs);
    }
}
