package app.core;

/** The animation spec to use for each index. */
public interface PerIndexSpecs {
    FloatSpec get(int index);
}
