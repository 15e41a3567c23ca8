// Plain stand-in for Minecraft's util.math.random.Random (1.21.1, intermediary name).
package net.minecraft;

/**
 * Offers four draw methods and nextBetween only; Minecraft's Random also has nextGaussian, setSeed
 * and split.
 */
public interface class_5819 { // util/math/random/Random
    int method_43048(int bound); // nextInt
    boolean method_43056(); // nextBoolean
    float method_43057(); // nextFloat
    double method_43058(); // nextDouble
    default int method_39332(int min, int max) { return min + method_43048(max - min + 1); } // nextBetween

    static class_5819 method_43047() { return method_43049(new java.util.Random().nextLong()); } // create

    static class_5819 method_43049(long seed) { // create
        java.util.Random r = new java.util.Random(seed);
        return new class_5819() {
            @Override public int method_43048(int bound) { return r.nextInt(bound); }
            @Override public boolean method_43056() { return r.nextBoolean(); }
            @Override public float method_43057() { return r.nextFloat(); }
            @Override public double method_43058() { return r.nextDouble(); }
        };
    }
}
