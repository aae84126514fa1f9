package app.core;

import java.util.Objects;

/**
 * The state of the user's account as the server reports it: its status, a message to show, and
 * any extra the account carries (null when none).
 */
public final class AccountState {
    public final Status status;
    public final CharSequence message;
    public final Object extra;

    public AccountState(Status status, CharSequence message, Object extra) {
        this.status = status;
        this.message = message;
        this.extra = extra;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountState)) {
            return false;
        }
        AccountState that = (AccountState) other;
        return this.status.equals(that.status) && Objects.equals(String.valueOf(this.message), String.valueOf(that.message))
                && Objects.equals(this.extra, that.extra);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.status, String.valueOf(this.message), this.extra);
    }

    /** An account status; a terminal one ends the screens waiting on it. */
    public static final class Status {
        public final String name;
        public final boolean isTerminal;

        public Status(String name, boolean isTerminal) {
            this.name = name;
            this.isTerminal = isTerminal;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Status && ((Status) other).name.equals(this.name)
                    && ((Status) other).isTerminal == this.isTerminal;
        }

        @Override
        public int hashCode() {
            return this.name.hashCode() * 31 + (this.isTerminal ? 1 : 0);
        }
    }
}
