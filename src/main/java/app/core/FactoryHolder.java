package app.core;

/** Holds the factory that media sources are built with. */
public interface FactoryHolder {
}
