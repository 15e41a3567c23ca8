// Plain stand-in for Minecraft's client.util.math.MatrixStack (1.21.1, intermediary name).
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 { // client/util/math/MatrixStack
    private final Deque<Matrix4f> stack = new ArrayDeque<>(java.util.List.of(new Matrix4f()));
    public void method_22903() { stack.push(new Matrix4f(stack.peek())); } // push
    public void method_22907(Quaternionf q) { stack.peek().rotate(q); } // multiply
    public void method_22909() { stack.pop(); } // pop
}
