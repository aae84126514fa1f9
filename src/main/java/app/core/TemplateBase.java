package app.core;

/** Base of the template values; holds no state of its own. */
public abstract class TemplateBase {
}
