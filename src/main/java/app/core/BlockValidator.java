package app.core;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Checks that no two variants of a block share an id. */
public final class BlockValidator {
    public final Block block;

    public BlockValidator(Block block) {
        this.block = block;
    }

    /** Throws IllegalArgumentException naming the duplicate ids, if there are any. */
    public final void validate() {
        Set<String> seen = new HashSet<>();
        Set<String> duplicates = new LinkedHashSet<>();
        for (String id : block.variantIds) {
            if (!seen.add(id)) {
                duplicates.add(id);
            }
        }
        if (!duplicates.isEmpty()) {
            throw new IllegalArgumentException((String) new SwitchAction(24, this).invoke(duplicates));
        }
    }

    /** A block by its id, with the ids of its variants. */
    public static final class Block {
        public final String id;
        public final List<String> variantIds;

        public Block(String id, List<String> variantIds) {
            this.id = id;
            this.variantIds = variantIds;
        }
    }
}
