/*
 * Immutable value that holds a dialog outcome, its selections and whether the user dismissed the
 * dialog, with equality based on those values.
 */
package app.core;

import java.util.List;

public final class SelectionSheetDialogResult {

    public final DisclosureResult result;
    public final List selections;
    public final boolean wasDismissedByUser;

    public SelectionSheetDialogResult(DisclosureResult result, List selections, boolean wasDismissedByUser) {
        this.result = result;
        this.selections = selections;
        this.wasDismissedByUser = wasDismissedByUser;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SelectionSheetDialogResult) {
                SelectionSheetDialogResult that = (SelectionSheetDialogResult) other;
                // result is compared by identity with ==, while selections goes through
                // BooleanUtils.areEqual.
                return this.result == that.result && BooleanUtils.areEqual(this.selections, that.selections) && this.wasDismissedByUser == that.wasDismissedByUser;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (result.hashCode() * 31 + selections.hashCode()) * 31 + the flag's hash. result
        // and selections must be non-null, or this throws NullPointerException.
        return Boolean.hashCode(this.wasDismissedByUser) + (this.selections.hashCode() + (this.result.hashCode() * 31)) * 31;
    }

    @Override
    public final String toString() {
        return "SelectionSheetDialogResult(result=" + this.result + ", selections=" + this.selections + ", wasDismissedByUser=" + this.wasDismissedByUser + ")";
    }
}
