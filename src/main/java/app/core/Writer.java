package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A text format under construction: each call appends one step (literal text, a field, an
 * indent, a group or an optional section) to steps, in call order. Optional sections and groups
 * hold the steps their block wrote.
 */
public class Writer {
    public final List<Step> steps = new ArrayList<>();
    private final ArrayList<Writer> open = new ArrayList<>();

    /** One step of the format: kind names it, value is its text or field index, and children the nested steps. */
    public static final class Step {
        public final String kind;
        public final Object value;
        public final List<Step> children;

        public Step(String kind, Object value, List<Step> children) {
            this.kind = kind;
            this.value = value;
            this.children = children;
        }

        @Override
        public String toString() {
            return kind + (value != null ? "(" + value + ")" : "") + (children != null ? children : "");
        }
    }

    /** The writer that takes the next step: the innermost open group, or this one. */
    final Writer target() {
        return this.open.isEmpty() ? this : this.open.get(this.open.size() - 1);
    }

    final void add(String kind, Object value, List<Step> children) {
        target().steps.add(new Step(kind, value, children));
    }

    public void write(String text) {
        add("text", text, null);
    }

    public void writeText(String text) {
        write(text);
    }

    /** Opens a group; the steps up to the matching end go into it. */
    public static void begin(Writer writer) {
        Writer group = new Writer();
        writer.add("group", null, group.steps);
        writer.open.add(group);
    }

    public static void end(Writer writer) {
        if (!writer.open.isEmpty()) {
            writer.open.remove(writer.open.size() - 1);
        }
    }

    public static void indentImpl(Writer writer) {
        writer.add("indent", null, null);
    }

    public static void nextIndent(Writer writer) {
        writer.add("nextIndent", null, null);
    }
}
