/*
 * Bundles one of three calls with their arguments; kind picks the call and also how first, second
 * and third are cast, so a field of the wrong type fails with ClassCastException only when invoke
 * runs.
 */
package app.core;

import android.widget.ImageView;

import java.io.IOException;
import java.io.UncheckedIOException;

import dralalio.launcher.backend.reward.model.RewardSummary;
import dralalio.launcher.icon.anycon_voting.AppVoteRecord;

/**
 * A block chosen by kind: 9 is the icon of a voted app's row (its ImageView first); 10 signs in
 * with e-mail and password; 13 redeems an invite reward for an account.
 */
public final class TaskLambda implements SuspendBlock {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public TaskLambda(Object first, Object second, Object third, Object completion, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        // The try is needed because signIn or redeem can throw IOException, which invoke cannot
        // declare, so it is rethrown unchecked.
        try {
            switch (kind) {
                case 9: {
                    // Here the receiver is the ImageView and first is not read; the result is
                    // UnitMarker.INSTANCE, not the drawable.
                    PackageResolver resolver = (PackageResolver) second;
                    AppVoteRecord vote = (AppVoteRecord) third;
                    ((ImageView) receiver).setImageDrawable(resolver.iconOf(vote.packageName));
                    return UnitMarker.INSTANCE;
                }
                case 10:
                    return ((AccountManager) first).signIn((String) second, (String) third);
                case 13:
                    return ((RedeemRewardUseCase) first).redeem((Account) second, (RewardSummary) third);
                // Kinds other than 9, 10 and 13 fail here, for example kind 11.
                default:
                    throw new IllegalStateException("No task of kind " + kind);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
