package app.core;

/**
 * The display and layout measurements that the registry hands out; callers read them through
 * the implementation (WidgetSizeSource, DisplayHelperImpl).
 */
public interface DisplayHelper {
}
