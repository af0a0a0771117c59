package appstate

/** The app-wide state lives in one object, state.AppState; this name is the same object. */
typealias AppState = state.AppState
