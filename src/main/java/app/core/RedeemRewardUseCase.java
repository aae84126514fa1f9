package app.core;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import dralalio.launcher.backend.reward.model.RewardSummary;

/** Redeems an invite reward for an account at the launcher's backend. */
public final class RedeemRewardUseCase {
    public final AccountManager accountManager;

    public RedeemRewardUseCase(AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    /** Whether the backend accepted the redemption. */
    public boolean redeem(Account account, RewardSummary reward) throws IOException {
        JSONObject request = new JSONObject();
        try {
            request.put("account", account.id);
            request.put("reward", reward.id);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        return accountManager.post("/reward/redeem", request) != null;
    }
}
