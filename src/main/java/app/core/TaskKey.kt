package app.core

/** What a task store keys its tasks by: one of the enums that name dialogs and flow steps. */
typealias TaskKey = Enum<*>
