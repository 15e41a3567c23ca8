// Plain stand-in for Minecraft's client.render.TexturedRenderLayers (1.21.1, intermediary name).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_4722 { // client/render/TexturedRenderLayers
    public static final class_2960 field_21708 = class_2960.method_60656("textures/atlas/signs.png"); // SIGNS_ATLAS_TEXTURE
    public static final Map<class_4719, class_4730> field_21712 = new HashMap<>(); // SIGN_TYPE_TEXTURES
    public static final Map<class_4719, class_4730> field_40515 = new HashMap<>(); // HANGING_SIGN_TYPE_TEXTURES
}
