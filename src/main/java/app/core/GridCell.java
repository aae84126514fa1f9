package app.core;

import java.util.Objects;

/** A cell of a grid: its content and its column and row. Two cells are equal when all three are. */
public final class GridCell {
    public final Object content;
    public final int column;
    public final int row;

    public GridCell(Object content, int column, int row) {
        this.content = content;
        this.column = column;
        this.row = row;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GridCell)) {
            return false;
        }
        GridCell cell = (GridCell) other;
        return column == cell.column && row == cell.row && Objects.equals(content, cell.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(content, column, row);
    }
}
