// Stand-in for the game's LivingEntity.
package net.minecraft;

public class class_1309 {

    public boolean method_56992() {
        return false;
    }
}
