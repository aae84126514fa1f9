package app.core;

import com.google.gson.stream.JsonToken;

/** Names of the token kinds that JsonInput.peek gives (a JsonToken's ordinal plus one). */
public final class JsonTokenNames {
    private JsonTokenNames() {
    }

    public static String nameOf(int token) {
        return JsonToken.values()[token - 1].name();
    }
}
