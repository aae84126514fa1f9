/*
 * Sets the icon of one voting results row: invoke treats the view as an ImageView, picks one of
 * three drawables by kind and answers UnitMarker. The state, resolver and completion given to the
 * constructor are not read by invoke.
 */
package app.core;

import android.widget.ImageView;

import dralalio.launcher.R;

/**
 * The icon of a row of the voting results, by kind: 0 the total votes, 1 the participants, 2 the
 * added icons.
 */
public final class VotingStatAction implements SuspendBlock {
    public final VotingState state;
    public final PackageResolver resolver;
    public final int kind;

    public VotingStatAction(VotingState state, PackageResolver resolver, Object completion, int kind) {
        this.state = state;
        this.resolver = resolver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view, Object argument) {
        int icon;
        switch (kind) {
            case 0:
                icon = R.drawable.ic_ip_act_vote_sent;
                break;
            case 1:
                icon = R.drawable.ic_ip_act_smiley;
                break;
            case 2:
                icon = R.drawable.ic_ip_act_check_circle;
                break;
            // A kind other than 0, 1 or 2 throws before the view is touched, so the view keeps its
            // old icon.
            default:
                throw new IllegalStateException("No voting row of kind " + kind);
        }
        ((ImageView) view).setImageResource(icon);
        return UnitMarker.INSTANCE;
    }
}
