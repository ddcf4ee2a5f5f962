/*
 * Lets a caller ask an item animation whether it was cancelled and which list position it targets.
 */
package ui.animation;

public interface ItemAnimation {
    boolean isCancelled();

    int getPosition();
}
