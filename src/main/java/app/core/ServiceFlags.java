package app.core;

/** The flags of the measurement service. FLAG's name and default are not known yet. */
public final class ServiceFlags {
    public static final Flag FLAG = new Flag(null, null) {
        @Override
        public Object get() {
            throw new IllegalStateException("The measurement service flag is not known yet");
        }
    };
}
