/*
 * Gson adapter that reads a JSON value into a Map built by the supplied ObjectConstructor, reading
 * keys and values with the delegates of two RuntimeAdapters. It accepts either an array of
 * two-element key and value arrays or an ordinary object whose property names are fed to the key
 * adapter as values. A repeated key aborts with JsonSyntaxException, and a JSON null yields null.
 */
package app.core;

import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;
import java.util.Map;

public final class MapTypeAdapter extends ElementAdapter {
    public final RuntimeAdapter keyAdapter;
    public final ObjectConstructor constructorConstructor;
    public final RuntimeAdapter valueAdapter;

    public MapTypeAdapter(GsonConfig gsonConfig, AdapterContext adapterContext, Type type, ElementAdapter elementAdapter, Type type2, ElementAdapter elementAdapter2, ObjectConstructor objectConstructor) {
        this.keyAdapter = new RuntimeAdapter(adapterContext, elementAdapter, type);
        this.valueAdapter = new RuntimeAdapter(adapterContext, elementAdapter2, type2);
        this.constructorConstructor = objectConstructor;
    }

    @Override
    public final Object read(JsonInput jsonInput) {
        ElementAdapter elementAdapter = this.valueAdapter.delegate;
        RuntimeAdapter runtimeAdapter = this.keyAdapter;
        ElementAdapter delegate = runtimeAdapter.delegate;
        int peek = jsonInput.peek();
        // Any token other than the one consumed by nextNull produces a map; an opening array
        // selects the entry-array form, and everything else is read as an object.
        if (peek != 9) {
            Map map = (Map) this.constructorConstructor.construct();
            if (peek == 1) {
                jsonInput.beginArray();
                while (jsonInput.hasNext()) {
                    // Each entry must be its own array, as in [[1,"a"],[2,"b"]], read as key then
                    // value before it is closed.
                    jsonInput.beginArray();
                    Object read = delegate.read(jsonInput);
                    if (map.put(read, elementAdapter.read(jsonInput)) == null) {
                        jsonInput.endArray();
                    } else {
                        throw new JsonSyntaxException("duplicate key: " + read);
                    }
                }
                jsonInput.endArray();
            } else {
                jsonInput.beginObject();
                while (jsonInput.hasNext()) {
                    // Throws NullPointerException if TaskKind.instance is null, before any name is
                    // read.
                    TaskKind.instance.getClass();
                    // Treat the next property name as a value so the key adapter can read it
                    int i = jsonInput.peeked;
                    if (i == 0) {
                        i = jsonInput.doPeek();
                    }
                    if (i == 13) {
                        jsonInput.peeked = 9;
                    } else if (i == 12) {
                        jsonInput.peeked = 8;
                    } else if (i == 14) {
                        jsonInput.peeked = 10;
                    } else {
                        // If fail returns instead of throwing, read gives null with the object
                        // still open.
                        JsonErrors.fail("Expected a name but was ", JsonTokenNames.nameOf(jsonInput.peek()), jsonInput.locationString());
                        return null;
                    }
                    Object read2 = delegate.read(jsonInput);
                    if (map.put(read2, elementAdapter.read(jsonInput)) != null) {
                        throw new JsonSyntaxException("duplicate key: " + read2);
                    }
                }
                jsonInput.endObject();
            }
            return map;
        }
        jsonInput.nextNull();
        return null;
    }
}
