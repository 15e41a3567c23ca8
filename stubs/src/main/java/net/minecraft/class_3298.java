// Plain stand-in for Minecraft's resource.Resource (1.21.1, intermediary name).
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public record class_3298(URL url) { // resource/Resource
    public InputStream method_14482() throws IOException { return url.openStream(); } // getInputStream
}
