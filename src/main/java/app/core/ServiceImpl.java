package app.core;

/** The one service provider the fixed provider list holds. */
public final class ServiceImpl {
}
