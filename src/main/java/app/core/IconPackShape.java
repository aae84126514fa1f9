/*
 * Names the three icon shapes a shared theme's icon pack may use, with a companion that builds
 * their serializer once on first request and hands back that same instance afterwards.
 */
package app.core;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

/** The icon shape a shared theme's icon pack uses. */
public enum IconPackShape {
    CIRCLE,
    SQUIRCLE,
    ROUNDED_SQUARE;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private KSerializer<IconPackShape> serializer;

        private Companion() {
        }

        /**
         * Synchronized so that concurrent first calls build only one serializer.
         */
        public synchronized KSerializer<IconPackShape> serializer() {
            if (serializer == null) {
                // The names array lines up with values() by position, so CIRCLE pairs with
                // "circle" and ROUNDED_SQUARE with "rounded_square".
                serializer = ViewParents.enumDescriptor("dralalio.launcher.theming.sharing.SharedTheme.IconPack.Shape", values(), new String[]{"circle", "squircle", "rounded_square"}, new Annotation[3][]);
            }
            return serializer;
        }
    }
}
