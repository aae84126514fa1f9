package app.core;

/** The part of a crash report's execution that a mapping puts in place of the old one. */
public final class ForwardPageView {
}
