/*
 * Suspension frame for SurveyManager.evaluate that stores the resumed result and a label, plus
 * saved long and scope values, and re-enters evaluate with this frame.
 */
package app.core;

public final class SuspendContinuation2 extends SuspendFrame {
    public int label;
    public Object result;
    public long savedFirst;
    public long savedSecond;
    public long savedThird;
    public long savedFourth;
    public long savedFifth;
    public ScopeHandle savedScope;

    public final dralalio.launcher.usage.survey.SurveyManager owner;

    public SuspendContinuation2(dralalio.launcher.usage.survey.SurveyManager owner, SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit of label and keeps its low bits; for example, label 1 becomes
        // 0x80000001.
        this.label = this.label | Integer.MIN_VALUE;
        return owner.evaluate(0L, 0L, 0L, this);
    }
}
