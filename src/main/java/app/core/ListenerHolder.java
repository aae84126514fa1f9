/*
 * attachListener needs a holder that is also a MutationTarget, then applies one Mutation built
 * from ModeKey(2).
 */
package app.core;

public interface ListenerHolder extends Formatter {

    static void attachListener(ListenerHolder holder) {
        MutationTarget target = (MutationTarget) holder;
        target.apply(new Mutation(
                new ModeKey(2)));
    }

}
