/*
 * Two text colours, with a kotlinx serializer that Companion builds once and shares.
 */
package app.core;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

/** The text colour a shared theme sets: light or dark. */
public enum TextColor {
    LIGHT,
    DARK;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private KSerializer<TextColor> serializer;

        private Companion() {
        }

        public synchronized KSerializer<TextColor> serializer() {
            // Built once under the lock. The constants serialize as "light" and "dark" in
            // declaration order, with one annotation slot per constant.
            if (serializer == null) {
                serializer = ViewParents.enumDescriptor("dralalio.launcher.theming.sharing.SharedTheme.TextColor", values(), new String[]{"light", "dark"}, new Annotation[2][]);
            }
            return serializer;
        }
    }
}
