package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.Objects;

/**
 * Work a quick reply panel launches in its scope, by kind: 0 when it opens (a draft kept for
 * another entry is dropped) and 1 when its entry's notifications change; both post the rows of the
 * shown notifications, which the panel's observer puts in its list.
 */
public final class PanelJob implements Function2<Object, Object, Object> {
    public final QuickReplyPanel panel;
    public final kotlin.coroutines.Continuation<?> completion;
    public final int kind;

    public PanelJob(QuickReplyPanel panel, kotlin.coroutines.Continuation<?> completion, int kind) {
        this.panel = panel;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ItemListController controller = panel.dialogController;
        switch (kind) {
            case 0: {
                ReplyDraft draft = panel.getReplyState().draft;
                LinkEntry key = controller.entry != null ? controller.entry.key : null;
                if (draft != null && !Objects.equals(draft.key, key)) {
                    panel.getReplyState().draft = null;
                }
                controller.itemList.setValue(controller.collectItems());
                return Unit.INSTANCE;
            }
            case 1:
                controller.itemList.setValue(controller.collectItems());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No panel job of kind " + kind);
        }
    }
}
