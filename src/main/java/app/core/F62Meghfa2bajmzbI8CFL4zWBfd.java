package app.core;

/** A running block's result to wait for; JDXpUlPpZ0FGxoovJVlmnZ1Pvuk is await. */
public interface F62Meghfa2bajmzbI8CFL4zWBfd {
    Object JDXpUlPpZ0FGxoovJVlmnZ1Pvuk(kotlin.coroutines.Continuation continuation);
}
