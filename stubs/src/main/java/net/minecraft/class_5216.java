// Plain stand-in for Minecraft's util.math.noise.DoublePerlinNoiseSampler (1.21.1, intermediary name).
package net.minecraft;

public class class_5216 { // util/math/noise/DoublePerlinNoiseSampler
    public static class class_5487 { // util/math/noise/DoublePerlinNoiseSampler$NoiseParameters
    }
}
