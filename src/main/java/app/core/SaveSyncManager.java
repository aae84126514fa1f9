/*
 * SaveSyncManager keeps the ItemRepository's in-memory tables in step with database writes: a
 * folder array indexed by key subId, plus link and list entry lists kept ordered by the repository
 * comparator. attach, createEntry and createRecord first run a database query through
 * QueryHelper.execute, then build a component and hand it to register, which stores it by key
 * type. register puts each stored component into linkedEntries when a component with that key
 * already existed, else into unlinkedEntries. releaseSlot clears a key's slot and records the key
 * in the request sets. Table changes happen only while holding the repository's monitor.
 */
package app.core;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;

public final class SaveSyncManager {
    // Fields
    public final ItemRepository context;
    public final Database database;
    public final SlotState slotState;
    public final EntryFactory entryFactory;
    public final RecordFactory recordFactory;
    public final Logger3 typeReporter;
    /**
     * register fills unlinkedEntries and linkedEntries; an entry rejected as an unsupported type
     * reaches neither.
     */
    public final LinkedHashSet unlinkedEntries;
    public final LinkedHashSet linkedEntries;
    /**
     * Filled by releaseSlot with the component found for a released key, and by attach for folders
     * that newly gain flag bit 512.
     */
    public final LinkedHashSet dirtyEntries;
    /**
     * releaseSlot adds every released key here and to touchedRequests, even when no component was
     * found.
     */
    public final LinkedHashSet pendingRequests;
    public final LinkedHashSet touchedRequests;

    public SaveSyncManager(ItemRepository mud) {
        this.context = mud;
        Database db = mud.database;
        this.database = db;
        this.slotState = mud.slotState;
        this.entryFactory = mud.entryFactory;
        this.recordFactory = mud.recordFactory;
        this.typeReporter = mud.logger;
        this.unlinkedEntries = new LinkedHashSet();
        this.linkedEntries = new LinkedHashSet();
        this.dirtyEntries = new LinkedHashSet();
        this.pendingRequests = new LinkedHashSet();
        this.touchedRequests = new LinkedHashSet();
    }

    public final void releaseSlot(ItemKey item) {
        // The lookup runs before the slot is cleared below, so it still sees the current
        // component.
        ComponentInfo component = this.context.findComponent(item, false);

        // Add to dirty entries if found
        if (component != null) {
            this.dirtyEntries.add(component);
        }

        // Add to touched and pending requests
        this.touchedRequests.add(item);
        this.pendingRequests.add(item);

        // Synchronized lock for the thread safety
        ItemRepository mud = this.context;
        // Java monitors are reentrant, so the inner blocks on the same repository do not deadlock.
        synchronized (mud) {
            int slotType = item.type;
            switch (slotType) {
                case 0: // Folder
                    int folderIdx = item.subId;
                    synchronized (mud) {
                        FolderItem[] fItems = mud.folderItems;
                        // An index past the array end was never allocated, so there is nothing to
                        // clear. The slot is nulled rather than removed so other folders keep
                        // their indices.
                        if (folderIdx < fItems.length) {
                            fItems[folderIdx] = null;
                        }
                    }
                    break;
                case 1: // Record
                    int recordIdx = item.subId;
                    synchronized (mud) {
                        ArrayList<LinkEntry> lEntries = mud.linkEntries;

                        IndexedTask task = new IndexedTask(recordIdx, 12);
                        CollectionUtils.removeAllMatching(lEntries, task, true);
                    }
                    break;
                case 2: // List
                    int listIdx = item.subId;
                    synchronized (mud) {
                        ArrayList<ListEntry> lEntries = mud.listEntries;

                        IndexedTask task = new IndexedTask(listIdx, 11);
                        CollectionUtils.removeAllMatching(lEntries, task, true);
                    }
                    break;
                default:
                    // Unknown key types throw here, whereas register only reports them and
                    // returns.
                    throw new SwitchCaseException(slotType);
            }
        }
    }

    public final void attach(Attachable attachable) {
        CountState countState = this.database.getCountState();

        if (attachable instanceof IconEntry) {
            IconEntry iconEntry = (IconEntry) attachable;
            // The query's numeric result is narrowed through longValue to int, so values beyond
            // int range wrap.
            iconEntry.id = (int) ((Number) QueryHelper.execute(countState.value, false, true, new DialogFlowContinuation(6, countState, iconEntry))).longValue();
        } else if (attachable instanceof ObjectAttachable) {
            ObjectAttachable objectAttachable = (ObjectAttachable) attachable;
            // For this kind the query result is discarded and no id is assigned.
            QueryHelper.execute(countState.value, false, true, new DialogFlowContinuation(7, countState, objectAttachable));
        } else {
            // Nothing is registered for unsupported types.
            GranularityHelper.reportUnsupported(attachable.getClass());
            return;
        }

        SlotState slotState = this.slotState;
        // The folder takes the current slot state's flags and options at creation time.
        FolderItem folder = new FolderItem(attachable, slotState.flags, slotState.options);

        // A folder is marked dirty only when it sets bit 512 and the existing folder at that index
        // lacks it. For example, existing flags 0 and new flags 512 mark it dirty, but existing
        // flags 512, or no existing folder, do not.
        if ((folder.entry.flags & 512) == 512) {
            int idx = folder.key.subId;
            FolderItem existing = this.context.findFolderItem(idx, false);
            if (existing != null && (existing.entry.flags & 512) != 512) {
                this.dirtyEntries.add(folder);
            }
        }

        this.register(folder);
    }

    public final void register(ComponentInfo info) {
        info.validateKey();
        // The lookup runs before the tables change, so it decides whether the component counts as
        // linked or unlinked.
        ComponentInfo existing = this.context.findComponent(info.getKey(), false);
        ItemRepository mud = this.context;

        switch (info.getKey().type) {
            case 0: // Folder
                FolderItem folder = (FolderItem) info;
                synchronized (mud) {
                    int idx = folder.key.subId;
                    FolderItem[] fItems = mud.folderItems;

                    if (idx >= fItems.length) {
                        // The array grows to idx + 11. For example, length 5 and idx 7 give length
                        // 18 with nulls in 5 through 17. The copy is stored back because copyOf
                        // returns a new array.
                        fItems = Arrays.copyOf(fItems, idx + 11);
                        mud.folderItems = fItems;
                    }
                    fItems[idx] = folder;
                }
                break;
            case 1: // Record
                LinkEntry linkEntry = (LinkEntry) info;
                synchronized (mud) {
                    ArrayList<LinkEntry> lEntries = mud.linkEntries;

                    // A hit replaces the equal entry in place, so the list stays ordered without
                    // duplicates.
                    int idx = CollectionsFactory.binarySearch(lEntries, linkEntry, mud.comparator);
                    if (idx >= 0) {
                        lEntries.set(idx, linkEntry);
                    } else {
                        // A negative result encodes the insertion point as -(point + 1)
                        if (idx < 0) idx++;
                        lEntries.add(-idx, linkEntry);
                    }
                }
                break;
            case 2: // List
                ListEntry listEntry = (ListEntry) info;
                synchronized (mud) {
                    ArrayList<ListEntry> lEntries = mud.listEntries;

                    int idx = CollectionsFactory.binarySearch(lEntries, listEntry, mud.comparator);
                    // Entries reporting isSorted are inserted or replaced. Otherwise a matching
                    // entry is removed and must equal the given one, and a miss changes nothing.
                    if (listEntry.isSorted()) {
                        if (idx >= 0) {
                            lEntries.set(idx, listEntry);
                        } else {
                            if (idx < 0) idx++;
                            lEntries.add(-idx, listEntry);
                        }
                    } else {
                        if (idx >= 0) {
                            ListEntry removed = (ListEntry) lEntries.remove(idx);
                            if (!BooleanUtils.isEqual(removed, listEntry)) {
                                throw new IllegalStateException("Check failed.");
                            }
                        }
                    }
                }
                break;
            // Type 6 leaves the tables untouched but still reaches the tracking sets below.
            case 6:
                break;
            default:
                GranularityHelper.reportUnsupported(info.getKey().type);
                return;
        }

        if (existing != null) {
            this.linkedEntries.add(info);
        } else {
            this.unlinkedEntries.add(info);
        }
    }

    /**
     * Same as register.
     */
    public final void addEntry(ComponentInfo info) {
        this.register(info);
    }

    public final ListEntry createEntry(SourceItem source) {
        ReadContext readContext = this.database.getScopeHolder();

        if (source instanceof IntSource) {
            IntSource intSource = (IntSource) source;
            // The id comes from the query result, narrowed to int as in attach.
            intSource.id = (int) ((Number) QueryHelper.execute(readContext.value, false, true, new ReadSourceTask(13, readContext, intSource))).longValue();
        } else if (source instanceof ObjectSource) {
            ObjectSource objectSource = (ObjectSource) source;
            QueryHelper.execute(readContext.value, false, true, new ReadSourceTask(14, readContext, objectSource));
        } else {
            GranularityHelper.reportUnsupported(source.getClass());
            // Callers get null for unsupported sources and must check for it.
            return null;
        }

        ListEntry entry = this.entryFactory.create(source);
        this.register(entry);
        return entry;
    }

    public final LinkEntry createRecord(NewRecord record) {
        RecordContext recordContext = this.database.getRecordContext();
        // The id is set before the LinkEntry is constructed, so the entry is built from a record
        // that already carries it.
        record.id = (int) ((Number) QueryHelper.execute(recordContext.value, false, true, new LinkSpan(10, recordContext, record))).longValue();

        LinkEntry entry = new LinkEntry(record, this.recordFactory.context);
        this.register(entry);
        return entry;
    }
}
