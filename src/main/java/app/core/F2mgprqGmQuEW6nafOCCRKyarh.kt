package app.core

/** A collector that may not be emitted to any more: emitting throws [C7d4hlg1WL3jul4y8pT]. */
class F2mgprqGmQuEW6nafOCCRKyarh(@JvmField val C7d4hlg1WL3jul4y8pT: Throwable) : DRZfw6K9iOxBONdREnn {
    override suspend fun emit(value: Any?) {
        throw C7d4hlg1WL3jul4y8pT
    }
}
