// Plain stand-in for Fabric API's ModelLoadingPlugin.
package net.fabricmc.fabric.api.client.model.loading.v1;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.event.Event;

public interface ModelLoadingPlugin {
    List<ModelLoadingPlugin> PLUGINS = new ArrayList<>();

    void onInitializeModelLoader(Context context);

    static void register(ModelLoadingPlugin plugin) {
        PLUGINS.add(plugin);
    }

    /** One model load: runs every plugin and returns the after-bake event they filled, each modifier taking the last one's model. */
    static Event<ModelModifier.AfterBake> load() {
        Event<ModelModifier.AfterBake> afterBake = new Event<>(ls -> (model, context) -> {
            for (ModelModifier.AfterBake l : ls) model = l.modifyModelAfterBake(model, context);
            return model;
        });
        PLUGINS.forEach(p -> p.onInitializeModelLoader(() -> afterBake));
        return afterBake;
    }

    interface Context {
        Event<ModelModifier.AfterBake> modifyModelAfterBake();
    }
}
