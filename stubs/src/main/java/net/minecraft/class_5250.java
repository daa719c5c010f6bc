// Stand-in for the game's MutableComponent.
package net.minecraft;

public class class_5250 extends class_2561 {

    class_5250(String text, Object[] args) {
        super(text, args);
    }

    /**
     * This replaces any earlier style, where the game merges the formatting into the component's
     * existing style.
     */
    public class_5250 method_27692(class_124 style) {
        this.style = style;
        return this;
    }
}
