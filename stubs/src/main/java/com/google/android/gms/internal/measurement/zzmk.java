// Stand-in for an internal error type of the measurement library, which no served package
// provides. Its one caller only names the class, as the failure a call falls back from.
package com.google.android.gms.internal.measurement;

public class zzmk extends Exception {
}
