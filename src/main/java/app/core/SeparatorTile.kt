package app.core

/** The gap between groups of sheet rows as the sheet's adapter names it. */
typealias SeparatorTile = DividerTile
