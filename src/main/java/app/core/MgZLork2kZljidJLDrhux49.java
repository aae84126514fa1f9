package app.core;

/** A scroll block: run with the scroll scope and the caller's continuation. */
public interface MgZLork2kZljidJLDrhux49 extends IgCVJFWZaqzlK70bzuPOwSIusWF<Object, Object, Object> {
}
