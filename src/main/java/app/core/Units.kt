package app.core

/** Makes lazy values typed by their initializer; mode 3 builds without locking. */
object Units {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> createLazy(mode: Int, initializer: () -> T): LazyValue<T> =
        LazyFactory.create(mode, initializer) as LazyValue<T>
}
