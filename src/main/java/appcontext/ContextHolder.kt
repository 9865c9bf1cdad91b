package appcontext

import android.content.Context

/**
 * Holds the application context for the app-wide component; every binding that needs a Context
 * reads it from here.
 */
class ContextHolder(val context: Context)
