package components

/**
 * One of the entry points of the app-wide component (di.AppComponent). It declares no members:
 * the app reaches the component's bindings through AppComponent itself.
 */
interface ComponentEntryPoint
