/*
 * Hit-tests touches against the crop frame whose edges are stored in CropBorder and moves or
 * resizes that frame. selectRegion sorts a point into outside, one of the four corner cells of the
 * frame's 3x3 grid, or the rest, and stores it in touchRegion; resizeCrop reads that field, so
 * selectRegion must run first in each gesture. resizeCrop and moveCrop both take bitmapRect as the
 * bound the frame must stay within and skip a step that would cross it instead of clamping. All
 * state is static and shared by every caller.
 */
package solrato.view.cropview;

import android.graphics.RectF;

/**
 * 点击触摸屏后的移动处理类,实现裁剪框的移动和边角点的移动
 */
public class CropTouchHelper {
    public static final int REGION_OUTSIDE = -1;
    /**
     * Inside the frame but not in a corner cell; CropImageView drags the whole frame for this
     * value.
     */
    public static final int REGION_NONE = 0;
    public static final int REGION_TOP_LEFT = 1;
    public static final int REGION_TOP_RIGHT = 2;
    public static final int REGION_BOTTOM_LEFT = 3;
    public static final int REGION_BOTTOM_RIGHT = 4;

    public static int touchRegion = REGION_NONE; // 点击区域

    /**
     * Smallest frame width kept during a resize, in the same units as the CropBorder positions and
     * not scaled for screen density.
     */
    private static int minCropSize = 200; // 最小裁剪区域宽高

    /**
     * 点击的位置
     *
     * 1 2
     *
     * 3 4
     * @param x 触摸点的X坐标
     * @param y 触摸点的Y坐标
     */
    public static void selectRegion(float x, float y) {

        // Frame edges count as inside, but the corner tests are strict, so a point exactly on an
        // edge or a third line is REGION_NONE. Example: a frame from 100 to 400 on both axes gives
        // w = h = 100; (150, 150) is top-left, (200, 150) is REGION_NONE and (450, 150) is
        // outside.
        float left = CropBorder.LEFT.getPosition();
        float top = CropBorder.TOP.getPosition();
        float right = CropBorder.RIGHT.getPosition();
        float bottom = CropBorder.BOTTOM.getPosition();

        float w = (right - left) / 3;
        float h = (bottom - top) / 3;

        if (x < left || x > right || y < top || y > bottom) { // 外框
            touchRegion = REGION_OUTSIDE;
        } else if (x < left + w && x > left && y < top + h && y > top) { // 左上
            touchRegion = REGION_TOP_LEFT;
        } else if (x > right - w && x < right && y < top + h && y > top) { // 右上
            touchRegion = REGION_TOP_RIGHT;
        } else if (x < left + w && x > left && y > bottom - h && y < bottom) { // 左下
            touchRegion = REGION_BOTTOM_LEFT;
        } else if (x > right - w && x < right && y > bottom - h && y < bottom) { // 右下
            touchRegion = REGION_BOTTOM_RIGHT;
        } else { // 裁剪框
            touchRegion = REGION_NONE;
        }
    }

    /**
     * 拖动顶点区域变化裁剪框的巨型大小
     * 如果靠近图片的边界，裁剪框不再向外移动，保持在图片边界处
     * @param dx 变化的X坐标距离
     * @param dy 变化的Y坐标距离
     * @param bitmapRect 图片的外切矩形
     */
    public static void resizeCrop(float dx, float dy, RectF bitmapRect) {
        float left = CropBorder.LEFT.getPosition();
        float top = CropBorder.TOP.getPosition();
        float right = CropBorder.RIGHT.getPosition();
        float bottom = CropBorder.BOTTOM.getPosition();

        // Both edges move by the same tempCal, the smaller of dx and dy, which keeps a square
        // frame square.
        float tempCal = Math.min(dx, dy);

        switch (touchRegion) {
            case REGION_TOP_LEFT: // 左上

                // Top-left acts only when dx and dy share a sign: a drag of (5, 3) offsets LEFT
                // and TOP by 3, while (-5, -3) offsets both by -5.
                if (left + tempCal > bitmapRect.left && top + tempCal > bitmapRect.top) {
                    if (dx > 0 && dy > 0 || dx < 0 && dy < 0) {
                        // The width is checked before the step, so one step may take it under
                        // minCropSize; the next then snaps the frame to exactly minCropSize
                        // measured from the opposite corner.
                        if (CropBorder.getWidth() >= minCropSize) {
                            CropBorder.LEFT.setOffsetValue(tempCal);
                            CropBorder.TOP.setOffsetValue(tempCal);
                        } else {
                            CropBorder.LEFT.setPosition(right - minCropSize);
                            CropBorder.TOP.setPosition(bottom - minCropSize);
                        }
                    }
                }
                break;

            case REGION_TOP_RIGHT: // 右上
                // Top-right needs dx and dy of opposite signs: dx 4 and dy -6 give tempCal -6, so
                // RIGHT is offset by 6 and TOP by -6, while dx -4 and dy 6 give RIGHT -4 and TOP
                // 4. The bound test uses dy for both edges.
                if (right - dy < bitmapRect.right && top + dy > bitmapRect.top) {
                    if (dx > 0 && dy < 0) {
                        if (CropBorder.getWidth() >= minCropSize) {
                            CropBorder.RIGHT.setOffsetValue(Math.abs(tempCal));
                            CropBorder.TOP.setOffsetValue(tempCal);
                        } else {
                            CropBorder.RIGHT.setPosition(left + minCropSize);
                            CropBorder.TOP.setPosition(bottom - minCropSize);
                        }
                    } else if (dx < 0 && dy > 0) {
                        if (CropBorder.getWidth() >= minCropSize) {
                            CropBorder.RIGHT.setOffsetValue(tempCal);
                            CropBorder.TOP.setOffsetValue(Math.abs(tempCal));
                        } else {
                            CropBorder.RIGHT.setPosition(left + minCropSize);
                            CropBorder.TOP.setPosition(bottom - minCropSize);
                        }
                    }
                }
                break;

            case REGION_BOTTOM_LEFT: // 左下
                // Bottom-left mirrors top-right, with its bound test using dx for both edges.
                if (left + dx > bitmapRect.left && bottom - dx < bitmapRect.bottom) {
                    if (dx < 0 && dy > 0) {
                        if (CropBorder.getWidth() >= minCropSize) {
                            CropBorder.LEFT.setOffsetValue(tempCal);
                            CropBorder.BOTTOM.setOffsetValue(Math.abs(tempCal));
                        } else {
                            CropBorder.LEFT.setPosition(right - minCropSize);
                            CropBorder.BOTTOM.setPosition(top + minCropSize);
                        }
                    } else if (dx > 0 && dy < 0) {
                        if (CropBorder.getWidth() >= minCropSize) {
                            CropBorder.LEFT.setOffsetValue(Math.abs(tempCal));
                            CropBorder.BOTTOM.setOffsetValue(tempCal);
                        } else {
                            CropBorder.LEFT.setPosition(right - minCropSize);
                            CropBorder.BOTTOM.setPosition(top + minCropSize);
                        }
                    }
                }
                break;

            case REGION_BOTTOM_RIGHT: // 右下
                // Bottom-right mirrors top-left, testing the new right and bottom against the
                // image's right and bottom edges.
                if (right + dx < bitmapRect.right && bottom + dy < bitmapRect.bottom) {
                    if (dx > 0 && dy > 0 || dx < 0 && dy < 0) {
                        if (CropBorder.getWidth() >= minCropSize) {
                            CropBorder.RIGHT.setOffsetValue(tempCal);
                            CropBorder.BOTTOM.setOffsetValue(tempCal);
                        } else {
                            CropBorder.RIGHT.setPosition(left + minCropSize);
                            CropBorder.BOTTOM.setPosition(top + minCropSize);
                        }
                    }
                }
                break;
        }

    }

    /**
     * 范围处理裁剪框的边框和中心点(如果靠边的话，当前的位置不变)
     *
     * @param dx X方向偏移
     * @param dy Y方向偏移
     * @param bitmapRect 图片的外切矩形
     */
    public static void moveCrop(float dx, float dy, RectF bitmapRect) {

        // Each axis is tested on its own, so a drag along an image edge still moves on the free
        // axis, and a blocked axis is skipped rather than clamped: left 14 against bitmapRect.left
        // 12 with dx -3 leaves the frame at 14.
        float left = CropBorder.LEFT.getPosition();
        float top = CropBorder.TOP.getPosition();
        float right = CropBorder.RIGHT.getPosition();
        float bottom = CropBorder.BOTTOM.getPosition();

        // 控制边界
        if (left + dx >= bitmapRect.left && right + dx <= bitmapRect.right) {
            CropBorder.LEFT.setOffsetValue(dx);
            CropBorder.RIGHT.setOffsetValue(dx);
        }
        // 控制边界
        if (top + dy >= bitmapRect.top && bottom + dy <= bitmapRect.bottom) {
            CropBorder.TOP.setOffsetValue(dy);
            CropBorder.BOTTOM.setOffsetValue(dy);
        }
    }
}
