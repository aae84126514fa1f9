/*
 * Suspends until a selection sheet produces an answer. The sheet's own click listener is wrapped
 * so that a click resumes the awaiter with the sheet's result. An observer on the screen state
 * resumes it with a neutral answer once the screen moves away. Both paths check that the awaiter
 * is still active, so only the first answer counts.
 */
package app.core;

import androidx.lifecycle.Observer;

import java.util.Collections;

import kotlin.jvm.functions.Function2;

/**
 * The block ScreenTracker.fetchState runs (kind 10): it shows the selection sheet the action builds
 * and waits until the sheet closes. The answer is the sheet's result and picked values, or, when
 * the user closes it without a choice, NEUTRAL with nothing picked.
 */
public final class SheetConfigChangeBlock implements Function2<Object, Object, Object> {
    public final ScreenTracker tracker;
    public final Action block;
    public final kotlin.coroutines.Continuation completion;
    public final int kind;

    public SheetConfigChangeBlock(ScreenTracker tracker, Action block, kotlin.coroutines.Continuation completion, int kind) {
        this.tracker = tracker;
        this.block = block;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ImageAwaiter awaiter = new ImageAwaiter(1, kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted((kotlin.coroutines.Continuation) continuation));
        awaiter.start();
        tracker.showDialog(builder -> {
            block.invoke(builder);
            BottomSheetBuilder sheet = (BottomSheetBuilder) builder;
            // The listener the block set is captured before it is replaced, so the wrapper can
            // still call it and return its answer.
            DialogClickListener own = sheet.clickListener;
            BottomSheetBuilder.setAction(sheet, (state, result, values) -> {
                Object answer = own == null ? UnitMarker.INSTANCE : own.invoke(state, result, values);
                if (awaiter.isActive()) {
                    // Resumes only on the first answer. The third value is false when the state
                    // asked for the sheet to be dismissed.
                    awaiter.resume(new SelectionSheetDialogResult((DisclosureResult) result, (java.util.List) values,
                            !((SelectionDialogState) state).dismissRequested));
                }
                return answer;
            });
            return UnitMarker.INSTANCE;
        });
        // This is the screen current right after showDialog. Any later change to another screen is
        // treated as the sheet closing without a choice.
        NavigationNode shown = tracker.getCurrentScreen();
        Observer<Object> closed = new Observer<Object>() {
            @Override
            public void onChanged(Object current) {
                if (current != shown && awaiter.isActive()) {
                    awaiter.resume(new SelectionSheetDialogResult(DisclosureResult.NEUTRAL, Collections.emptyList(), true));
                }
                if (!awaiter.isActive()) {
                    tracker.screenState.removeObserver(this);
                }
            }
        };
        tracker.addObserver(closed);
        // The observer removes itself only when the screen state changes, so a cancelled wait must
        // remove it here.
        awaiter.invokeOnCancellation(cause -> {
            tracker.screenState.removeObserver(closed);
            return kotlin.Unit.INSTANCE;
        });
        return awaiter.getResult();
    }
}
