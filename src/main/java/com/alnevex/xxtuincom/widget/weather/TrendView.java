/*
 * Draws two temperature polylines, an upper series and a lower series, with a dot and a degree
 * label at each point. Callers fill the public lists, xPositions, baseY, maxTemp and minTemp, and
 * then let the view draw. onDraw derives a per-degree height from the max-min spread and places
 * each value that far above baseY.
 */
package com.alnevex.xxtuincom.widget.weather;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.tool.AppTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 气温趋势图控件
 * 
 */
public class TrendView extends View {
  /**
   * 上半部分的数值列表(波峰)
   */
  public List<Integer> topValues;
  /**
   * 下半部分的数值列表(波谷)
   */
  public List<Integer> lowValues;
  /**
   * 最高值标签
   */
  public List<Integer> topLabels;
  /**
   * 最低值标签
   */
  public List<Integer> lowLabels;
  /***
   * 上半部分折线的画笔
   */
  private Paint topLinePaint;
  /***
   * 下半部分折线的画笔
   */
  private Paint lowLinePaint;
  /**
   * 上半部分点的画笔
   */
  private Paint topPointPaint;
  /**
   * 下半部分点的画笔
   */
  private Paint lowPointPaint;
  /**
   * 最高气温画笔
   */
  private Paint topTextPaint;
  /**
   * 最低气温画笔
   */
  private Paint lowTextPaint;
  /**
   * 点的半径
   */
  private float pointRadius = 8f;
  /***
   * 基线的Y坐标
   */
  public int baseY;
  /**
   * 每个Item的X坐标
   */
  public int[] xPositions;
  /**
   * Only their difference is used, and only to pick the vertical scale in onDraw.
   */
  public int maxTemp;
  public int minTemp;
  private Context mContext;

  public TrendView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mContext = context;
    init();
  }

  private void init() {
    // Fixed at seven slots, so each series can plot at most seven points.
    xPositions = new int[7];
    // Replaces the 8f default with 4 dp converted to pixels for the current screen.
    pointRadius = AppTool.dpToPx(mContext, 4);
    topLabels = new ArrayList<Integer>();
    lowLabels = new ArrayList<Integer>();
    topValues = new ArrayList<Integer>();
    lowValues = new ArrayList<Integer>();
    topPointPaint = new Paint();
    topPointPaint.setAntiAlias(true);// 去锯齿
    int topPointColor = mContext.getResources().getColor(R.color.toppoint);
    topPointPaint.setColor(topPointColor);
    topLinePaint = new Paint();
    int topLineColor = mContext.getResources().getColor(R.color.topline);
    topLinePaint.setColor(topLineColor);
    topLinePaint.setAntiAlias(true);// 去锯齿
    topLinePaint.setStrokeWidth(3);// 设置画笔宽度，单位是像素
    topLinePaint.setStyle(Paint.Style.FILL);
    topTextPaint = new Paint();
    topTextPaint.setAntiAlias(true);// 文字是否平滑
    int topTextColor = mContext.getResources().getColor(R.color.toptext);
    topTextPaint.setColor(topTextColor);
    topTextPaint.setTextSize(AppTool.spToPx(mContext));// 文字大小
    topTextPaint.setTextAlign(Paint.Align.CENTER);// 居中显示
    lowPointPaint = new Paint();
    lowPointPaint.setAntiAlias(true);// 去锯齿
    int lowPointColor = mContext.getResources().getColor(R.color.lowpoint);
    lowPointPaint.setColor(lowPointColor);
    lowLinePaint = new Paint();
    int lowLineColor = mContext.getResources().getColor(R.color.lowline);
    lowLinePaint.setColor(lowLineColor);
    lowLinePaint.setAntiAlias(true);// 去锯齿
    lowLinePaint.setStrokeWidth(3);// 设置画笔宽度，单位是像素
    lowLinePaint.setStyle(Paint.Style.FILL);
    lowTextPaint = new Paint();
    lowTextPaint.setAntiAlias(true);// 文字是否平滑
    int lowTextColor = mContext.getResources().getColor(R.color.lowtext);
    lowTextPaint.setColor(lowTextColor);
    lowTextPaint.setTextSize(AppTool.spToPx(mContext));//文字大小
    lowTextPaint.setTextAlign(Paint.Align.CENTER);//居中显示
  }

  public TrendView(Context context) {
    super(context);
    mContext = context;
    init();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float step = 1;//表示1度的高度
    // Wider spreads get fewer dp per degree, so the curve keeps a similar height; for example, a
    // gap of 12 picks 6 dp per degree. A gap of zero, a negative gap or a gap above 30 keeps 1 dp.
    int gap = maxTemp - minTemp;
    if (gap > 0 && gap <= 5) {
      step = 14;
    } else if (gap > 5 && gap <= 10) {
      step = 8f;
    } else if (gap > 10 && gap <= 15) {
      step = 6f;
    } else if (gap > 15 && gap <= 20) {
      step = 4f;
    } else if (gap > 20 && gap <= 25) {
      step = 3f;
    } else if (gap > 25 && gap <= 30) {
      step = 2.5f;
    }
    step = AppTool.dpToPx(mContext, step);
    Paint.FontMetrics fm = topTextPaint.getFontMetrics();
    // Label offsets come from the full font height. Upper labels sit half a text height above
    // their dot, and lower labels sit a full text height below it, so the two sets fall on
    // opposite sides of their curves.
    float textHeight = fm.bottom - fm.top;
    //得到文字Y坐标
    int topTextY = (int) (baseY - textHeight / 2f);
    int lowTextY = (int) (baseY + textHeight);
    //画上半部分------------------------------------------
    for (int i = 0; i < topLabels.size(); i++) {
      // The value is negative because screen Y grows downward: a value of 20 with a step of 6 px
      // lands 120 px above baseY.
      float startY = -topValues.get(i) * step;
      // An entry equal to 100 gets no label, no dot and no segment to the next point.
      if (topValues.get(i) == 100) {
        continue;
      }
      // Each point draws the segment to its successor, so the last point draws only its label and
      // dot.
      if (i != topValues.size() - 1) {
        float endY = -topValues.get(i + 1) * step;
        canvas.drawLine(xPositions[i], baseY + startY, xPositions[i + 1], baseY + endY, topLinePaint);
      }
      canvas.drawText(String.valueOf(topLabels.get(i)) + "°", xPositions[i], topTextY + startY, topTextPaint);
      canvas.drawCircle(xPositions[i], baseY + startY, pointRadius, topPointPaint);
    }
    //画下半部分------------------------------------------
    for (int i = 0; i < lowValues.size(); i++) {
      float startY = -lowValues.get(i) * step;
      if (i != lowValues.size() - 1) {
        float endY = -lowValues.get(i + 1) * step;
        canvas.drawLine(xPositions[i], baseY + startY, xPositions[i + 1], baseY + endY, lowLinePaint);
      }
      canvas.drawText(String.valueOf(lowLabels.get(i)) + "°", xPositions[i], lowTextY + startY, lowTextPaint);
      canvas.drawCircle(xPositions[i], baseY + startY, pointRadius, lowPointPaint);
    }

  }

}
