/*
 * Reads a serialized MetadataCollection from a stream and returns its entries list. A null stream
 * counts as empty, while an empty or unreadable file is an error. The list is attached to the
 * collection before readExternal and checked afterwards, so whatever that call adds to entries is
 * what gets returned. The stream is closed on every path, and close failures are only logged.
 */
package app.resource;

import app.meta.MetadataCollection;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class MetadataReader {
   public static final Logger logger = Logger.getLogger(MetadataReader.class.getName());

   public static List readMetadata(final InputStream stream) {
      if (stream == null) {
         // A missing resource yields an empty list instead of an exception.
         return Collections.emptyList();
      }
      ObjectInputStream inputStream = null;
      ArrayList list;
      try {
         try {
            inputStream = new ObjectInputStream(stream);
            MetadataCollection metadata = new MetadataCollection();
            list = new ArrayList<>();
            metadata.entries = list;
            metadata.readExternal(inputStream);
            if (list.isEmpty()) {
               throw new IllegalStateException("Empty metadata");
            }
         } catch (IOException e) {
            // IOExceptions are wrapped with a message. The empty-metadata exception above is also
            // thrown inside this block and reaches the outer handler unchanged.
            throw new IllegalStateException("Unable to parse metadata file", e);
         }
      } catch (Throwable failure) {
         // If the ObjectInputStream was created, closing it also closes the wrapped stream;
         // otherwise its constructor failed and the raw stream is closed instead.
         if (inputStream != null) {
            try {
               inputStream.close();
            } catch (IOException e) {
               logger.log(Level.WARNING, "Error closing input stream (ignored)", e);
            }
         } else {
            try {
               stream.close();
            } catch (IOException e) {
               logger.log(Level.WARNING, "Error closing input stream (ignored)", e);
            }
         }
         // Passes the original throwable on without wrapping it, including checked types.
         throw rethrow(failure);
      }

      try {
         inputStream.close();
      } catch (IOException e) {
         logger.log(Level.WARNING, "Error closing input stream (ignored)", e);
      }

      return list;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T lets the compiler accept throwing any Throwable, and the
      // RuntimeException return type lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
