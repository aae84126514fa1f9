package app.core

import dralalio.launcher.R
import kotlin.time.Duration
import kotlinx.coroutines.runBlocking

/** The home list's total-usage tile: the screen time of a year, measured from the tracked screen-on spans. */
class TotalUsageItem(
    private val year: Int,
    private val usage: Duration,
) : LaunchArgs(69) {
    override fun bind(holder: ActionState) {
        val tile = holder as HeadlineTile
        tile.textView.text = tile.context.getString(R.string.new_year_total_usage, usage.inWholeHours, usage.inWholeMinutes % 60)
        tile.secondaryTextView.text = tile.context.getString(R.string.new_year_total_usage_year, year)
    }

    companion object {
        /** The tile of the year's range, or null when the screen was not on in it. */
        @JvmStatic
        fun measure(tracker: ScreenTimeTracker, year: Int, range: TimeRange): TotalUsageItem? {
            val usage = runBlocking { tracker.measureUsage(range) }
            return if (usage.isPositive()) TotalUsageItem(year, usage) else null
        }
    }
}
