package app.core;

/** A place in a grid: its row and column, and the index of what it holds there. */
public final class Cell {
    public final int row;
    public final int column;
    public final int index;

    public Cell(int row, int column, int index) {
        this.row = row;
        this.column = column;
        this.index = index;
    }
}
