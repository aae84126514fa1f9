package app.core

/**
 * How consent is applied: V1 switches collection directly, V2 hands consent to the backend.
 */
class ConsentMode(val mode: Mode) {
    enum class Mode {
        V1,
        V2,
    }
}
