/*
 * Writes a TriggerTag's int value under the "trigger" field key. The casts throw
 * ClassCastException unless tag is a TriggerTag and output is a TagWriter.
 */
package app.core;

import java.io.IOException;

public final class TriggerWriter implements ValueWriter {
    public static final TriggerWriter INSTANCE = new TriggerWriter();
    public static final FieldKey TRIGGER_KEY = FieldKey.of("trigger");

    @Override
    public final void writeTrigger(Object tag, Object output) throws IOException {
        BaseTag triggerTag = (BaseTag) tag;
        TagWriter writer = (TagWriter) output;
        int value = ((TriggerTag) triggerTag).value;
        writer.writeInt(TRIGGER_KEY, value);
    }
}
