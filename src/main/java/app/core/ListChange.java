package app.core;

import java.util.List;

/** A changed list and the billing result it came with. */
public final class ListChange {
    public final BillingResult result;
    public final List list;

    public ListChange(BillingResult result, List list) {
        this.result = result;
        this.list = list;
    }
}
