package app.resource;

import app.meta.StreamProvider;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ResourceStreamLoader implements StreamProvider {
   public static final Logger logger = Logger.getLogger(ResourceStreamLoader.class.getName());

   @Override
   public final InputStream openStream(String path) {
      InputStream stream = ResourceStreamLoader.class.getResourceAsStream(path);
      if (stream == null) {
         logger.log(Level.WARNING, "File " + path + " not found");
      }

      return stream;
   }
}
