/*
 * Draws a fixed-size pie of four health categories on a white background and writes each slice's
 * percentage on it. The constructor passes raw counts to setPercentages, which turns them into
 * whole percentages that add to 100 where the adjustments allow, and then into sweep angles.
 * onDraw reads only those fields. It paints a grey full circle, then the slices clockwise from the
 * 3 o'clock direction in the order disease, unworn, healthy, sub-healthy. Finally it writes a
 * label for each non-zero slice, placed with ArcPointCalculator.
 */
package solrato.view.cake;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import app.log.DebugLog;

import solrato.utilpackage.AppUtils;

public class PanelPieChart extends View {
    /**
     * 0-100上的百分位
     */
    private int diseasePercent = 0;
    /**
     * Each percent field is the number printed on its slice's label; setPercentages derives the
     * unworn one as the remainder left by the other three.
     */
    private int unwornPercent = 0;
    private int healthyPercent = 0;
    private int subHealthyPercent = 0;
    /**
     * 画布宽高
     */
    private int width;
    /**
     * Set once by the constructor; onDraw derives the circle's centre and radius from these rather
     * than from the view's measured size.
     */
    private int height;
    /**
     * 饼状扇形占比对应的角度 疾病角度、未佩戴角度、健康角度、亚健康角度
     */
    private float diseaseAngle;
    /**
     * Sweep angles in degrees derived from the percent fields; onDraw draws the slices and places
     * the labels from these alone.
     */
    private float unwornAngle;
    private float healthyAngle;
    private float subHealthyAngle;

    public PanelPieChart(Context context, int width, int height, int healthyPercent,
                         int subHealthyPercent, int diseasePercent, int unwornPercent) {
        super(context);
        // setPercentages only writes percent and angle fields, so running it before width and
        // height are assigned is fine; it does not request a redraw itself.
        this.setPercentages(healthyPercent, subHealthyPercent, diseasePercent, unwornPercent);
        this.width = width;
        this.height = height;
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setPercentages(int healthyPercent, int subHealthyPercent, int diseasePercent, int unwornPercent) {
        // Raw inputs are normalised against their sum. When the sum is zero or negative nothing
        // changes, and the fields keep their earlier values, which are 0 for a new view.
        int sumPercent = healthyPercent + subHealthyPercent + diseasePercent + unwornPercent;
        if (sumPercent > 0) {
            //总百分比
            this.diseasePercent = new Double(AppUtils.percentOf(diseasePercent, sumPercent)).intValue();
            // intValue drops any fraction of what AppUtils.percentOf returns, so these three can
            // add up to less than their exact share.
            this.healthyPercent = new Double(AppUtils.percentOf(healthyPercent, sumPercent)).intValue();
            this.subHealthyPercent = new Double(AppUtils.percentOf(subHealthyPercent, sumPercent)).intValue();
            // Unworn takes whatever is left so the four fields add to 100. If truncation gives
            // 33/33/33, unworn becomes 1 even when the caller passed 0; the step below then gives
            // that 1 to the largest slice.
            this.unwornPercent = 100 - (this.diseasePercent + this.healthyPercent + this.subHealthyPercent);

            //如果传入的不是总百分比，需要处理数据
            if ((unwornPercent == 0) && (this.diseasePercent + this.healthyPercent + this.subHealthyPercent != 100)) {
                //如果传入的数据小于百分百
                if (this.diseasePercent + this.healthyPercent + this.subHealthyPercent < 100) {
                    // If any of the three is zero, no slice is widened here; the gap stays in
                    // this.unwornPercent for the folding step further down.
                    if ((this.diseasePercent == 0) || (this.healthyPercent == 0) || (this.subHealthyPercent == 0)) {
                        //有参数为零时不予处理
                    } else {
                        //将差值补给最大的一项
                        if (this.diseasePercent >= Math.max(this.healthyPercent, this.subHealthyPercent)) {
                            // The gap goes to the largest of the three, with ties favouring
                            // disease and then healthy. Example: 34/33/32 leaves 1, so disease
                            // becomes 100 − 65 = 35.
                            this.diseasePercent = 100 - (this.healthyPercent + this.subHealthyPercent);
                        } else if (this.healthyPercent >= this.subHealthyPercent) {
                            this.healthyPercent = 100 - (this.diseasePercent + this.subHealthyPercent);
                        } else {
                            this.subHealthyPercent = 100 - (this.diseasePercent + this.healthyPercent);
                        }
                        // The gap has been absorbed, so no unworn slice will be drawn.
                        this.unwornPercent = 0;
                    }
                } else if (this.diseasePercent + this.healthyPercent + this.subHealthyPercent > 100) {//传入数据大于百分百
                    // Taken when the three sum above 100; slices are trimmed here instead of
                    // widened.
                    if ((this.diseasePercent == 0) || (this.healthyPercent == 0) || (this.subHealthyPercent == 0)) {
                        //如果有一个参数为零，处理另外的二者之间数据大小
                        if (this.diseasePercent == 0) {
                            // With disease zero, the larger of healthy and sub-healthy becomes 100
                            // minus the smaller so that the pair adds to 100; on a tie,
                            // sub-healthy is the one changed.
                            if (this.healthyPercent > this.subHealthyPercent) {
                                this.healthyPercent = 100 - this.subHealthyPercent;
                            } else {
                                this.subHealthyPercent = 100 - this.healthyPercent;
                            }
                        } else if (this.healthyPercent == 0) {
                            // Same rule as above for disease and sub-healthy when healthy is zero;
                            // a tie changes sub-healthy.
                            if (this.diseasePercent > this.subHealthyPercent) {
                                this.diseasePercent = 100 - this.subHealthyPercent;
                            } else {
                                this.subHealthyPercent = 100 - this.diseasePercent;
                            }
                        } else if (this.subHealthyPercent == 0) {
                            // Same rule for healthy and disease when sub-healthy is zero; a tie
                            // changes disease.
                            if (this.healthyPercent > this.diseasePercent) {
                                this.healthyPercent = 100 - this.diseasePercent;
                            } else {
                                this.diseasePercent = 100 - this.healthyPercent;
                            }
                        }
                    } else {
                        //判断是否有相同的值
                        if (this.diseasePercent == this.healthyPercent) {//疾病和健康相同
                            // When two slices are equal, the third becomes 100 minus that pair;
                            // when none are equal, disease is the one recomputed.
                            this.subHealthyPercent = 100 - (this.diseasePercent + this.healthyPercent);
                        } else if (this.diseasePercent == this.subHealthyPercent) {//疾病和亚健康相同
                            this.healthyPercent = 100 - (this.diseasePercent + this.subHealthyPercent);
                        } else if (this.healthyPercent == this.subHealthyPercent) {//健康和亚健康相同
                            this.diseasePercent = 100 - (this.healthyPercent + this.subHealthyPercent);
                        } else {
                            this.diseasePercent = 100 - (this.healthyPercent + this.subHealthyPercent);
                        }
                    }

                }

            }
            DebugLog.debug("-------------" + " 疾病" + this.diseasePercent + "%" + " 未佩戴" + this.unwornPercent + "%" +
                    " 健康" + this.healthyPercent + "%" + " 亚健康" + this.subHealthyPercent + "%");


            //角度
            this.diseaseAngle = this.diseasePercent / 100f * 360;
            // Each angle is percent / 100 × 360 in float; for example 25 gives 90°.
            this.healthyAngle = this.healthyPercent / 100f * 360;
            this.subHealthyAngle = this.subHealthyPercent / 100f * 360;
            // The unworn slice takes the rest of the circle unless the caller passed no unworn
            // value and a remainder of at least 1 is still left; that case goes to the else
            // branch. Example: 34/33/33 gives angles 122.4 + 118.8 + 118.8 = 360, so unworn gets
            // 0°.
            if ((this.unwornPercent < 1) || (unwornPercent != 0)) {
                this.unwornAngle = 360 - (this.diseaseAngle + this.healthyAngle + this.subHealthyAngle);
            } else {
                //未传入未佩戴数据但有取整余数时，将余数分配给第一个有角度的扇形
                this.unwornAngle = 0;
                // Only the first non-zero slice among disease, healthy and sub-healthy receives
                // the remainder, and its angle becomes 360 minus the other two. Example: disease
                // 0, healthy 66, sub-healthy 33 and remainder 1 give healthy 67 and 360 − 118.8 =
                // 241.2°.
                if (this.diseaseAngle > 0) {//疾病有角度
                    this.diseaseAngle = 360 - (this.healthyAngle + this.subHealthyAngle);
                    this.diseasePercent = this.diseasePercent + this.unwornPercent;

                } else if (this.healthyAngle > 0) {//健康有角度
                    this.healthyAngle = 360 - (this.diseaseAngle + this.subHealthyAngle);
                    this.healthyPercent = this.healthyPercent + this.unwornPercent;
                } else if (this.subHealthyAngle > 0) {//亚健康有角度
                    this.subHealthyAngle = 360 - (this.diseaseAngle + this.healthyAngle);
                    this.subHealthyPercent = this.subHealthyPercent + this.unwornPercent;
                }
                // After folding, no unworn slice or label remains; if all three angles were 0, the
                // remainder is simply dropped.
                this.unwornPercent = 0;
            }
            DebugLog.debug("-------------疾病角度" + this.diseaseAngle
                    + "未佩戴角度" + this.unwornAngle
                    + "健康角度" + this.healthyAngle
                    + "亚健康角度" + this.subHealthyAngle
            );


        } else {
            DebugLog.debug("全部为---------0");
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {

        canvas.drawColor(Color.WHITE);

        // All paints are created anew on each draw, so no paint state carries over between draws.
        Paint paintNo = new Paint();//未佩戴灰色
        paintNo.setColor(Color.parseColor("#F1F1F1"));
        paintNo.setStyle(Paint.Style.FILL);

        Paint paintJiankang = new Paint();//健康蓝色
        paintJiankang.setColor(Color.parseColor("#0096FF"));
        paintJiankang.setStyle(Paint.Style.FILL);

        Paint paintYaJianKang = new Paint();//亚健康橙色
        paintYaJianKang.setColor(Color.parseColor("#EFC977"));
        paintYaJianKang.setStyle(Paint.Style.FILL);

        Paint paintJibing = new Paint();//疾病红色
        paintJibing.setColor(Color.parseColor("#FB5D5D"));
        paintJibing.setStyle(Paint.Style.FILL);

        //百分比文字样式 未佩戴文字为黑，其余为白
        Paint paintWhite = new Paint();
        paintWhite.setColor(Color.WHITE);
        paintWhite.setStyle(Paint.Style.FILL);

        Paint paintBlack = new Paint();
        paintBlack.setColor(Color.BLACK);
        paintBlack.setStyle(Paint.Style.FILL);

        paintJibing.setAntiAlias(true);    //消除锯齿
        paintJiankang.setAntiAlias(true);    //消除锯齿
        paintNo.setAntiAlias(true);    //消除锯齿
        paintYaJianKang.setAntiAlias(true);//消除锯齿
        paintWhite.setAntiAlias(true);    //消除锯齿
        // Label text is a fixed 30 px and is not scaled by screen density.
        paintWhite.setTextSize(30);
        paintBlack.setAntiAlias(true);    //消除锯齿
        paintBlack.setTextSize(30);


        // width / 2 and height / 3 are integer divisions done before conversion to float. The pie
        // sits 50 px left of the horizontal centre and a third of the height down. Example: 600 ×
        // 450 gives centre (250, 150) and radius 150.
        float x = width / 2 - 50;
        float Y = height / 3;
        float radius = height / 3;

        // The grey full circle is painted first, so any angle not covered by a coloured slice,
        // including the unworn slice, reads as unworn.
        canvas.drawCircle(x, Y, radius, paintNo);
        /**
         * 第一步：
         * 绘制一个扇形
         */
        //圆弧的轮廓，表示要画的圆弧处于哪个椭圆的轮廓上
        RectF oval = new RectF(x - radius, Y - radius, x + radius, Y + radius);
        DebugLog.debug("x" + x + " Y" + Y + "radius" + radius);
        DebugLog.debug("1" + (x - radius) + "");
        DebugLog.debug("2" + (Y - radius) + "");
        DebugLog.debug("3" + (x + radius) + "");
        DebugLog.debug("4" + (Y + radius) + "");
        //获得饼状图各扇形的中心坐标
        ArcPointCalculator pointCalculator = new ArcPointCalculator();

        //画疾病扇形
        float current = diseaseAngle;
        // Labels are placed at half the radius from the centre.
        float re = radius / 2;
        // Android measures arc angles clockwise from 3 o'clock; each slice starts where the
        // previous one ended, and current tracks that point.
        canvas.drawArc(oval, 0, current, true, paintJibing);//从0开始旋转diseaseAngle度
        //画未佩戴扇形
        canvas.drawArc(oval, current, unwornAngle, true, paintNo);//从diseaseAngle开始旋转 unwornAngle度


        current += unwornAngle;
        //画健康扇形
        canvas.drawArc(oval, current, healthyAngle, true, paintJiankang);
        current += healthyAngle;
        //画亚健康扇形
        canvas.drawArc(oval, current, subHealthyAngle, true, paintYaJianKang);


        /**
         * 第二步
         *  绘制 百分比文字
         */
        if (diseaseAngle > 0) {
            //控制特殊情况
            if ((healthyAngle == 0) && (unwornAngle == 0) && (subHealthyAngle == 0)) {
                //如果只有疾病一个类型
                pointCalculator.computePoint(x, Y, re / 2, 180);
            } else {
                // Branches are tried in order, so 10 takes the first, 11–15 the second, 16–20 the
                // third, 21–30 the fourth and anything above 30 the last. Example: disease 25%
                // spans 90°, so its label sits at 45 + 15 = 60°.
                if (diseasePercent <= 10) {
                    pointCalculator.computePoint(x, Y, re, diseaseAngle / 2 + 5);
                } else if (10 <= diseasePercent && diseasePercent <= 15) {
                    pointCalculator.computePoint(x, Y, re, diseaseAngle / 3);
                } else if (10 <= diseasePercent && diseasePercent <= 20) {
                    //大于10小于20的数值
                    pointCalculator.computePoint(x, Y, re, diseaseAngle / 2 + 10);
                } else if (20 < diseasePercent && diseasePercent <= 30) {
                    //大于20小于30的数值
                    pointCalculator.computePoint(x, Y, re, diseaseAngle / 2 + 15);
                } else {
                    pointCalculator.computePoint(x, Y, re, diseaseAngle / 2);
                }
            }

            // drawText puts the text's left end on the baseline at the computed point, so the text
            // runs right and upward from it.
            canvas.drawText(String.valueOf(diseasePercent) + "%", pointCalculator.getPointX(), pointCalculator.getPointY(), paintWhite);
        }

        // When a slice fills the whole circle, its label goes to re / 2 toward 180°, left of the
        // centre. Otherwise the unworn label's angle starts from diseaseAngle, because unworn is
        // drawn directly after disease.
        if (unwornAngle > 0) {
            //疾病加未佩戴位置。//1.角度表示饼状图绘制的角度,要绘制的百分比文字的位置=疾病角度+未佩戴角度/2
            //2.根据百分比大小灵活处理文字位置
            //3.分为不同百分比区间，给文字位置加大补偿
            if ((healthyAngle == 0) && (diseaseAngle == 0) && (subHealthyAngle == 0)) {
                //如果只有未佩戴一个类型
                pointCalculator.computePoint(x, Y, re / 2, 180);
            } else {
                // For unworn up to 5%, the disease share decides the spot. With disease at 20% or
                // less the label goes 10° past the disease slice. For 21–40% it goes to the unworn
                // midpoint, and above 40% to the exact boundary.
                if (unwornPercent <= 5) {
                    if (diseasePercent < 10) {
                        pointCalculator.computePoint(x, Y, re, diseaseAngle + 10);
                    } else if (10 <= diseasePercent && diseasePercent <= 20) {
                        pointCalculator.computePoint(x, Y, re, diseaseAngle + 10);
                    } else if (20 < diseasePercent && diseasePercent <= 40) {
                        //大于20小于等于40的数值
                        pointCalculator.computePoint(x, Y, re, diseaseAngle + unwornAngle / 2);
                    } else {
                        pointCalculator.computePoint(x, Y, re, diseaseAngle);
                    }
                } else if (unwornPercent < 10) {
                    //大于5小于10的数值
                    pointCalculator.computePoint(x, Y, re, diseaseAngle + unwornAngle / 2 + 5);
                } else if (10 <= unwornPercent && unwornPercent <= 15) {
                    // Unworn 10–15% is caught here first, so the following 10–20 branch only ever
                    // sees 16–20.
                    if (diseasePercent < 5) {
                        pointCalculator.computePoint(x, Y, re, diseaseAngle + unwornAngle / 2 + 10);
                    } else if (5 <= diseasePercent && diseasePercent <= 10) {
                        pointCalculator.computePoint(x, Y, re, diseaseAngle + unwornAngle / 2 + 5);
                    } else {
                        pointCalculator.computePoint(x, Y, re, diseaseAngle + unwornAngle / 3);
                    }
                } else if (10 <= unwornPercent && unwornPercent <= 20) {
                    // The unworn < 20 test leaves exactly 20% to the else branch.
                    if ((diseasePercent > 40) && (unwornPercent < 20)) {
                        pointCalculator.computePoint(x, Y, re, diseaseAngle + unwornAngle / 2);
                    } else {
                        pointCalculator.computePoint(x, Y, re, diseaseAngle + unwornAngle / 2 + 10);

                    }
                } else if (20 < unwornPercent && unwornPercent <= 30) {
                    //大于20小于30的数值
                    pointCalculator.computePoint(x, Y, re, diseaseAngle + unwornAngle / 2 + 15);
                } else {
                    pointCalculator.computePoint(x, Y, re, diseaseAngle + unwornAngle / 2);
                }

            }
            canvas.drawText(String.valueOf(unwornPercent) + "%", pointCalculator.getPointX(), pointCalculator.getPointY(), paintBlack);
        }

        // Healthy starts after disease and unworn, so its label angle adds both sweeps.
        if (healthyAngle > 0) {
            //疾病和未佩戴和健康 //1.角度表示饼状图绘制的角度,要绘制的百分比文字的位置=疾病角度+未佩戴角度+健康角度/2
            //2.根据百分比大小灵活处理文字位置
            //3.分为不同百分比区间，给文字位置加大补偿
            if ((diseaseAngle == 0) && (unwornAngle == 0) && (subHealthyAngle == 0)) {
                //如果只有健康一个类型
                pointCalculator.computePoint(x, Y, re / 2, 180);
            } else {
                if (healthyPercent < 10) {//小于10百分比数值适用的情况
                    // Below 5%, the label sits at the healthy slice's start edge; 5–9% puts it at
                    // the midpoint plus 5°.
                    if (healthyPercent < 5) {
                        pointCalculator.computePoint(x, Y, re, diseaseAngle + unwornAngle);
                    } else {
                        pointCalculator.computePoint(x, Y, re, diseaseAngle + unwornAngle + healthyAngle / 2 + 5);
                    }

                } else if (10 <= healthyPercent && healthyPercent <= 15) {
                    // For 10–15%, the label moves back to a quarter of the sweep when disease and
                    // unworn together take 10% or more.
                    if ((diseasePercent + unwornPercent) < 10) {
                        pointCalculator.computePoint(x, Y, re, diseaseAngle + unwornAngle + healthyAngle / 2);
                    } else {
                        pointCalculator.computePoint(x, Y, re, diseaseAngle + unwornAngle + healthyAngle / 4);
                    }

                } else if (10 <= healthyPercent && healthyPercent <= 20) {
                    //大于10小于20的数值
                    pointCalculator.computePoint(x, Y, re, diseaseAngle + unwornAngle + healthyAngle / 2 + 10);
                } else if (20 < healthyPercent && healthyPercent <= 30) {
                    //大于20小于30的数值
                    pointCalculator.computePoint(x, Y, re, diseaseAngle + unwornAngle + healthyAngle / 2 + 15);
                } else {
                    pointCalculator.computePoint(x, Y, re, diseaseAngle + unwornAngle + healthyAngle / 2);
                }

            }
            canvas.drawText(String.valueOf(healthyPercent) + "%", pointCalculator.getPointX(), pointCalculator.getPointY(), paintWhite);
        }

        // Sub-healthy is drawn last, so its base angle is the sum of the three earlier sweeps; its
        // ranges mirror the healthy ones, without a separate under-5% case.
        if (subHealthyAngle > 0) {
            if ((diseaseAngle == 0) && (unwornAngle == 0) && (healthyAngle == 0)) {
                //如果只有亚健康一个类型
                pointCalculator.computePoint(x, Y, re / 2, 180);
            } else {
                if (subHealthyPercent < 10) {
                    pointCalculator.computePoint(x, Y, re, diseaseAngle + unwornAngle + healthyAngle + subHealthyAngle / 2 + 5);
                } else if (10 <= subHealthyPercent && subHealthyPercent <= 15) {
                    if ((diseasePercent + unwornPercent + healthyPercent) < 10) {
                        pointCalculator.computePoint(x, Y, re, diseaseAngle + unwornAngle + healthyAngle + subHealthyAngle / 2);
                    } else {
                        pointCalculator.computePoint(x, Y, re, diseaseAngle + unwornAngle + healthyAngle + subHealthyAngle / 4);
                    }
                } else if (10 <= subHealthyPercent && subHealthyPercent <= 20) {
                    //大于10小于20的数值
                    pointCalculator.computePoint(x, Y, re, diseaseAngle + unwornAngle + healthyAngle + subHealthyAngle / 2 + 10);
                } else if (20 < subHealthyPercent && subHealthyPercent <= 30) {
                    //大于20小于30的数值
                    pointCalculator.computePoint(x, Y, re, diseaseAngle + unwornAngle + healthyAngle + subHealthyAngle / 2 + 15);
                } else {
                    pointCalculator.computePoint(x, Y, re, diseaseAngle + unwornAngle + healthyAngle + subHealthyAngle / 2);
                }
            }
            canvas.drawText(String.valueOf(subHealthyPercent) + "%", pointCalculator.getPointX(), pointCalculator.getPointY(), paintWhite);
        }

        // When every angle is zero, for example before any positive input, only the grey circle
        // shows and a black 100% label is written at re / 2 toward 180°.
        if ((diseaseAngle == 0) && (unwornAngle == 0) && (healthyAngle == 0) && (subHealthyAngle == 0)) {
            pointCalculator.computePoint(x, Y, re / 2, 180);
            canvas.drawText(String.valueOf(100) + "%", pointCalculator.getPointX(), pointCalculator.getPointY(), paintBlack);
        }
    }
}
