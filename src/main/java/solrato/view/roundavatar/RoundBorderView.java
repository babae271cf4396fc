/*
 * An ImageView subclass that draws its picture masked to a circle and strokes a border circle over
 * it. The constructor works out the view size from the raw layout_width and layout_height strings,
 * and the centre and radius from that size. It then passes the picture to setImageBitmap, which
 * scales it to the view width. onDraw draws only the masked picture and the border, not
 * ImageView's own content, and every later setImageBitmap call is scaled the same way.
 */
package solrato.view.roundavatar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.solrato.safe.lite.R;

import solrato.utilpackage.DensityUtil;

/**
 * 自定义圆形图片控件
 * 可以设置边框的颜色(不透明)，边框的宽度，以及内容图
 */
public class RoundBorderView extends ImageView {

    private Paint borderPaint;//↖绘制边框的画笔↖
    private int borderColor;//↖边框颜色↖
    private float borderWidth;//↖边框的宽度↖
    private Bitmap scaledBitmap;//↖宽高缩放后的图片↖
    private int viewWidth;//↖ view的宽(px)↖
    private int viewHeight;//↖ view的高(px)↖
    private int centerX;//↖中心点X↖
    private int centerY;//↖中心点Y↖
    private int radius;//↖ 背景的半径(px)↖
    private Context context;

    public RoundBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        readAttributes(attrs);

    }

    //↖动态读取使用者在布局文件中给我们设置的属性↖
    private void readAttributes(AttributeSet attrs){
        //↙取得自定义组建时设置的layout_xxx属性↙
        String layout_width=null;
        String layout_height=null;
        // Reads the raw, unresolved attribute strings, which are used below to work out the size.
        for (int i=0;i<attrs.getAttributeCount();i++){
            if (attrs.getAttributeName(i).equals("layout_width")){
                layout_width=attrs.getAttributeValue(i);
            }else if (attrs.getAttributeName(i).equals("layout_height")){
                layout_height=attrs.getAttributeValue(i);
            }
        }
        //↙这个位置的图片必须是正方形的，否则显示到时候会拉伸↙
        Bitmap defaultBitmap= BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher) ;

        if (attrs!=null){
            TypedArray typeArray=context.obtainStyledAttributes(attrs,
                            R.styleable.RoundBorderView,0,0);
            // Defaults: a white border 2.5px wide.
            borderColor=typeArray.getColor(R.styleable.RoundBorderView_borderColor, Color.parseColor("#FFFFFF"));
            borderWidth=typeArray.getDimension(R.styleable.RoundBorderView_borderWidth,2.5f);
            Drawable drawable=typeArray.getDrawable(R.styleable.RoundBorderView_picture);
            if (drawable instanceof BitmapDrawable){
                BitmapDrawable bitmapDrawable=(BitmapDrawable) drawable;
                defaultBitmap=bitmapDrawable.getBitmap();
            }else if (drawable!=null){
                // A vector, shape or colour picture is painted into a bitmap first.
                defaultBitmap=drawableBitmap(drawable);
            }
            typeArray.recycle();
        }
        // The value must contain "dip", for example "60.0dip", which gives 60.0 before conversion
        // to px. A value without "dip" falls back to the picture's own size in px.
        viewWidth=layout_width.contains("dip")?DensityUtil.dip2px(context,
                (float)Double.parseDouble(layout_width.substring(0,layout_width.indexOf("dip")))):defaultBitmap.getWidth();
        viewHeight=layout_height.contains("dip")?DensityUtil.dip2px(context,
                (float)Double.parseDouble(layout_height.substring(0,layout_height.indexOf("dip")))):defaultBitmap.getHeight();
        centerX=viewWidth/2;
        centerY=viewHeight/2;
        // Example: a 120px square view with a 2.5px border gives radius 60-2.5 = 57.5, cut to 57;
        // the stroke spreads 1.25px to each side of it, so its outer edge stays inside the view.
        radius=(int)(Math.min(centerX,centerY)-borderWidth);
        //↙边框圆的画笔↙
        borderPaint=new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setDither(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        // Runs last because setImageBitmap scales by viewWidth, which must already be set.
        setImageBitmap(defaultBitmap);
    }

    /**
     * Paints a picture that is no bitmap (a vector, shape or colour) into a bitmap of its own size,
     * 1px at least. RoundBorderViewWithBg reads its picture the same way.
     */
    static Bitmap drawableBitmap(Drawable drawable){
        // Intrinsic size is -1 for pictures without one, such as a plain colour, so these become a
        // 1x1 bitmap that setImageBitmap later stretches to the view width.
        Bitmap pic=Bitmap.createBitmap(Math.max(1,drawable.getIntrinsicWidth()),
                Math.max(1,drawable.getIntrinsicHeight()),Bitmap.Config.ARGB_8888);
        drawable.setBounds(0,0,pic.getWidth(),pic.getHeight());
        drawable.draw(new Canvas(pic));
        return pic;
    }

    private void drawBorder(Canvas canvas){
        canvas.drawCircle(centerX,centerY,radius,borderPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The border goes on top of the picture; super.onDraw is not called, so the ImageView
        // drawable is never painted.
        drawImage(canvas);
        drawBorder(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measurement is left to ImageView; viewWidth and viewHeight only shape the drawing.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        //↙要使图片填满控件，这里必须要保证图片是正方形↙
        float minValue=1.0f*this.viewWidth/bm.getWidth();
        Matrix matrix=new Matrix();
        matrix.postScale(minValue,minValue);
        // The scaled copy is kept in scaledBitmap; ImageView's own image is not set.
        scaledBitmap=Bitmap.createBitmap(bm,0,0,bm.getWidth(),bm.getHeight(),matrix,true);
        invalidate();
    }

    private void drawImage(Canvas canvas){
        // A fresh off-screen bitmap and paint are made on every draw.
        Bitmap  output=Bitmap.createBitmap(scaledBitmap.getWidth(),scaledBitmap.getHeight(),Bitmap.Config.ARGB_8888);
        Canvas  offscreenCanvas =new  Canvas(output);
        //↙画笔↙
        Paint  paint=new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#ffffff"));
        //↙先绘制圆↙
        offscreenCanvas.drawCircle(centerX,centerY,radius,paint);
        //↙再绘制图片，这里相当与图形合成分层↙
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        offscreenCanvas.drawBitmap(scaledBitmap,0,0,paint);
        // The result is drawn at the view's top-left corner, where the mask circle, centred on the
        // view size, lines up with the scaled picture.
        canvas.drawBitmap(output,0,0,null);
    }

}
