package app.core;

import java.util.ArrayList;

/** The observers filed under one key of an observed entry. */
public final class Collector extends ArrayList<Object> {
}
