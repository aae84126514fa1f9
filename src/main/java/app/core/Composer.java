package app.core;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

/**
 * Runs composable functions and keeps what they remember between runs. Each group (started by
 * key, ended by end) holds its remembered slots in call order and its child groups; a child whose
 * key differs from the one met last time is built anew, with inserting set while it runs. Nodes
 * emitted in a group are added to the enclosing node, starting from root.
 */
public final class Composer {
    /** Whether the current group is being built for the first time. */
    public boolean inserting = true;
    /** A hash of the keys of the groups enclosing the current one. */
    public long compoundKeyHash;
    public final UiNode root = new UiNode();
    /** The scope the composition's effects are launched in. */
    public kotlinx.coroutines.CoroutineScope coroutineScope = kotlinx.coroutines.CoroutineScopeKt.MainScope();

    private boolean skipping;
    private Group current = new Group(0);
    private final ArrayDeque<Frame> stack = new ArrayDeque<>();
    private final ArrayDeque<UiNode> nodes = new ArrayDeque<>();
    private LocalValues locals = LocalValues.EMPTY;

    public Composer() {
        nodes.push(root);
    }

    /** Runs content as the root of this composition; the first run builds it, later runs update it. */
    public void compose(Function2 content) {
        current.slotCursor = 0;
        current.childCursor = 0;
        content.invoke(this, 0);
        current.trim();
        inserting = false;
    }

    private static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        int slotCursor;
        int childCursor;
        UiNode node;
        UiNode parentNode;
        RecomposeScope scope;

        Group(int key) {
            this.key = key;
        }

        void trim() {
            while (children.size() > childCursor) {
                Group removed = children.remove(children.size() - 1);
                removed.detach();
            }
        }

        /** Takes the group's nodes out of the tree. */
        void detach() {
            if (node != null) {
                if (parentNode != null) {
                    parentNode.children.remove(node);
                }
                return;
            }
            for (Group child : children) {
                child.detach();
            }
        }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final long keyHash;
        final boolean skipping;

        Frame(Group group, boolean inserting, long keyHash, boolean skipping) {
            this.group = group;
            this.inserting = inserting;
            this.keyHash = keyHash;
            this.skipping = skipping;
        }
    }

    private void startGroup(int key) {
        Group parent = current;
        stack.push(new Frame(parent, inserting, compoundKeyHash, skipping));
        Group group = null;
        if (!inserting && parent.childCursor < parent.children.size()) {
            Group old = parent.children.get(parent.childCursor);
            if (old.key == key) {
                group = old;
            } else {
                old.detach();
            }
        }
        if (group == null) {
            group = new Group(key);
            if (parent.childCursor < parent.children.size()) {
                parent.children.set(parent.childCursor, group);
            } else {
                parent.children.add(group);
            }
            inserting = true;
        }
        parent.childCursor++;
        group.slotCursor = 0;
        group.childCursor = 0;
        current = group;
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
    }

    private void endGroup(Group group, boolean isNode) {
        group.trim();
        if (isNode && !nodes.isEmpty() && nodes.peek() == group.node) {
            nodes.pop();
        }
        Frame frame = stack.pop();
        current = frame.group;
        inserting = frame.inserting;
        compoundKeyHash = frame.keyHash;
        skipping = frame.skipping;
    }

    public Composer startRestartGroup(int key) {
        startGroup(key);
        skipping = !inserting;
        return this;
    }

    public RecomposeScope endRestartGroup() {
        Group group = current;
        if (group.scope == null) {
            group.scope = new RecomposeScope();
        }
        endGroup(group, false);
        return group.scope;
    }

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void end(boolean isNode) {
        endGroup(current, isNode);
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void endGroup() {
        end(false);
    }

    /** Whether the body must run: forced, its parameters changed, or skipping is off. */
    public boolean shouldExecute(int force, boolean parametersChanged) {
        return force != 0 || parametersChanged || !skipping;
    }

    public void setSkipping(boolean skipping) {
        this.skipping = skipping;
    }

    public boolean getSkipping() {
        return skipping;
    }

    /** Keeps what the rest of the current group remembered and emitted, without running it. */
    public void skipToGroupEnd() {
        current.slotCursor = current.slots.size();
        current.childCursor = current.children.size();
    }

    public Object rememberedValue() {
        Group group = current;
        if (inserting || group.slotCursor >= group.slots.size()) {
            if (group.slotCursor < group.slots.size()) {
                group.slots.set(group.slotCursor, EmptySlot.INSTANCE);
            } else {
                group.slots.add(EmptySlot.INSTANCE);
            }
            group.slotCursor++;
            return EmptySlot.INSTANCE;
        }
        return group.slots.get(group.slotCursor++);
    }

    /** Replaces the value rememberedValue last returned. */
    public void updateRememberedValue(Object value) {
        current.slots.set(current.slotCursor - 1, value);
    }

    public boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous == EmptySlot.INSTANCE || !Objects.equals(previous, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        if (previous != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedFlag(boolean value) {
        return changed(value);
    }

    public boolean changedBoxed(Object value) {
        return changed(value);
    }

    /** The value provided for a composition local where the current group runs. */
    public Object consume(Object key) {
        return locals.get(key);
    }

    public LocalValues currentLocalValues() {
        return locals;
    }

    public LocalValues currentLocals() {
        return locals;
    }

    /** Runs content with one more composition local provided. */
    public void provide(Object key, Object value, Function2 content) {
        LocalValues saved = locals;
        locals = locals.with(key, value);
        try {
            content.invoke(this, 0);
        } finally {
            locals = saved;
        }
    }

    /** Starts the group of a node; createNode or useNode follows. */
    public void startReusableNode() {
        startGroup(125);
    }

    /** Makes the group's node and adds it to the enclosing node. */
    public void createNode(NodeFactory factory) {
        UiNode node = (UiNode) factory.createNode();
        UiNode parent = nodes.peek();
        if (parent != null) {
            parent.children.add(node);
        }
        current.node = node;
        current.parentNode = parent;
        nodes.push(node);
    }

    /** Goes on with the node the group made last time. */
    public void useNode() {
        nodes.push(current.node);
    }

    /** The node being emitted. */
    public UiNode currentNode() {
        return nodes.peek();
    }
}
