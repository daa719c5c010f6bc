// Stand-in for the game's ItemStack: an item with a count, damage and data components, doing the
// game's work in the methods that the mod's mixins hook.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class class_1799 {

    public static final class_1799 EMPTY = new class_1799(new class_1792(0), 0);

    private final class_1792 item;
    private int count;
    private int damage;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1799 copy() {
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }

    /**
     * Checks only the count; the game's stack also counts as empty when it is the EMPTY instance
     * or holds air.
     */
    public boolean isEmpty() {
        return count <= 0;
    }

    public int getCount() {
        return count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        class_6880<class_1792> holder = class_7923.field_41178.holderOf(item);
        return holder != null && holder.method_40220(tag);
    }

    public int method_7919() {
        return damage;
    }

    public int method_7936() {
        return item.maxDamage;
    }

    public void method_7974(int damage) {
        this.damage = Math.max(0, Math.min(damage, method_7936()));
    }

    public boolean method_7963() {
        return method_7936() > 0;
    }

    public class_9304 method_58657() {
        return get(class_9334.ENCHANTMENTS, class_9304.EMPTY);
    }

    public <T> T get(class_9331<? extends T> type, T fallback) {
        return components.containsKey(type) ? (T) components.get(type) : fallback;
    }

    public <T> T method_57379(class_9331<? super T> type, T value) {
        return (T) components.put(type, value);
    }

    /** In this stand-in an item with durability acts when used (swings, strikes, equips); others pass. */
    private class_1269 act() {
        return method_7963() ? class_1269.SUCCESS : class_1269.field_5811;
    }

    public class_1269 method_7920(class_1657 player, class_1309 entity, class_1268 hand) {
        return act();
    }

    public class_1271<class_1799> method_7913(class_1937 level, class_1657 player, class_1268 hand) {
        return new class_1271<>(act(), this);
    }

    public class_1269 method_7981(class_1838 context) {
        return act();
    }

    public float method_7924() {
        return item.getDestroySpeed();
    }

    /**
     * Gives only the item's registry path; the game's tooltip starts with the display name and
     * adds more lines.
     */
    public List<class_2561> method_7950() {
        List<class_2561> lines = new ArrayList<>();
        lines.add(class_2561.method_43470(item.toString()));
        return lines;
    }

    public void method_7956(int amount, class_3218 level, class_3222 player, Consumer<class_1792> onBreak) {
        if (!method_7963() || player != null && player.method_56992()) {
            return;
        }
        if (amount > 0) {
            amount = class_1890.method_60117(level, this, amount);
            if (amount <= 0) {
                return;
            }
        }
        if (player != null && amount != 0) {
            class_174.field_1185.method_8960(player, this, damage + amount);
        }
        int newDamage = damage + amount;
        method_7974(newDamage);
        if (newDamage >= method_7936()) {
            count--;
            onBreak.accept(item);
        }
    }

    /**
     * Reads only the item's defaults; the game's also uses the stack's attribute modifier
     * component and enchantment effects.
     */
    public void method_57354(class_1304 slot, BiConsumer<class_6880<class_1320>, class_1322> consumer) {
        item.modifiers.stream().filter(m -> m.group().test(slot)).forEach(m -> consumer.accept(m.attribute(), m.modifier()));
    }

    public void method_60617(class_9274 group, BiConsumer<class_6880<class_1320>, class_1322> consumer) {
        item.modifiers.stream().filter(m -> m.group() == group).forEach(m -> consumer.accept(m.attribute(), m.modifier()));
    }
}
