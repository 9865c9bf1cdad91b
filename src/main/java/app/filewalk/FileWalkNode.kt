/*
 * A walk position over root; step returns files one by one, and null once done.
 */
package app.filewalk

import java.io.File

internal abstract class FileWalkNode(val root: File) {
         abstract fun step(): File?
     }
