package files

/**
 * Reads the files the user picks on the upload prescription screen; the view model is handed one
 * by the view-model factory.
 */
interface FileLoader
