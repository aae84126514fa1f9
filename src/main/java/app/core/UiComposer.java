package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Composes the video scene: keeps remembered values in keyed groups, so a group that is opened
 * again with the same key at the same place gets back the values it stored before, and emits
 * layout nodes into a tree under root. Composition locals are looked up in the values given at
 * construction, else in the local's own default.
 */
public final class UiComposer {
    /** True while the current group is composed for the first time. */
    public boolean inserting;
    /** A hash of the keys of the groups open now. */
    public long compoundKeyHash;
    public final Node root = new Node();

    /** The scope effects are launched in. */
    public final CoroutineScope scope;
    private final Map<Object, Object> locals;
    private final Group rootGroup = new Group(0, null);
    private Group current = rootGroup;
    private final ArrayList<Node> nodeStack = new ArrayList<>();

    public UiComposer(CoroutineScope scope, Map<Object, Object> locals) {
        this.scope = scope;
        this.locals = locals == null ? new HashMap<>() : new HashMap<>(locals);
        nodeStack.add(root);
    }

    /** Starts a new pass over the same groups. */
    public void beginPass() {
        current = rootGroup;
        rootGroup.slotIndex = 0;
        rootGroup.childIndex = 0;
        root.childIndex = 0;
        nodeStack.clear();
        nodeStack.add(root);
        compoundKeyHash = 0L;
        inserting = false;
    }

    private void startGroup(int key) {
        Group parent = current;
        Group group = null;
        if (parent.childIndex < parent.children.size()) {
            Group existing = parent.children.get(parent.childIndex);
            if (existing.key == key) {
                group = existing;
                group.fresh = false;
            } else {
                forget(parent.children.remove(parent.childIndex));
            }
        }
        if (group == null) {
            group = new Group(key, parent);
            parent.children.add(parent.childIndex, group);
        }
        parent.childIndex++;
        group.slotIndex = 0;
        group.childIndex = 0;
        group.outerHash = compoundKeyHash;
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
        current = group;
        inserting = group.fresh;
    }

    private Group finishGroup() {
        Group group = current;
        while (group.slots.size() > group.slotIndex) {
            forgetSlot(group.slots.remove(group.slots.size() - 1));
        }
        while (group.children.size() > group.childIndex) {
            forget(group.children.remove(group.children.size() - 1));
        }
        current = group.parent;
        compoundKeyHash = group.outerHash;
        inserting = current.fresh && current != rootGroup;
        return group;
    }

    public void startRestartGroup(int key) {
        startGroup(key);
        if (current.scope == null) {
            current.scope = new RestartScope();
        }
    }

    /** Ends the restartable group; its scope, for the caller to set the restart block on. */
    public RestartScope endRestartGroup() {
        return finishGroup().scope;
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    /** Ends the open group; isNode ends a node group, after which its node's children are done. */
    public void endGroup(boolean isNode) {
        Group group = finishGroup();
        if (isNode && group.node != null) {
            Node node = nodeStack.remove(nodeStack.size() - 1);
            while (node.children.size() > node.childIndex) {
                node.children.remove(node.children.size() - 1);
            }
        }
    }

    /** Keeps what the open group holds without composing it again. */
    public void skipToGroupEnd() {
        current.slotIndex = current.slots.size();
        Node parentNode = nodeStack.get(nodeStack.size() - 1);
        if (current.node != null) {
            current.node.childIndex = current.node.children.size();
        } else {
            for (int i = current.childIndex; i < current.children.size(); i++) {
                parentNode.childIndex += countNodes(current.children.get(i));
            }
        }
        current.childIndex = current.children.size();
    }

    /** The nodes a group emits directly into its parent node. */
    private static int countNodes(Group group) {
        if (group.node != null) {
            return 1;
        }
        int count = 0;
        for (Group child : group.children) {
            count += countNodes(child);
        }
        return count;
    }

    /**
     * Whether the group's body has to run: when it is new, when a parameter changed, or when bit
     * 0 of flags forces it.
     */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || (flags & 1) != 0 || inserting;
    }

    /** The next remembered value of the open group, or EmptySlot.EMPTY when none was stored. */
    public Object rememberedValue() {
        Group group = current;
        Object value;
        if (group.slotIndex < group.slots.size()) {
            value = group.slots.get(group.slotIndex);
        } else {
            value = EmptySlot.EMPTY;
            group.slots.add(value);
        }
        group.slotIndex++;
        return value;
    }

    /** Stores value in the slot that rememberedValue read last. */
    public void updateRememberedValue(Object value) {
        current.slots.set(current.slotIndex - 1, value);
    }

    public boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous == EmptySlot.EMPTY || !Objects.equals(previous, value)) {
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

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    /** The value of a composition local: the one given for it, else its default. */
    public Object consume(Object local) {
        if (locals.containsKey(local)) {
            return locals.get(local);
        }
        if (local instanceof CoverTray) {
            return ((CoverTray) local).defaultValue();
        }
        throw new IllegalStateException("No value for the composition local " + local);
    }

    public RowState currentLocals() {
        return new RowState(locals);
    }

    /** Opens the group of a node; createNode or useNode follows. */
    public void startReusableNode() {
        startGroup(NODE_KEY);
    }

    public void createNode(NodeConstructor constructor) {
        Node node = constructor.create();
        Node parent = nodeStack.get(nodeStack.size() - 1);
        parent.children.add(parent.childIndex++, node);
        node.parent = parent;
        current.node = node;
        nodeStack.add(node);
    }

    public void useNode() {
        Node node = current.node;
        Node parent = nodeStack.get(nodeStack.size() - 1);
        int at = parent.children.indexOf(node);
        if (at != parent.childIndex) {
            if (at >= 0) {
                parent.children.remove(at);
            }
            parent.children.add(parent.childIndex, node);
            node.parent = parent;
        }
        parent.childIndex++;
        node.childIndex = 0;
        nodeStack.add(node);
    }

    /** Sets a value on the node being emitted when it is new or the value changed. */
    public void setNodeValue(Function2<Object, Object, Object> setter, Object value) {
        Object previous = rememberedValue();
        if (inserting || !Objects.equals(previous, value)) {
            updateRememberedValue(value);
            setter.invoke(nodeStack.get(nodeStack.size() - 1), value);
        }
    }

    /** Runs block on the node being emitted. */
    public void applyToNode(Function1<Object, Object> block) {
        block.invoke(nodeStack.get(nodeStack.size() - 1));
    }

    /** The modifier as the node keeps it; the chain needs no further resolving here. */
    public UiModifier materialize(UiModifier modifier) {
        return modifier;
    }

    /**
     * Launches block in scope when the keys differ from the last pass (or on the first), first
     * cancelling the job launched for the old keys; the job is cancelled when the group leaves.
     */
    public void launchEffect(SuspendBlock block, Object... keys) {
        Object previous = rememberedValue();
        if (previous instanceof Effect && Arrays.equals(((Effect) previous).keys, keys)) {
            return;
        }
        forgetSlot(previous);
        Effect effect = new Effect(keys);
        effect.job = CoroutineLauncher.launch(scope, null, null, block, 3);
        updateRememberedValue(effect);
    }

    /**
     * Runs effect with an EffectScope when key differs from the last pass (or on the first); the
     * Runnable it returns runs when the key changes again or the group leaves.
     */
    public void disposableEffect(Object key, Action effect) {
        Object previous = rememberedValue();
        if (previous instanceof Effect && Arrays.equals(((Effect) previous).keys, new Object[]{key})) {
            return;
        }
        forgetSlot(previous);
        Effect entry = new Effect(new Object[]{key});
        entry.onDispose = (Runnable) effect.invoke(EffectScope.INSTANCE);
        updateRememberedValue(entry);
    }

    /** Ends what the slots of a group that leaves the composition started. */
    private void forget(Group group) {
        if (group.node != null && group.node.parent != null) {
            Node parent = group.node.parent;
            int at = parent.children.indexOf(group.node);
            if (at >= 0) {
                parent.children.remove(at);
                if (at < parent.childIndex) {
                    parent.childIndex--;
                }
            }
            group.node.parent = null;
        }
        for (Object slot : group.slots) {
            forgetSlot(slot);
        }
        for (Group child : group.children) {
            forget(child);
        }
    }

    private static void forgetSlot(Object slot) {
        if (slot instanceof Effect) {
            Effect effect = (Effect) slot;
            if (effect.job != null) {
                effect.job.cancel(null);
            }
            if (effect.onDispose != null) {
                effect.onDispose.run();
            }
        }
    }

    /** A launched or disposable effect kept in a slot with the keys it ran for. */
    private static final class Effect {
        final Object[] keys;
        Job job;
        Runnable onDispose;

        Effect(Object[] keys) {
            this.keys = keys;
        }
    }

    private static final int NODE_KEY = 125;

    private static final class Group {
        final int key;
        final Group parent;
        final List<Object> slots = new ArrayList<>();
        final List<Group> children = new ArrayList<>();
        int slotIndex;
        int childIndex;
        long outerHash;
        boolean fresh = true;
        RestartScope scope;
        Node node;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }
    }

    /** An emitted layout node: its measure policy, locals, key hash, modifier and children. */
    public static final class Node {
        public Object measurePolicy;
        public RowState locals;
        public Integer keyHash;
        public UiModifier modifier;
        public boolean initialized;
        public final List<Node> children = new ArrayList<>();
        Node parent;
        int childIndex;
    }
}
