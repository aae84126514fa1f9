/*
 * A callback interface with one method that takes a LoadResult.
 */
package app.core;

public interface LoadResultCallback {
   void onResult(LoadResult result);
}
