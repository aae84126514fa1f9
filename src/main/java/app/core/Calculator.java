package app.core;

/** Evaluates arithmetic typed into search. */
public final class Calculator {
    public final android.content.Context context;

    public Calculator(android.content.Context context) {
        this.context = context;
    }
}
