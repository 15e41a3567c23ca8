// Plain stand-in for Minecraft's resource.ResourceType (1.21.1, intermediary name).
package net.minecraft;

public enum class_3264 { // resource/ResourceType
    field_14188, field_14190 // CLIENT_RESOURCES, SERVER_DATA
}
