package app.core;

/** Format steps written to a Writer: a literal character, a field, an optional section. */
public final class FormatSteps {
    private FormatSteps() {
    }

    public static void literal(Writer writer, char c) {
        writer.add("literal", Character.valueOf(c), null);
    }

    public static void appendField(Writer writer, FieldSpec field) {
        writer.add("field", Integer.valueOf(field.index), null);
    }

    /** A section that reads as ifAbsent when its fields are missing; the block writes its steps. */
    public static void optional(Writer writer, String ifAbsent, Object block) {
        Writer section = new Writer();
        BindingRegistrar.call(block, section);
        writer.add("optional", ifAbsent, section.steps);
    }
}
