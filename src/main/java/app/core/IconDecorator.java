package app.core;

/** Decorates app icons (an icon pack, the app's own icons, ...). */
public interface IconDecorator {
}
