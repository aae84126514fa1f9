package app.core;

/**
 * A binding of TypeRegistry (Index 24); nothing in the tree uses its members, so it holds none.
 */
public final class ReportGateway {
}
