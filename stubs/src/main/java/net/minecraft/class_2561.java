// Plain stand-in for Minecraft's text.Text (1.21.1, intermediary name).
package net.minecraft;

public interface class_2561 { // text/Text
    String getString();

    static class_5250 method_43470(String s) { return new class_5250(s); } // literal
}
