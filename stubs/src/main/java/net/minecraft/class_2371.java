// Plain stand-in for Minecraft's util.collection.DefaultedList (1.21.1, intermediary name).
package net.minecraft;

public class class_2371<E> extends java.util.AbstractList<E> { // util/collection/DefaultedList
    private final java.util.ArrayList<E> list = new java.util.ArrayList<>();

    public static <E> class_2371<E> method_10213(int size, E fill) { // ofSize
        class_2371<E> l = new class_2371<>();
        for (int i = 0; i < size; i++) l.list.add(fill);
        return l;
    }

    @Override public E get(int i) { return list.get(i); }
    /**
     * Accepts null, where Minecraft's list rejects it.
     */
    @Override public E set(int i, E e) { return list.set(i, e); }
    @Override public int size() { return list.size(); }
}
