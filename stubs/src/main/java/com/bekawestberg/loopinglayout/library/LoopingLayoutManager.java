// Stand-in for LoopingLayoutManager of the LoopingLayout library (a RecyclerView layout manager
// whose list wraps around), which no served package provides. Only what the app's callers use.
package com.bekawestberg.loopinglayout.library;

import androidx.recyclerview.widget.RecyclerView;

public class LoopingLayoutManager extends RecyclerView.LayoutManager {
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }
}
