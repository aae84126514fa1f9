package dralalio.launcher.theming.sharing;

/** Why a shared theme could not be read or written. */
public abstract class ThemeSharingException extends Exception {
    protected ThemeSharingException(String message, Throwable cause) {
        super(message, cause);
    }

    /** A read or parse failure, with its message and cause. */
    public static final class Error extends ThemeSharingException {
        public Error(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /** The file is larger than a theme file may be. */
    public static final class FileTooLarge extends ThemeSharingException {
        public FileTooLarge() {
            super("Theme file is too large", null);
        }
    }
}
