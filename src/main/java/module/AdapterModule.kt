package module

/**
 * Marker for the app's list adapters (MyBaseAdapter).
 */
interface AdapterModule
