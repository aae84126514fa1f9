package app.core;

/** The first object mapper the registry hands out (ComponentSlot 22). */
public final class ObjectMapperHelper {
}
