/*
 * An ImageView subclass that draws a circular picture over a light blue filled disc, with a border
 * ring behind both. It reads the same attributes as RoundBorderView and shares its drawableBitmap
 * conversion. It sizes itself from the raw layout_width and layout_height strings. setImageBitmap
 * scales each picture to the view width. onDraw paints border, background disc and masked picture
 * in that order, without ImageView's own content.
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
 * 自定义圆形图片控件，带背景
 * 可以设置边框的颜色(不透明)，边框的宽度，以及内容图
 */
public class RoundBorderViewWithBg extends ImageView {

    private Paint borderPaint;//↖边框画笔↖
    private Paint bgPaint;//↖内部背景画笔↖
    private int borderColor;//↖边框颜色↖
    private float borderWidth;//↖边框的宽度↖
    private Bitmap scaledBitmap;//↖宽高缩放后的图片↖
    private int viewWidth;//↖ view的宽(px)↖
    private int viewHeight;//↖ view的高(px)↖
    private int centerX;//↖中心点X↖
    private int centerY;//↖中心点Y↖
    private int radius;//↖ 背景的半径(px)↖
    private Context context;

    public RoundBorderViewWithBg(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        readAttributes(attrs);
    }

    //↖动态读取使用者在布局文件中给我们设置的属性↖
    private void readAttributes(AttributeSet attrs){
        //↙取得自定义组建时设置的layout_xxx属性↙
        String layout_width=null;
        String layout_height=null;
        // Collects the raw attribute strings used below to size the view.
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
            // The RoundBorderView styleable is reused, so both views take the same attribute
            // names.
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
                // Non-bitmap pictures are painted into a bitmap of their own size first.
                defaultBitmap=RoundBorderView.drawableBitmap(drawable);
            }
            typeArray.recycle();

        }
        // The value must contain "dip", for example "60.0dip". A value without it falls back to
        // the picture's own size in px.
        viewWidth=layout_width.contains("dip")?DensityUtil.dip2px(context,
                (float)Double.parseDouble(layout_width.substring(0,layout_width.indexOf("dip")))):defaultBitmap.getWidth();
        viewHeight=layout_height.contains("dip")?DensityUtil.dip2px(context,
                (float)Double.parseDouble(layout_height.substring(0,layout_height.indexOf("dip")))):defaultBitmap.getHeight();
        centerX=viewWidth/2;
        centerY=viewHeight/2;
        // Example: a 120px square view and a 2.5px border give radius 57; the background disc, the
        // border and the mask circle all use it.
        radius=(int)(Math.min(centerX,centerY)-borderWidth);
        //↙边框圆的画笔↙
        borderPaint=new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setDither(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        bgPaint=new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setDither(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(Color.parseColor("#65c7ff"));
        // Has no effect while the style is FILL; the disc is filled out to the radius only.
        bgPaint.setStrokeWidth(borderWidth);
        // Must follow the size calculation because the scale factor divides viewWidth by the
        // picture width.
        setImageBitmap(defaultBitmap);
    }

    private void drawBgCircle(Canvas canvas){
        canvas.drawCircle(centerX,centerY,radius,bgPaint);
    }

    private void drawBorder(Canvas canvas){
        canvas.drawCircle(centerX,centerY,radius,borderPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Order matters: the disc is drawn over the border at the same radius and covers the inner
        // half of the stroke. With a 2.5px border only the outer 1.25px of the ring stays visible,
        // and the picture then covers the disc except where it is transparent.
        drawBorder(canvas);
        drawBgCircle(canvas);
        drawImage(canvas);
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
        // Kept only in scaledBitmap; ImageView's own image stays unset.
        scaledBitmap=Bitmap.createBitmap(bm,0,0,bm.getWidth(),bm.getHeight(),matrix,true);
        invalidate();
    }

    private void drawImage(Canvas canvas){
        // A new off-screen bitmap and paint are made on every draw.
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
        // Drawn at the top-left, where the mask circle, centred on the view size, lines up with
        // the view.
        canvas.drawBitmap(output,0,0,null);
    }

}
