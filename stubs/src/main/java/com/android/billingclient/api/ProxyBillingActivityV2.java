// Stand-in for the Play Billing client's proxy activity (com.android.billingclient:billing);
// billing is a store service that is not rebuilt here. It only keeps the receiver that purchase
// results are sent to; this build never starts a real purchase flow, so billing stays unpaid.
package com.android.billingclient.api;

import android.os.ResultReceiver;

import androidx.activity.ComponentActivity;

public class ProxyBillingActivityV2 extends ComponentActivity {
    /** Where the result of the purchase flow goes; null when no one waits for it. */
    public ResultReceiver resultReceiver;
}
