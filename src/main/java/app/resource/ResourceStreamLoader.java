/*
 * MetadataLoader that opens a path through Class.getResourceAsStream, so a path without a leading
 * slash is resolved relative to this class's package. A missing resource logs a warning and
 * returns null.
 */
package app.resource;

import io.michaelrocks.libphonenumber.android.MetadataLoader;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ResourceStreamLoader implements MetadataLoader {
   public static final Logger logger = Logger.getLogger(ResourceStreamLoader.class.getName());

   @Override
   public final InputStream loadMetadata(String path) {
      InputStream stream = ResourceStreamLoader.class.getResourceAsStream(path);
      if (stream == null) {
         logger.log(Level.WARNING, "File " + path + " not found");
      }

      return stream;
   }
}
