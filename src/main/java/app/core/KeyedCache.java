/*
 * Contract for a long-keyed store of CueResult values that supports lookup, removal and clearing.
 */
package app.core;

public interface KeyedCache {
    CueResult get(long key);
    
    long lastAccess(long key);
    
    long keyAt(long index);

    boolean contains(Cue cue, long key);
    
    void remove(long key);
    
    void clear();
}
