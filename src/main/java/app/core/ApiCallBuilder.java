package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A call to the launcher's backend as it is put together: its path, query and whether it signs in. */
public final class ApiCallBuilder {
    public final List<String> pathSegments = new ArrayList<>();
    public final Map<String, String> queryParameters = new LinkedHashMap<>();
    public boolean authenticated;

    public void addPathSegment(String segment) {
        pathSegments.add(segment);
    }

    public void addQueryParameter(String name, String value) {
        queryParameters.put(name, value);
    }
}
