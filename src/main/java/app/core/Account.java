package app.core;

/** The launcher account a user is signed in with: its id, name and e-mail address. */
public final class Account {
    public final String id;
    public final String name;
    public final String email;

    public Account(String id, String name, String email) {
        this.id = id;
        this.name = name;
        this.email = email;
    }
}
