package app.filewalk

import java.io.File
import java.util.ArrayDeque
import kotlin.io.FileTreeWalk
import kotlin.io.FileWalkDirection

/**
 * Walker iterator.
 */
internal class FileTreeWalkIterator(val walk: FileTreeWalk) : AbstractIterator<File>() {
    /** Stack of directory nodes to process */
    private val stack = ArrayDeque<FileWalkNode>()

         init {
             // Get first element
             if (walk.start.isDirectory) {
                 stack.push(this.createNode(walk.start))
             } else if (walk.start.isFile) {
                 stack.push(SingleFileWalkNode(walk.start))
             } else {
                 done()
             }
         }

         override fun computeNext() {
             val file = nextFile()
             if (file != null) {
                 setNext(file)
             } else {
                 done()
             }
         }

         /**
          * The stack top is always the node being walked. Tail recursion keeps deep trees and long
          * runs of empty directories from growing the call stack.
          */
         private tailrec fun nextFile(): File? = stack.peek()?.let {
             val nextFile = it.step()
             if (nextFile == null) {
                 // All childs of the 'it' directory had been visited
                 stack.pop()
                 nextFile() // return to the parent directory
             } else if (nextFile == it.root || !nextFile.isDirectory || stack.size >= walk.maxDepth) {
                 nextFile // continue to walk to the 'nextFile'
             } else {
                 // A subdirectory is pushed instead of returned. Its own node yields it, with the
                 // onEnter check, at the point its direction dictates.
                 stack.push(createNode(nextFile)) // walk inside 'nextFile'
                 nextFile()
             }
         }

         private fun createNode(dir: File): DirectoryWalkNode =
             when (walk.direction) {
                 FileWalkDirection.TOP_DOWN -> TopDownWalkNode(this, dir)
                 FileWalkDirection.BOTTOM_UP -> BottomUpWalkNode(this, dir)
             }
     }
