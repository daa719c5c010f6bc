// Stand-in for the game's Screen: a title; the renderer is not part of this stand-in.
package net.minecraft;

public class class_437 {

    private final class_2561 title;

    public class_437(class_2561 title) {
        this.title = title;
    }

    public class_2561 getTitle() {
        return title;
    }
}
