// Stand-in for the game's Container: a fixed number of item slots.
package net.minecraft;

import java.util.Arrays;

public class class_1263 {

    private final class_1799[] items;

    public class_1263(int size) {
        items = new class_1799[size];
        Arrays.fill(items, class_1799.EMPTY);
    }

    public class_1799 method_5438(int slot) {
        return items[slot];
    }

    public void setItem(int slot, class_1799 stack) {
        items[slot] = stack;
    }
}
