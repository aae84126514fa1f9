package app.core;

import android.view.View;

/** Run when a chip's fade-out ends: kind 0 takes the chip out of the layout. */
public final class ChipEndAction implements Runnable {
    public final int kind;
    public final View chip;

    public ChipEndAction(int kind, View chip) {
        this.kind = kind;
        this.chip = chip;
    }

    @Override
    public void run() {
        this.chip.setVisibility(View.GONE);
    }
}
