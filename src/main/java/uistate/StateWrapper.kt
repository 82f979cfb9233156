package uistate

import state.UiState

/** A UiState of any payload, as observed where only the page state is read. */
typealias StateWrapper = UiState<*>
