package app.core

class InviteRemote(val client: ApiClient) {

    companion object
}
