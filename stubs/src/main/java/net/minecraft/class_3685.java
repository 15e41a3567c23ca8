// Plain stand-in for Minecraft's client.util.RawTextureDataLoader (1.21.1, intermediary name).
package net.minecraft;

import java.io.FileNotFoundException;
import java.io.IOException;
import javax.imageio.ImageIO;

public class class_3685 { // client/util/RawTextureDataLoader
    /** The PNG's pixels, row by row, as ARGB. */
    public static int[] method_16049(class_3300 resources, class_2960 id) throws IOException { // loadRawTextureData
        try (var in = resources.method_14486(id).orElseThrow(() -> new FileNotFoundException(id.toString())).method_14482()) {
            var image = ImageIO.read(in);
            if (image == null) throw new IOException("Not an image: " + id);
            return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        }
    }
}
