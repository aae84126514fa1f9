package app.core

/** A send to a closed channel; [BboyXgUOo10wNLCsAxR] is what closed it, if anything. */
class KqZagfEVupC7(@JvmField val BboyXgUOo10wNLCsAxR: Throwable?)
