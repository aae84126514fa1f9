package app.core

/** A data store's cache after a read failed with [kn0yPPwKFOlasI3JP]. */
class yHEyunOn0HgnJJJJYmQqM17wVc(@JvmField val kn0yPPwKFOlasI3JP: Throwable) : oyICd2vggPQuinL60P78wtk9l1Se()
