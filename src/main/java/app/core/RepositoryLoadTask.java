package app.core;

import kotlin.jvm.functions.Function2;

/**
 * A block that loads one of a purchase screen's values from the launcher repository; kind picks
 * which (0 launched on its own, 1 the PrimaryData). The repository offers no values, so kind 1
 * gives none (null) and kind 0 ends at once.
 */
public final class RepositoryLoadTask implements Function2<Object, Object, Object> {
    public final LauncherRepository repository;
    public final Object completion;
    public final int kind;

    public RepositoryLoadTask(LauncherRepository repository, Object completion, int kind) {
        this.repository = repository;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return this.kind == 0 ? kotlin.Unit.INSTANCE : null;
    }
}
