/*
 * Builds one list from several input lists and emits it to a flow collector, with the assembly
 * order chosen by switchIndex. invoke makes a fresh instance with the same switchIndex and source,
 * stores the collector and lists on it, and runs invokeSuspend. invokeSuspend reads and then
 * clears those two fields before it builds anything. When switchIndex is 0, the first four lists
 * are de-duplicated and trimmed to six items in total. Any other value joins thirteen lists in a
 * fixed order, and every result starts with source.leadingItem.
 */
package app.core

import java.util.ArrayList
import java.util.LinkedHashSet
import kotlinx.coroutines.flow.FlowCollector

class IconBatchCoroutine(
    val switchIndex: Int,
    val source: ItemSource
) {
    var collector: FlowCollector<List<Any?>>? = null
    var spilledLists: Array<List<Any?>>? = null

    /**
     * spilled must hold at least five lists when switchIndex is 0 and at least thirteen otherwise,
     * or indexing throws.
     */
    suspend fun invoke(collector: FlowCollector<List<Any?>>, spilled: Array<List<Any?>>) {
        val instance = IconBatchCoroutine(this.switchIndex, this.source).also {
            it.collector = collector
            it.spilledLists = spilled
        }
        return instance.invokeSuspend(Unit)
    }

    suspend fun invokeSuspend(result: Any?) {
        // The fields are cleared just below, so a second call on the same instance, or a call
        // without invoke, fails here with a NullPointerException.
        val collector = this.collector!!
        val lists = this.spilledLists!!
        this.collector = null
        this.spilledLists = null
        when (switchIndex) {
            0 -> {
                // The copies keep the removals and trimming below from changing the caller's
                // lists.
                val first = ArrayList(lists[0])
                val second = ArrayList(lists[1])
                val third = ArrayList(lists[2])
                val fourth = ArrayList(lists[3])
                val fifth = ArrayList(lists[4])
                // Each item stays only in the first of the four lists that contains it
                val seen = LinkedHashSet<Any?>()
                // Example: first [a, b] and second [b, c] leave second as [c].
                for (list in arrayOf(first, second, third, fourth)) {
                    list.removeAll(seen)
                    seen.addAll(list)
                }
                val total = first.size + second.size + third.size + fourth.size
                // The fifth list is neither counted nor trimmed.
                if (total > 6) {
                    // Drop items from the ends of the third, fourth and second lists until six remain
                    var excess = total - 6
                    // Example: sizes 2, 3, 2, 1 give total 8 and excess 2, so third loses both
                    // items and the loop stops with six left.
                    for (list in listOf(third, fourth, second)) {
                        if (excess == 0) {
                            break
                        }
                        // minOf stops removal at the list's size, and the rest of the excess moves
                        // on to the next list.
                        val count = minOf(excess, list.size)
                        repeat(count) {
                            list.removeAt(list.lastIndex)
                        }
                        excess -= count
                    }
                }
                val items = buildList<Any?> {
                    add(source.leadingItem)
                    addAll(first)
                    addAll(second)
                    addAll(third)
                    addAll(fourth)
                    addAll(fifth)
                }
                collector.emit(items)
            }
            else -> {
                val items = buildList<Any?> {
                    add(source.leadingItem)
                    addAll(lists[9])
                    addAll(lists[0])
                    addAll(lists[1])
                    addAll(lists[2])
                    addAll(lists[3])
                    addAll(lists[4])
                    addAll(lists[5])
                    addAll(lists[6])
                    addAll(lists[11])
                    addAll(lists[10])
                    // The last list replaces the eighth and ninth ones when it has entries
                    if (lists[12].isNotEmpty()) {
                        addAll(lists[12])
                    } else {
                        addAll(lists[7])
                        addAll(lists[8])
                    }
                }
                collector.emit(items)
            }
        }
    }
}
