// Plain stand-in for Minecraft's entity.EntityDimensions (1.21.1, intermediary name).
package net.minecraft;

public record class_4048(float width, float height, float eyeHeight) { // entity/EntityDimensions
    public class_238 method_30757(class_243 p) { // getBoxAt
        return new class_238(p.field_1352 - width / 2, p.field_1351, p.field_1350 - width / 2, p.field_1352 + width / 2, p.field_1351 + height, p.field_1350 + width / 2);
    }
}
