// Plain stand-in for Minecraft's client.util.ModelIdentifier (1.21.1, intermediary name).
package net.minecraft;

public record class_1091(class_2960 comp_2875, String method_4740) { // client/util/ModelIdentifier (id, variant)
}
