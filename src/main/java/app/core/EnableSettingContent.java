package app.core;

/**
 * The content callback of the "enable a setting" dialogs (kind 4), called with the content view
 * of R.layout.dialog_content_enable_setting. That layout holds no views of its own to bind, so
 * there is nothing to fill in.
 */
public final class EnableSettingContent implements SuspendBlock {
    public final int kind;

    public EnableSettingContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view, Object dialog) {
        return kotlin.Unit.INSTANCE;
    }
}
