/*
 * Immutable record of one package opening, holding the packageUser holder, a timestamp and an int
 * type. Equality compares all three fields, and toString spells out types 1 and 2 by name.
 */
package app.core;

public final class AppOpenEvent {
    public final ItemHolder2 packageUser;
    public final long timestamp;
    public final int type;

    public AppOpenEvent(ItemHolder2 packageUser, long timestamp, int type) {
        this.packageUser = packageUser;
        this.timestamp = timestamp;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppOpenEvent)) {
            return false;
        }
        AppOpenEvent event = (AppOpenEvent) other;
        return BooleanUtils.areEqual(packageUser, event.packageUser)
                && timestamp == event.timestamp
                && type == event.type;
    }

    @Override
    public final int hashCode() {
        int hash = CommonUtils.combineHash(packageUser.hashCode() * 31, timestamp, 31);
        return CommonUtils.checkValue(type) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppOpenEvent(packageUser=");
        sb.append(packageUser);
        sb.append(", timestamp=");
        sb.append(timestamp);
        sb.append(", type=");
        int i = type;
        // Type 1 prints APP_LAUNCH and 2 prints NOTIFICATION_OPEN, while any other value, such as
        // 0 or 3, prints the literal text null rather than the number.
        sb.append(i != 1 ? i != 2 ? "null" : "NOTIFICATION_OPEN" : "APP_LAUNCH");
        sb.append(")");
        return sb.toString();
    }
}
