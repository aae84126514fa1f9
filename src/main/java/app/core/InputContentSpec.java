/*
 * Carries the settings for a text input dialog. When invoked with the dialog's view and its node,
 * it applies the input type, hint and initial text to the view's edit_text field. It then keeps
 * the node's input in step with the field: first the initial value, then the full text after every
 * edit. This way the node holds the current text without reading the view back.
 */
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

    /** Fills the dialog's field (type, hint, text); the node keeps what it holds for the buttons. */
    @Override
    public Object invoke(Object view, Object dialog) {
        PreferenceStore node = (PreferenceStore) dialog;
        android.widget.EditText field = ((android.view.View) view).findViewById(dralalio.launcher.R.id.edit_text);
        field.setInputType(inputType);
        field.setHint(hint);
        field.setText(value);
        // Seeds node.input before any typing, so a dialog the user never edits still leaves the
        // initial value in the node.
        node.input = value;
        field.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable text) {
                // Only afterTextChanged does work; it copies the whole field text as a String, so
                // node.input follows every change, including deleting down to an empty string.
                node.input = text.toString();
            }
        });
        // Returns Unit, as a Kotlin function with no result would.
        return kotlin.Unit.INSTANCE;
    }
}
