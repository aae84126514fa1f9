package app.core;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * A JSON reader as adapters read it: peek gives a token's ordinal plus one. peeked is 0, or the
 * quoting (8 single, 9 double, 10 none) of a property name that is to be read next as a string
 * value; doPeek tells a name from other tokens (12, 13 or 14 for a name).
 */
public final class JsonInput {
    public final JsonReader reader;
    public int peeked;

    public JsonInput(JsonReader reader) {
        this.reader = reader;
    }

    public int peek() {
        return peeked != 0 ? JsonToken.STRING.ordinal() + 1 : token().ordinal() + 1;
    }

    public int doPeek() {
        switch (token()) {
            case NAME: return 13;
            case BEGIN_OBJECT: return 1;
            case END_OBJECT: return 2;
            case BEGIN_ARRAY: return 3;
            case END_ARRAY: return 4;
            case NULL: return 7;
            case END_DOCUMENT: return 17;
            default: return 11;
        }
    }

    public String nextString() {
        try {
            if (peeked != 0) {
                peeked = 0;
                return reader.nextName();
            }
            return reader.nextString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean hasNext() {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void beginArray() {
        run(0);
    }

    public void endArray() {
        run(1);
    }

    public void beginObject() {
        run(2);
    }

    public void endObject() {
        run(3);
    }

    public void nextNull() {
        run(4);
    }

    public String locationString() {
        return " at path " + reader.getPath();
    }

    private JsonToken token() {
        try {
            return reader.peek();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void run(int step) {
        try {
            switch (step) {
                case 0: reader.beginArray(); break;
                case 1: reader.endArray(); break;
                case 2: reader.beginObject(); break;
                case 3: reader.endObject(); break;
                default: reader.nextNull(); break;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
