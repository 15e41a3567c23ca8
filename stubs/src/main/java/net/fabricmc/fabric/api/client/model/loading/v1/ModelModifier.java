// Plain stand-in for Fabric API's ModelModifier.
package net.fabricmc.fabric.api.client.model.loading.v1;

import net.minecraft.class_1087;
import net.minecraft.class_1091;

public interface ModelModifier {
    interface AfterBake {
        class_1087 modifyModelAfterBake(class_1087 model, Context context);

        /**
         * Offers only topLevelId, unlike Fabric's after-bake context, which gives more.
         */
        interface Context {
            class_1091 topLevelId();
        }
    }
}
