/*
 * Declares a memberless annotation with default class-file retention, so reflection can't read it.
 */
package app.core;

public @interface MarkerAnnotation {
}
