/*
 * Runs one of two text-source actions as a three-argument suspend lambda, with caseIndex choosing
 * which. invoke() builds a fresh instance for the given continuation and runs invokeSuspend() on
 * it at once, passing UnitResult. Case 0 always launches a ResultImpl job in the source's scope.
 * Any other index launches the second job only when the style holder's state is not 3.
 */
package app.core;

import android.view.View;

import dralalio.launcher.text.TextSource;
import dralalio.launcher.text.TextStyleHolder;

public final class LauncherSuspendLambda extends SuspendLambda implements DialogClickListener {
    public final int caseIndex;
    public final TextSource source;

    public LauncherSuspendLambda(TextSource source, Continuation continuation, int caseIndex) {
        super(3, continuation);
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseIndex;
        UnitResult unitResult = UnitResult.INSTANCE;
        TextSource source = this.source;
        switch (i) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                // ResultImpl gets source and 0 here, and 1 in the other branch; the launch uses
                // source.scope.
                CoroutineLauncher.launch(source.scope, null, 0, new ResultImpl(source, null, 0), 3);
                return unitResult;
            default:
                ResultUtils.throwOnFailure(obj);
                if (((TextStyleHolder) source.styleHolder).getState() != 3) {
                    CoroutineLauncher.launch(source.scope, null, 0, new ResultImpl(source, null, 1), 3);
                }
                return unitResult;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        UnitResult unitResult = UnitResult.INSTANCE;
        TextSource source = this.source;
        ViewScope viewScope = (ViewScope) obj;
        View view = (View) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (i) {
            case 0:
                LauncherSuspendLambda launcherSuspendLambda = new LauncherSuspendLambda(source, continuation, 0);
                // invokeSuspend returns UnitResult in both branches, and invoke returns UnitResult
                // whatever that call yields.
                launcherSuspendLambda.invokeSuspend(unitResult);
                return unitResult;
            default:
                // Any caseIndex other than 0 maps to the second action.
                LauncherSuspendLambda launcherSuspendLambda2 = new LauncherSuspendLambda(source, continuation, 1);
                launcherSuspendLambda2.invokeSuspend(unitResult);
                return unitResult;
        }
    }
}
