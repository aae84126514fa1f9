package app.core;

/** Gives the addresses of the at-a-glance styles' images. */
public interface IconUrlFactory {
}
