package app.core

import android.content.Context

/** What accepting an invite needs: the context, where account bearers come from (scope) and the backend client. */
class InviteService(@JvmField val context: Context, @JvmField val scope: BearerOwner.Source, @JvmField val client: BackendClient)
