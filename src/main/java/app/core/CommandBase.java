package app.core;

import java.util.function.Consumer;

/** A command whose pivot updates are handed to the consumer that updatePivot returns. */
public abstract class CommandBase {
    public abstract Consumer updatePivot();
}
