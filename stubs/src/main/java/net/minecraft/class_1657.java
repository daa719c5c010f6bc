// Stand-in for the game's Player: what it holds in each hand, and creative mode.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1657 extends class_1309 {

    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    public boolean creative;

    public class_1799 method_5998(class_1268 hand) {
        return hands.getOrDefault(hand, class_1799.EMPTY);
    }

    public void setItemInHand(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    @Override
    public boolean method_56992() {
        return creative;
    }
}
