package app.core

import android.content.Context
import android.provider.Settings
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Asks the launcher's backend (the BACKEND_URL setting) for the paywall's free trial of Pro for
 * this device. An error answer is the backend's refusal (HttpException); no address or no
 * connection throws ServerUnreachableException.
 */
class BackendTrialService(private val context: Context, private val client: BackendClient) : PurchaseService {
    override suspend fun requestTrial(activity: BaseActivity) {
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val body = buildJsonObject { put("deviceId", deviceId) }.toString()
        client.execute(BackendClient.Request("/purchase/trial", body, null)) { Unit }
    }
}
