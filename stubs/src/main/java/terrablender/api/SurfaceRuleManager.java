// Plain stand-in for TerraBlender's SurfaceRuleManager.
package terrablender.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_6686;

public final class SurfaceRuleManager {
    private static final Map<List<Enum<?>>, List<Map.Entry<Integer, class_6686.class_6708>>> RULES = new HashMap<>();

    public static void addToDefaultSurfaceRulesAtStage(RuleCategory category, RuleStage stage, int priority, class_6686.class_6708 rule) {
        RULES.computeIfAbsent(List.of(category, stage), k -> new ArrayList<>()).add(Map.entry(priority, rule));
    }

    /** The rules added for the stage, lowest priority number first. */
    public static List<class_6686.class_6708> getDefaultSurfaceRuleAdditionsForStage(RuleCategory category, RuleStage stage) {
        return RULES.getOrDefault(List.of(category, stage), List.of()).stream()
                .sorted(Map.Entry.comparingByKey()).map(Map.Entry::getValue).toList();
    }

    /**
     * Only OVERWORLD exists here; TerraBlender's category also has NETHER.
     */
    public enum RuleCategory {
        OVERWORLD
    }

    /**
     * Only AFTER_BEDROCK exists here; TerraBlender also defines BEFORE_BEDROCK.
     */
    public enum RuleStage {
        AFTER_BEDROCK
    }
}
