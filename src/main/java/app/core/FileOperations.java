package app.core;

/** The file access the at-a-glance styles list is given. */
public interface FileOperations {
}
