/*
 * A plain mutable holder: every field is an int with a getter and setter except alpha, which is
 * only set here. Nothing checks ranges, so a negative radius or alpha is stored as given.
 */
package solrato.view.PregnantBall;

/**
 * One moving ball of BallShow: centre, radius, speed per tick and alpha.
 */
public class Ball {
    private int x;
    private int y;
    private int radius;
    private int speedX;
    private int speedY;
    private int alpha;

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getSpeedX() {
        return speedX;
    }

    public void setSpeedX(int speedX) {
        this.speedX = speedX;
    }

    public int getSpeedY() {
        return speedY;
    }

    public void setSpeedY(int speedY) {
        this.speedY = speedY;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }
}
