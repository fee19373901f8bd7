/*
 * A circular progress view. While animating, or while its intro circle is unfinished, it grows an
 * outline ring step by step and then fills a pie wedge for mProgress out of max. Colors and sizes
 * come from a TickProgressOption built from ImageLoadingView attributes, and with autoSize the
 * ring is rescaled from the view size on every draw. Each growth step schedules a redraw through
 * TickProgressHandler 25 ms later, and the step that completes the ring sends message 2. Outside
 * those states it draws like a plain View.
 */
package com.alnevex.nutil.control.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.alnevex.until.R;

public class TickProgressBar extends View{
	private int max = 100;// 进度的最大值
	private int mProgress; // 进度
	private boolean animating=false;
	private Paint mCirclePaint; // 画圆环的画笔
	private Paint fillPaint; // 到形成进度环的画笔
	private Paint textPaint; // 绘制提示文本的画笔
	
	private Context mContext=null;
	
	private TickProgressOption option=null;
	
	private String titleText=null;
	
	private boolean circleFinished=true;

	private boolean ringVisible=true;
	
	private float textHeight; // 绘制提示文本的高度
	private int centerX; // 圆心的X坐标
	private int centerY; // 圆心的Y坐标
	private float animRadius=0f;
	public TickProgressBar(Context context) {
		this(context, null);
	}
	
	public TickProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		
	}

	public TickProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// 初始化最初配色还有进度环的宽度
		TickProgressOption def=new TickProgressOption();
		 // load the styled attributes and set their properties  
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ImageLoadingView, 0, 0);  
        // Each attribute falls back to the TickProgressOption default when it is absent.
        def.ringRadius=attributes.getDimension(R.styleable.ImageLoadingView_img_ringradius, def.ringRadius);  
        def.mStrokeWidth=attributes.getDimension(R.styleable.ImageLoadingView_img_strokeWidth, def.mStrokeWidth);
        def.circleColor=attributes.getColor(R.styleable.ImageLoadingView_img_circleColor, def.circleColor);
        def.ringColor=attributes.getColor(R.styleable.ImageLoadingView_img_ringColor, def.ringColor);
        def.backgroundColor=attributes.getColor(R.styleable.ImageLoadingView_img_backgroupColor, def.backgroundColor);
        def.autoSize=attributes.getBoolean(R.styleable.ImageLoadingView_img_autosize, def.autoSize);
        attributes.recycle();
        option=def;

		mCirclePaint = new Paint();
		mCirclePaint.setAntiAlias(true); // 设置是否使用抗锯齿功能
		mCirclePaint.setColor(option.circleColor); // 设置颜色
		mCirclePaint.setStyle(Paint.Style.STROKE); // 设置空心
		mCirclePaint.setStrokeWidth(option.mStrokeWidth); // 设置圆环的宽度
		
		fillPaint = new Paint();
		fillPaint.setAntiAlias(true); // 设置是否使用抗锯齿功能
		fillPaint.setColor(option.ringColor); // 设置颜色
		fillPaint.setStyle(Paint.Style.FILL);
		
		
		textPaint = new Paint();
		textPaint.setAntiAlias(true); // 设置是否使用抗锯齿功能
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setARGB(255, 255, 255, 255);
		// The text size follows the radius read here, so the default 60 gives 30 px text; autoSize
		// changes made later in onDraw do not touch textPaint.
		textPaint.setTextSize(option.ringRadius/2f); // 设置提示文字大小
		Paint.FontMetrics fontMetrics = textPaint.getFontMetrics(); // 获得字体装饰类
		textHeight = fontMetrics.descent - fontMetrics.ascent; // 获得文字高度
		textHeight = (int) Math.ceil(textHeight); // 向上取整
		mContext=context;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		if(animating||circleFinished==false)
	    {
			
			if(option==null)
				option=new TickProgressOption();
			if(option.autoSize)
			{
				// For example, a 300x200 view gives t = 200 and a radius of 100, reduced to 80.
				// The stroke is (int)(8 * 80/120) = 5, plus 1 = 6. The offset is 80/120 * 15 = 10,
				// with a floor of 3.
				int t=getWidth()<=getHeight()?getWidth():getHeight();
				option.ringRadius=t/2;
				option.ringRadius=(float) (option.ringRadius-option.ringRadius*0.2);
				option.mStrokeWidth=(int)(8*(option.ringRadius/option.referenceSize));
				option.mStrokeWidth=option.mStrokeWidth+1;
				option.ringOffset=option.ringRadius/option.referenceSize*option.scaleFactor;
				if(option.ringOffset<3)option.ringOffset=3;
			}
			centerX = getWidth() / 2;
			centerY = getHeight() / 2;
			canvas.drawColor(option.backgroundColor);
		    if(animating||circleFinished==false)
		    {
				float aRadius=option.ringRadius+option.ringOffset;
				
				// The ring grows by one eighteenth of its target radius per frame, so it reaches
				// full size after roughly 18 frames 25 ms apart.
				animRadius+=(aRadius)/18f;
				if (animRadius<=aRadius) {
					canvas.drawCircle(centerX, centerY, animRadius, mCirclePaint); // 画出圆环
					this.mHandler.sendEmptyMessageDelayed(3, 25);
					circleFinished=false;
				}else {
					// Message 2 goes out only on the first draw after growth ends, because
					// circleFinished becomes true right after.
					if(circleFinished==false)
						mHandler.sendEmptyMessageDelayed(2, 25);
					animRadius=aRadius;
					canvas.drawCircle(centerX, centerY, aRadius, mCirclePaint); // 画出圆环
					circleFinished=true;
				}
		    }
			// The wedge appears only once the ring has finished growing.
			if (mProgress>0&&circleFinished) // 当进度大0时
			{
				RectF oval = new RectF(centerX - option.ringRadius, centerY - option.ringRadius, centerX + option.ringRadius, centerY
						+ option.ringRadius); // 用于定义的圆弧的形状和大小的界限
				// The sweep is 360 * mProgress / max, starting from the top; for example, 25 of
				// 100 sweeps 90 degrees. The float cast avoids integer division, which would give
				// 0, and useCenter true draws a filled pie slice.
				canvas.drawArc(oval, -90, 360 * ((float)mProgress / max), true, fillPaint); // 根据进度画圆弧
			}
	    }else {
	    	super.onDraw(canvas);
		}
		
	}
	
	private Handler mHandler=new TickProgressHandler(this);
    
    /**
     * Null by default; the handler reads it when message 2 arrives.
     */
    TickProgressBarCallBack callBack=null;
}
