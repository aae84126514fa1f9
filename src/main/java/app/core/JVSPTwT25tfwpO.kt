package app.core

/** Data read into a data store's cache: [kn0yPPwKFOlasI3JP] is the value. */
class JVSPTwT25tfwpO(@JvmField val kn0yPPwKFOlasI3JP: Any?) : oyICd2vggPQuinL60P78wtk9l1Se()
