/*
 * PathCommand subclass built from an int, with a shared DEFAULT instance holding 3.
 */
package app.core;

public final class CategoryConstant extends PathCommand {
    public static final CategoryConstant DEFAULT = new CategoryConstant(3);

    public CategoryConstant(int value) {
        super(value);
    }

}
