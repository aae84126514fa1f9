package app.core;

/** The second object mapper the registry hands out (ComponentSlot 23). */
public final class ObjectMapperHelper2 {
}
