// Stand-in for the looping-layout library's LoopingLayoutManager (a RecyclerView layout manager
// whose list wraps around), which no served package provides. Only what the app's callers use.
package com.bekawestberg.loopinglayout.library;

public class LoopingLayoutManager {
}
