package app.core

/** The registry's instance of T, looked up in the root scope on first use. */
inline fun <reified T : Any> KoinComponent.inject(): Lazy<T> =
    lazy { getKoin().rootScope.get(ClassKeys.of(T::class.java), null, null) as T }
