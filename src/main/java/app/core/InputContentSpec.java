package app.core;

/** The content of the text input dialog: the field's type, texts, checks and effects. */
public final class InputContentSpec implements SuspendBlock {
    public final int inputType;
    public final DialogClickListener contentEffect;
    public final int inputAction;
    public final InputValidator validator;
    public final DialogClickListener effect;
    public final CharSequence title;
    public final String hint;
    public final CharSequence value;
    public final boolean autocompleteOneTimeCode;
    public final String buttonKey;

    public InputContentSpec(int inputType, DialogClickListener contentEffect, int inputAction, InputValidator validator,
            DialogClickListener effect, CharSequence title, String hint, CharSequence value, Object completion,
            boolean autocompleteOneTimeCode, String buttonKey) {
        this.inputType = inputType;
        this.contentEffect = contentEffect;
        this.inputAction = inputAction;
        this.validator = validator;
        this.effect = effect;
        this.title = title;
        this.hint = hint;
        this.value = value;
        this.autocompleteOneTimeCode = autocompleteOneTimeCode;
        this.buttonKey = buttonKey;
    }

    @Override
    public Object invoke(Object view, Object dialog) {
        return kotlin.Unit.INSTANCE;
    }
}
