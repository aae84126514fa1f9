/*
 * Joins a META name spec's prefix and str with a dot; for any other kind it calls
 * Requirements.check and returns null.
 */
package app.core;

public final class QualifiedNameKt {
    public static String qualify(String str, NameSpec nameSpec) {
        if (nameSpec.kind == NameKind.META) {
            return nameSpec.prefix + "." + str;
        }
        Requirements.check("Failed requirement.");
        return null;
    }
}
