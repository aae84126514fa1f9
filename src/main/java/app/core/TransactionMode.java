/*
 * Three transaction modes, with ordinals from 0 for DEFERRED to 2 for EXCLUSIVE.
 */
package app.core;

public enum TransactionMode {
     DEFERRED,
     IMMEDIATE,
     EXCLUSIVE;
}
