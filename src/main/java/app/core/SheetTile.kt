package app.core

/** A row of a bottom sheet as the sheet's adapter names it. */
typealias SheetTile = SheetItem
