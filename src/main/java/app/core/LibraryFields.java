package app.core;

import java.lang.reflect.Field;

/** Writes a field that a library class keeps to itself (declared by the object's class or a superclass). */
public final class LibraryFields {
    private LibraryFields() {
    }

    public static void write(Object owner, String name, Object value) {
        for (Class type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                field.set(owner, value);
                return;
            } catch (NoSuchFieldException e) {
                // Declared further up.
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("No field " + name + " in " + owner.getClass().getName());
    }
}
