package dralalio.launcher.secretcmd;

/** The usage data a secret command prints; it keeps no fields (nothing reads one). */
public final class SecretCommandHelper$runCommandInternal$DebugUsageData {
    public static final Companion Companion = new Companion();

    private SecretCommandHelper$runCommandInternal$DebugUsageData() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
