// Plain stand-in for Minecraft's client.model.ModelData (1.21.1, intermediary name).
package net.minecraft;

public class class_5609 { // client/model/ModelData
    private final class_5610 root = new class_5610(new class_5606(), class_5603.field_27701);
    public class_5610 method_32111() { return root; } // getRoot
}
