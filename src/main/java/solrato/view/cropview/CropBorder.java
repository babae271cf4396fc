package solrato.view.cropview;

/**
 * The four edges of the crop frame, each holding its position in view pixels.
 */
public enum CropBorder {
    LEFT, TOP, RIGHT, BOTTOM;

    private float position;

    public float getPosition() {
        return position;
    }

    public void setPosition(float position) {
        this.position = position;
    }

    /** Moves the edge by the given number of pixels. */
    public void setOffsetValue(float offset) {
        position += offset;
    }

    public static float getWidth() {
        return RIGHT.position - LEFT.position;
    }

    public static float getHeight() {
        return BOTTOM.position - TOP.position;
    }
}
