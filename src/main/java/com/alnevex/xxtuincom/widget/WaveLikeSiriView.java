package com.alnevex.xxtuincom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Animated sine waves across the width, centred vertically. Each frame draws mWaveCount curves:
 * the first with a thick red-blue gradient stroke, the rest with a thin blue stroke that fades
 * with wave number. The phase moves by mPhaseStep each frame, and invalidate() at the end of
 * onDraw makes the animation redraw without stopping.
 */
public class WaveLikeSiriView extends View {

    private Paint mPrimaryPaint;
    private Paint mSecondaryPaint;
    private Path mPath;

    private float mPrimaryStrokeWidth = 5;
    private float mSecondaryStrokeWidth = 1;
    private int mSecondaryColor = Color.BLUE;
    private float mLastX, mLastY;

    private int mLineStep = 3; //画波形时步长
    /**
     * Scales every wave's height; onDraw reads it on each frame, so a change shows on the next
     * redraw.
     */
    public float mAmplitudeRatio = 0.0575F; //振幅比例
    private int mWaveCount = 5; //波形数量
    private float mWaveFrequency = 0.75f*0.25f; //频率
    private float mPhaseStep = -3 * 0.0625f; // 相位变化

    private float mPhase = mPhaseStep;

    public WaveLikeSiriView(Context context) {
        this(context, null);
    }

    public WaveLikeSiriView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveLikeSiriView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        //主波形画笔
        mPrimaryPaint = new Paint();
        mPrimaryPaint.setStrokeWidth(mPrimaryStrokeWidth);
        mPrimaryPaint.setAntiAlias(true);
        mPrimaryPaint.setStyle(Paint.Style.STROKE);
        // The gradient runs from (0,0) to (100,100) px and mirrors, so the colours swing back and
        // forth along each 100 px diagonal.
        Shader mShader = new LinearGradient(0, 0, 100, 100,
                Color.RED, Color.BLUE, Shader.TileMode.MIRROR);
        mPrimaryPaint.setShader(mShader);

        //副波形画笔
        mSecondaryPaint = new Paint();
        mSecondaryPaint.setStrokeWidth(mSecondaryStrokeWidth);
        mSecondaryPaint.setAntiAlias(true);
        mSecondaryPaint.setStyle(Paint.Style.STROKE);
        mSecondaryPaint.setColor(mSecondaryColor);

        //画路径对象
        mPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int widthPixels = getWidth();//px,不是dp
        int heightPixels = getHeight();

        for (int waveNo=0; waveNo<mWaveCount; ++waveNo) {
            float heightBelow = heightPixels / 2.0f;
            float wHalf = widthPixels / 2.0f;
            // A quarter of the height minus 3, e.g. 200 px gives 47. Per wave n of 5, the multiple
            // is 1 - n/5. The amplitude factor (m*1.5 - 0.5) is 1.0, 0.7, 0.4, 0.1 and -0.2 (times
            // mAmplitudeRatio), so the last wave is flipped. Alpha is 1.0, 0.87, 0.73, 0.6 and
            // 0.47.
            float maxAmplitude = heightBelow / 2.0f - 3.0f;
            // 根据波序修正 最大振幅
            float amplitudeMultiple = 1.0f - waveNo * 1.0f / mWaveCount;
            // 根据 最大振幅 计算当前振幅
            float amplitude = (amplitudeMultiple * 1.5f - 0.5f) * mAmplitudeRatio;
            // 根据波序设置画笔透明度
            float alpha = (float) Math.min(1.0, amplitudeMultiple / 3.0f * 2.0f + 0.33333334f);

            // Wave 0 uses the gradient paint, so only the secondary paint gets an alpha.
            if (0 != waveNo) {
                mSecondaryPaint.setAlpha((int) (alpha * 255f));
            }

            //重置路径，准备开始画线
            mPath.reset();
            // x steps by 3 until it reaches width + 3, so the last point lands up to 3 px past the
            // right edge, e.g. width 10 ends at 12.
            for (int x = 0; x < mLineStep + widthPixels; x += mLineStep) {
                // functionHeightRatio： 当x为widthPixels/2时，振幅最大
                float functionHeightRatio = (float) Math.pow(1.0f/wHalf*(x-wHalf), 2.0);
                // 当前点Y = (1 - functionHeightRatio) * wave最大振幅 * 当前振幅 * sin波函数 + 基准线
                float y = (1.0f - functionHeightRatio) * maxAmplitude * amplitude
                        * (float) Math.sin(x * 180 * mWaveFrequency / (widthPixels * Math.PI) + mPhase) + heightBelow;
                // The envelope ((x - w/2) / (w/2))^2 is 0 at the centre and 1 at both edges, so
                // every wave pinches to the baseline at the sides. Across the full width, the sine
                // argument gains 180 * 0.1875 / pi, about 10.7 rad or 1.7 cycles.
                if (x == 0) {
                    mPath.moveTo(x, y);
                } else {
                    mPath.lineTo(x, y);
                }
                mLastX = x;
                mLastY = y;
            }

            //执行画线操作
            if (0 == waveNo) {
                canvas.drawPath(mPath, mPrimaryPaint);
            } else {
                canvas.drawPath(mPath, mSecondaryPaint);
            }
        }

        // mPhaseStep is -0.1875 rad, so each frame shifts the waves by that phase.
        mPhase += mPhaseStep;
        //请求重绘，持续刷新动画
        invalidate();
    }

}
