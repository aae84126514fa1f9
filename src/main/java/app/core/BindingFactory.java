package app.core;

/** Declares a single in a module: a SingleInstanceFactory for the Descriptor, filed in the module. */
public final class BindingFactory {
    private BindingFactory() {
    }

    public static SingleInstanceFactory create(Descriptor descriptor, BindingModule module) {
        SingleInstanceFactory factory = new SingleInstanceFactory(descriptor);
        module.add(factory);
        return factory;
    }

    /** Appends the value and the closing character and returns the whole text. */
    public static String appendValue(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
