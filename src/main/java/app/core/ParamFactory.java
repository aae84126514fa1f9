package app.core;

import dralalio.launcher.categorization.HiddenCategory;
import dralalio.launcher.categorization.ShortcutCategory;

/**
 * Definitions of the category module, chosen by kind: each builds the single of the Descriptor it
 * is paired with in TaskDispatcher 26 (3 ShortcutCategory, 4 CategoryRepository, 5 CategoryLookup,
 * 6 HiddenCategory).
 */
public final class ParamFactory implements SuspendBlock {
    public final int kind;

    public ParamFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.kind) {
            case 3:
                return new ShortcutCategory();
            case 4:
                return new CategoryRepository();
            case 5:
                return new CategoryLookup();
            case 6:
                return new HiddenCategory();
            default:
                throw new IllegalStateException("No category definition of kind " + this.kind);
        }
    }
}
