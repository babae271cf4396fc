/*
 * Converts a position given as a centre, a distance and an angle in degrees into x/y coordinates,
 * and keeps the result in two fields that the getters read. computePoint must therefore be called
 * before getPointX or getPointY. With y growing downward as on an Android canvas, the angle turns
 * clockwise, the same way Canvas.drawArc measures it.
 */
package solrato.view.cake;

public class ArcPointCalculator {
    /**
     * Both coordinates stay 0 until computePoint runs, and they keep the last result between
     * calls.
     */
    private float pointX=0.0f;// 所求点坐标
    private float pointY=0.0f;
    /*
     * 功能描述 获取以圆心平分后的各个扇形的坐标
     *
     * circleOX   原点横坐标
     * circleOY   原点纵坐标
     * disatances 到圆心距离
     * angle      与横轴正方向所成夹角角度
     */
    public void computePoint(float circleOX,float circleOY,float disatances,float angle){
        // Holds the angle in radians. Each quadrant branch below replaces it with the acute
        // reference angle and chooses the signs, so every branch ends at centre plus distance
        // times (cos angle, sin angle). Example: 135° at distance 10 uses 45°, giving x = ox −
        // 7.07 and y = oy + 7.07.
        double PI = (float) (angle * Math.PI / 180);
        if(angle < 90.0){//第一象限内
            pointX = circleOX + (float) Math.cos(PI) * disatances;// 通过前面定义的PI求得x坐标
                pointY = circleOY + (float) Math.sin(PI) * disatances;// 通过前面定义的PI求得y坐标
        }else if(angle == 90.0){
            pointX = circleOX;
            pointY = circleOY + disatances;
        }else if((angle > 90.0) && (angle < 180.0)){//第二象限
            PI = (float) ((180 - angle) * Math.PI / 180);
            pointX = (circleOX - (float) Math.cos(PI) * disatances);
            pointY = circleOY + (float) Math.sin(PI) * disatances;
        }else if(angle == 180.0){
            pointX = circleOX - disatances;
            pointY = circleOY;
        }else if((angle > 180.0) && (angle < 270.0)){//第三象限内
            PI = (float) ((angle - 180) * Math.PI / 180);
            pointX = circleOX - (float) Math.cos(PI) * disatances;
            pointY = circleOY - (float) Math.sin(PI) * disatances;
        }else if(angle == 270.0){
            pointX = circleOX;
            pointY = circleOY - disatances;
        }else{
            // Angles from 270 upward, including those above 360, land here; negative angles take
            // the first branch.
            PI = (float) ((360 - angle) * Math.PI / 180);
            pointX = circleOX + (float) Math.cos(PI) * disatances;
            pointY = circleOY - (float) Math.sin(PI) * disatances;
        }
    }

    public float getPointY() {
        return pointY;
    }

    public float getPointX() {
        return pointX;
    }

}
