package solrato.view.switchs;

/**
 * Tells apart the switches of one screen that share a listener.
 */
public enum SwitchNumber {
    ONE, TWO
}
