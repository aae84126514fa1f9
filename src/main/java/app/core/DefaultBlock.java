package app.core;

/**
 * Joins parts into text: the first part alone, each further one after ", ".
 */
public final class DefaultBlock implements SuspendBlock {
    public static final DefaultBlock INSTANCE = new DefaultBlock();

    private DefaultBlock() {
    }

    @Override
    public final Object invoke(Object accumulated, Object part) {
        String text = (String) accumulated;
        return text.isEmpty() ? String.valueOf(part) : text + ", " + part;
    }
}
