package app.core;

import java.io.FilenameFilter;

/** Picks files of a directory by name. */
public interface FileNameFilter extends FilenameFilter {
}
