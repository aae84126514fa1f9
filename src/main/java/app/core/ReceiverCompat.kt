package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/** Registers a receiver that other apps cannot reach (system broadcasts still arrive). */
fun Context.registerReceiverCompat(receiver: BroadcastReceiver, filter: IntentFilter, permission: String?) {
    ContextCompat.registerReceiver(this, receiver, filter, permission, null, ContextCompat.RECEIVER_NOT_EXPORTED)
}
