// Plain stand-in for Minecraft's block.enums.NoteBlockInstrument (1.21.1, intermediary name).
package net.minecraft;

public enum class_2766 implements class_3542 { // block/enums/NoteBlockInstrument
    field_12648, field_12647 // HARP, CHIME;
}
