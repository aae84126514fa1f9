/*
 * Holds the Android client data for a client of the fixed type ANDROID_FIREBASE, and bases its
 * equality, hash code, and text form on that data alone.
 */
package app.core;

public final class ClientInfo extends BaseClientInfo {
    public final AndroidClientInfoData androidClientInfo;
    /** The queue ResultDispatcher2 posts this client's calls to. */
    public DispatchQueue dispatcher;

    public ClientInfo(AndroidClientInfoData androidClientInfoData) {
        this.androidClientInfo = androidClientInfoData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseClientInfo) {
            BaseClientInfo baseClientInfo = (BaseClientInfo) obj;
            if (ClientType.ANDROID_FIREBASE.equals(ClientType.ANDROID_FIREBASE)) {
                // The cast assumes that every BaseClientInfo passed in is a ClientInfo, because
                // the type check above always succeeds.
                ClientInfo clientInfo = (ClientInfo) baseClientInfo;
                if (this.androidClientInfo.equals(clientInfo.androidClientInfo)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the constant client-type hash with multiplier 1000003 and XORs in the data hash,
        // so equal androidClientInfo values give equal hashes.
        return ((ClientType.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003) ^ this.androidClientInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + ClientType.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
