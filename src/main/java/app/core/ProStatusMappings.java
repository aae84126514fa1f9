package app.core;

/** Maps a ProStatus's ordinal to its case in a switch: LIFETIME 1, SUBSCRIPTION 2, others 0. */
public final class ProStatusMappings {
    public static final int[] $SwitchMap$app$core$ProStatus;

    static {
        int[] map = new int[ProStatus.values().length];
        map[ProStatus.LIFETIME.ordinal()] = 1;
        map[ProStatus.SUBSCRIPTION.ordinal()] = 2;
        $SwitchMap$app$core$ProStatus = map;
    }

    private ProStatusMappings() {
    }
}
