// Stand-in for the sign-in service's account load (the account as the launcher's sign-in server
// reports it); that service is not rebuilt here. A load hands the account state the session holds
// to its listeners again, so a user stays signed out, or keeps the state a test set. A sign-in with
// an e-mail address answers an active account for it, which carries no Pro.
package app.core;

import dralalio.launcher.niagarald.SessionStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SessionAccountLoader implements AccountLoader {
    public final SessionStore session;

    public SessionAccountLoader(SessionStore session) {
        this.session = session;
    }

    @Override
    public Object loadAccount(Continuation<? super Unit> continuation) {
        session.setAccountState(session.getAccountState());
        return Unit.INSTANCE;
    }

    @Override
    public void signIn(String email) {
        session.setAccountState(new AccountState(new AccountState.Status("active", true), "", new Account(email, email, email)));
    }
}
