package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** A state that can be read now (state.value) and collected as a flow of its changes. */
class EditorState<T>(@JvmField val state: StateFlow<T>) : Flow<T> by state
