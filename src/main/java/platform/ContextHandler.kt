package platform

import android.content.Context
import files.FileLoader

/**
 * The upload prescription screen's file loader, over the application context; kind is the value
 * the view-model factory passes (3).
 */
class ContextHandler(val context: Context, val kind: Int) : FileLoader
