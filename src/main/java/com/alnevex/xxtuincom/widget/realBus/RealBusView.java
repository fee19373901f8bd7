/*
 * Builds and lays out one station row of a real-time bus line as a horizontal LinearLayout with
 * three columns: bus icons and counts on the left, a line drawable and start or end marker in the
 * middle, and on the right the line number, name, metro badges, BRT tag, a boarding label and,
 * when selected, a tip plus three nearby-bus tiles. The constructor creates every child in code.
 * Each measure pass calls computeContentHeight to derive stationPointY and contentHeight from the
 * children's measured sizes, then writes them into top margins. onLayout passes contentHeight to
 * the background drawable. setThreeBusData only acts while selectState is 1, so setSelectState(1)
 * must come first.
 */
package com.alnevex.xxtuincom.widget.realBus;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.MyApplication;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.bus.model.MetroInfo;
import com.alnevex.xxtuincom.tool.AppTool;
import com.alnevex.xxtuincom.widget.AutoScrollTextView;

import java.util.List;

public class RealBusView extends LinearLayout {

    /**
     * Width of the vertical line view in dp; it is converted with dpToPx when the middle column is
     * built.
     */
    private int lineWidth = 10;
    /**
     * Pixel y of the station point inside this row. The value 100 only holds until the first
     * measure pass, because computeContentHeight overwrites it every time.
     */
    private int stationPointY = 100;
    /**
     * Pixel height of the station part of the row. It positions the down icon and name, places the
     * divider's top margin and becomes backDrawable.splitY in onLayout.
     */
    private int contentHeight = 300;
    /**
     * Snapshot of the tile row's measured height, taken in setSelectState and setThreeBusData.
     */
    private int threeBusLayoutHeight;
    /**
     * Each text size below is passed to TextView.setTextSize(float), which treats the value as
     * scaled pixels.
     */
    private float stationNameTextSize = 11f;
    private float lineNameTextSize = 15f;
    private float brtTextSize = 12f;
    private float busCountTextSize = 12f;
    private float threeBusTipTextSize = 9;
    private float itemTitleTextSize = 17;
    private float itemContentTextSize = 12;
    private float metroTextSize = 10;
    /**
     * This value is also added to rightMarginDp as dp to reserve room for the boarding label
     * beside the name row: 11 + 20 = 31 dp.
     */
    private float shangcheTextSize = 20;
    /**
     * Extra dp added to the wider icon-plus-count pair when onMeasure sizes the left column.
     */
    private float stationWidthPadding = 15f;
    /**
     * Extra dp that pushes the station point down only when position is 1, the first station.
     */
    private float firstLineOffset = 10f;
    private float threeBusBottomMargin = 10f;
    /**
     * Gap in dp above the up icon. computeContentHeight uses it once or twice in each height term.
     */
    private float stationPointPadding = 3f;
    private float leftMarginDp = 11f;
    private float rightMarginDp = 11f;
    private float itemMarginDp = 7f;
    /**
     * Width and height in dp of the start or end marker for positions 1 and -1.
     */
    private float startEndPointSize = 18f;
    /**
     * Fixed dp width of the middle column that holds the line view and the end marker.
     */
    private float lineLayoutWidth = 26f;

    /**
     * Read only once in the constructor. Assigning it later does not update lineNumberView; call
     * setText on the public view instead.
     */
    public String lineNumberText = "1";
    public String name = "金沙路";

    /**
     * Kept in step with upIconView by setUpIconRes; downIconRes is kept in step with downIconView
     * by setDownIconRes in the same way.
     */
    @DrawableRes
    private int upIconRes;
    @DrawableRes
    private int downIconRes;

    /**
     * super.onMeasure runs first so every child's getMeasuredHeight and getMeasuredWidth are
     * current before computeContentHeight reads them. Margins are then written straight into the
     * children's layout params and take effect in the coming layout pass. For example, with a 40
     * px icon and 3 dp = 6 px, stationPointY is 6 + 20 = 26, so the icon's top margin is 26 − 20 =
     * 6 and its centre lands on the station point.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        computeContentHeight();

        //计算左侧站名和icon的位置和width
        RelativeLayout.LayoutParams upSationIconLayoutParams = (RelativeLayout.LayoutParams) upIconView.getLayoutParams();
        // Subtracting half of the view's own height centres the view vertically on stationPointY
        // rather than aligning its top edge there.
        upSationIconLayoutParams.topMargin = stationPointY - upIconView.getMeasuredHeight() / 2;
        RelativeLayout.LayoutParams upStationNameLayoutParams = (RelativeLayout.LayoutParams) upStationNameView.getLayoutParams();
        upStationNameLayoutParams.topMargin = stationPointY - upStationNameView.getMeasuredHeight() / 2;

        RelativeLayout.LayoutParams downSationIconLayoutParams = (RelativeLayout.LayoutParams) downIconView.getLayoutParams();
        // The down icon and its count are centred on contentHeight, the lower edge of the station
        // area, rather than on the station point.
        downSationIconLayoutParams.topMargin = contentHeight - downIconView.getMeasuredHeight() / 2;
        RelativeLayout.LayoutParams downStationNameLayoutParams = (RelativeLayout.LayoutParams) downStationNameView.getLayoutParams();
        downStationNameLayoutParams.topMargin = contentHeight - downStationNameView.getMeasuredHeight() / 2;

        LinearLayout.LayoutParams leftLayoutParams = (LinearLayout.LayoutParams) leftLayout.getLayoutParams();
        // The left column is as wide as the wider icon-plus-text pair plus padding. With 30 px
        // padding, an up pair of 40 + 50 and a down pair of 40 + 0, the width is 30 + 90 = 120 px.
        leftLayoutParams.width = AppTool.dpToPx(context, stationWidthPadding) + max((upIconView.getMeasuredWidth() + upStationNameView.getMeasuredWidth())
                , (downIconView.getMeasuredWidth() + downStationNameView.getMeasuredWidth()));
        // The width was changed on existing params, so requestLayout is needed for leftLayout to
        // pick it up.
        leftLayout.requestLayout();

        //计算drawable的绘制高度
        lineDrawable.setPosition(position);
        // Position and station point y are handed to lineDrawable on each measure, so the line
        // follows the freshly computed stationPointY.
        lineDrawable.centerY = stationPointY;


        // The marker's top margin is only moved when the station point lies lower than the marker
        // is tall; otherwise the previous margin is kept.
        if (stationPointY > endPointIcon.getMeasuredHeight()) {
            RelativeLayout.LayoutParams endPointlayoutParams = (RelativeLayout.LayoutParams) endPointIcon.getLayoutParams();
            endPointlayoutParams.topMargin = stationPointY - endPointIcon.getMeasuredHeight() / 2;
        }

        // Must run after computeContentHeight, because it reads the stationPointY and
        // contentHeight computed just above.
        updateRightContentLayout();


    }

    /**
     * Derives stationPointY and contentHeight in pixels from the measured icons, the name row and,
     * when selected, the tip text and tile height. It is also called from setThreeBusData, where
     * it works from the latest measured sizes.
     */
    private void computeContentHeight() {
        // The station point sits one padding below the top plus half the up icon, so the up icon's
        // top edge is exactly one padding from the row top.
        stationPointY = AppTool.dpToPx(context, stationPointPadding) + upIconView.getMeasuredHeight() / 2;
        if (isFirstPosition()) {
            stationPointY += AppTool.dpToPx(context, firstLineOffset);
        }
        // Height needed for the up icon with padding above and below, plus half the down icon that
        // hangs below contentHeight. stationPointPadding * 2 is converted in one dpToPx call.
        int upContentHeight = (AppTool.dpToPx(context, stationPointPadding * 2)) + upIconView.getMeasuredHeight() + (downIconView.getMeasuredHeight() / 2);
        // Height measured from the station point down: one padding, half the up icon and half the
        // down icon. It includes firstLineOffset through stationPointY, unlike the term above.
        int downContentHeight = stationPointY + AppTool.dpToPx(context, stationPointPadding) + upIconView.getMeasuredHeight() / 2 + downIconView.getMeasuredHeight() / 2;
        // When selected, the row must also hold the tip and the tile row below the name row. The
        // name row is centred on stationPointY, so only its lower half is added. At density 2 this
        // gives 26 + 20 + 24 + 132 (66 dp) + 20 (10 dp) = 222 px, which outweighs 6·2 + 40 + 20 =
        // 72.
        if (selectState == 1) {
            int stationNameCenterY = rightContentLayout.getMeasuredHeight() / 2;
            int threeBusTipNameHeight = threeBusTipView.getMeasuredHeight();
            int threebusLayoutHeight = threeBusLayoutHeight;
            int baseContentHeight = stationPointY + stationNameCenterY + threeBusTipNameHeight + AppTool.dpToPx(context, threeBusItemHeight) + AppTool.dpToPx(context, threeBusBottomMargin);
            contentHeight = max(max(upContentHeight, downContentHeight), baseContentHeight);
            StringBuilder debugBuilder = new StringBuilder();
            debugBuilder.append("stationPoint:").append(stationPointY)
                    .append(" StationName:").append(stationNameCenterY)
                    .append(" threebustipname:").append(threeBusTipNameHeight)
                    .append(" ThreeBusLayout:").append(threebusLayoutHeight)
                    .append(" ThreeBusLayoutNow:").append(threeBusLayout.getMeasuredHeight());
        } else {
            // When not selected, only the icon terms decide the height, because the tip and tiles
            // are GONE.
            contentHeight = max(upContentHeight, downContentHeight);

        }
        StringBuilder debugString = new StringBuilder();
        debugString.append("stationPoint:").append(stationPointY);
    }


    /**
     * After the base layout, the final contentHeight is passed to the background drawable and the
     * view is invalidated so the background redraws with it.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        backDrawable.splitY = contentHeight;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * 设置上车文字的颜色
     *
     * @param state 状态
     */
    public final void setShangcheColor(String state) {

        // A null state or "0" gives grey text; any other string, including an empty one, keeps the
        // near_bus_item_back_1 colour.
        int color = ContextCompat.getColor(context, R.color.near_bus_item_back_1);
        if (state == null || "0".equals(state)) {
            color = ContextCompat.getColor(context, R.color.color_888888);
        }
        shangcheView.setTextColor(color);

    }

    /**
     * Stored separately for dpToPx conversions and resource lookups throughout the class.
     */
    private Context context;


    private Typeface typeface;
    /**
     * Background of lineView; onMeasure and setPosition push position and centerY into it.
     */
    public RealBusLineDrawable lineDrawable;//中间的线绘制
    private RealBusBackDrawable backDrawable;

    /**
     * 由 @RealBusBackDrawable.SELECT定义
     */
    @RealBusBackDrawable.SELECT
    private int selectState;

    /**
     * updateEndPoint handles -1, 0 and 1, and isFirstPosition treats 1 as the first station.
     */
    @RealBusLineDrawable.POSITION
    public int position;


    /**
     * All colour fields are resolved once in the constructor, so later theme or resource changes
     * are not picked up.
     */
    @ColorInt
    private int colorItemBack1;
    @ColorInt
    private int colorItemBack2;
    @ColorInt
    private int colorItemBack3;
    @ColorInt
    private int colorTextPrimary;
    @ColorInt
    private int colorTextSelected;
    @ColorInt
    private int colorTextGrey;
    @ColorInt
    private int colorTextWhite;
    @ColorInt
    private int colorOrange;


    /**
     * Holds the up and down icon and count pairs anchored to its top. onMeasure then shifts them
     * with top margins and sets this layout's width.
     */
    private RelativeLayout leftLayout;
    private TextView upStationNameView;
    /**
     * Package-private, unlike the neighbouring views. computeContentHeight reads its measured
     * height as the reference for the station point.
     */
    ImageView upIconView;
    private TextView downStationNameView;
    ImageView downIconView;
    private View lineView;
    private ImageView endPointIcon;
    /**
     * This is the horizontal name row. It is centred on stationPointY in updateRightContentLayout,
     * and half its measured height feeds the selected content height.
     */
    private LinearLayout rightContentLayout;
    private View dividerView;
    /**
     * Holds exactly three tile children; setThreeBusData reads them by indexes 0 to 2.
     */
    private LinearLayout threeBusLayout;
    private TextView threeBusTipView;
    /**
     * 上车
     */
    TextView shangcheView;

    public AutoScrollTextView lineNameView;
    public TextView lineNumberView;

    /**
     * BRT
     */
    public TextView brtView;

    /**
     * 地铁信息
     */
    private LinearLayout metroLayout;
    /**
     * Last values passed to setUpBusCount and setDownBusCount.
     */
    private int upBusCount;
    private int downBusCount;

    /**
     * 记录三部车的名字列表
     */
    private List<CharSequence> threeBusNames;
    /**
     * 记录三部车的时间列表
     */
    private List<CharSequence> threeBusTimes;
    /**
     * 记录三部车的拥挤状态列表
     */
    private List<Integer> threeBusCongestion;

    /**
     * Both short constructors chain into the three-argument one, which builds the whole view tree.
     */
    public RealBusView(Context context) {
        this(context, null);
    }

    public RealBusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Children are added in the order left column, middle column, right column; in this horizontal
     * LinearLayout that order is the on-screen order.
     */
    public RealBusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The application's icon font, applied to the BRT tag, the boarding label and each metro
        // glyph.
        typeface = MyApplication.getInstance().iconFont;
        lineDrawable = new RealBusLineDrawable();
        backDrawable = new RealBusBackDrawable(ContextCompat.getColor(context, R.color.real_bus_background_select));

        upIconRes = R.drawable.ic_bus;
        downIconRes = R.drawable.ic_bus;

        colorItemBack1 = ContextCompat.getColor(this.context, R.color.near_bus_item_back_1);
        colorItemBack2 = ContextCompat.getColor(this.context, R.color.near_bus_item_back_2);
        colorItemBack3 = ContextCompat.getColor(this.context, R.color.near_bus_item_back_3);

        colorTextPrimary = ContextCompat.getColor(this.context, R.color.black_87p);
        colorTextSelected = ContextCompat.getColor(this.context, R.color.black_87p);
        colorTextGrey = ContextCompat.getColor(this.context, R.color.grey_500);
        colorTextWhite = ContextCompat.getColor(this.context, R.color.color_ffffff);
        colorOrange = ContextCompat.getColor(this.context, R.color.color_fb7b3a);

        setOrientation(HORIZONTAL);
        // backDrawable must be the background so the splitY and selectMode updates made elsewhere
        // reach what is drawn.
        setBackgroundDrawable(backDrawable);

        LinearLayout.LayoutParams leftLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        leftLayout = new RelativeLayout(this.context);
        leftLayout.setGravity(Gravity.RIGHT);
        {
            upStationNameView = new TextView(this.context);
            upStationNameView.setText("2辆");
            upStationNameView.setTextColor(ContextCompat.getColor(this.context, R.color.near_bus_item_back_1));
            upStationNameView.setTextSize(stationNameTextSize);
            // The ids are needed because the LEFT_OF rules below refer to the icons by id.
            upStationNameView.setId(R.id.real_bus_left_station_name);
            upIconView = new ImageView(this.context);
            upIconView.setImageResource(upIconRes);
            upIconView.setId(R.id.real_bus_left_station_icon);
            RelativeLayout.LayoutParams relayoutParm = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // RelativeLayout uses -1 (RelativeLayout.TRUE) for boolean rules, so this pins the
            // icon to the right edge of the left column.
            relayoutParm.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,-1);
            leftLayout.addView(upIconView, relayoutParm);
            relayoutParm = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The count text sits to the left of its icon. The icon's params then get a 2 dp left
            // margin as a gap between them.
            relayoutParm.addRule(RelativeLayout.LEFT_OF,R.id.real_bus_left_station_icon);
            ((RelativeLayout.LayoutParams) upIconView.getLayoutParams()).leftMargin=AppTool.dpToPx(context,2f);
            leftLayout.addView(upStationNameView, relayoutParm);

            downStationNameView = new TextView(this.context);
            downStationNameView.setText("2辆");
            downStationNameView.setTextColor(ContextCompat.getColor(this.context, R.color.near_bus_item_back_1));
            downStationNameView.setTextSize(stationNameTextSize);
            downStationNameView.setId(R.id.real_bus_left_pass_station_name);

            downIconView = new ImageView(this.context);
            downIconView.setImageResource(downIconRes);
            downIconView.setId(R.id.real_bus_left_pass_station_icon);
            relayoutParm = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            relayoutParm.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,-1);
            // The down pair uses the same right-aligned, left-of arrangement as the up pair;
            // onMeasure separates them vertically with top margins.
            leftLayout.addView(downIconView, relayoutParm);
            relayoutParm = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            relayoutParm.addRule(RelativeLayout.LEFT_OF,R.id.real_bus_left_pass_station_icon);
            leftLayout.addView(downStationNameView, relayoutParm);
        }
        addView(leftLayout, leftLayoutParams);


        {
            // MATCH_PARENT height lets the line column stretch to the full row height, which is
            // set by the taller side columns.
            LinearLayout.LayoutParams lineViewParams = new LinearLayout.LayoutParams(AppTool.dpToPx(this.context, lineLayoutWidth), ViewGroup.LayoutParams.MATCH_PARENT);
            RelativeLayout lienLayout = new RelativeLayout(this.context);
            lineView = new View(this.context);
            lineView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            lineView.setBackgroundDrawable(lineDrawable);
            // The line view is lineWidth dp wide and centred inside the 26 dp column.
            RelativeLayout.LayoutParams relayoutParm = new RelativeLayout.LayoutParams(AppTool.dpToPx(this.context, lineWidth), ViewGroup.LayoutParams.MATCH_PARENT);
            relayoutParm.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
            lienLayout.addView(lineView, relayoutParm);

            endPointIcon = new ImageView(this.context);
            endPointIcon.setImageResource(R.drawable.ic_houchedian);
            // The marker starts hidden; updateEndPoint decides its image, size and visibility from
            // position and selectState.
            endPointIcon.setVisibility(View.INVISIBLE);
            relayoutParm = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            relayoutParm.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
            lienLayout.addView(endPointIcon, relayoutParm);
            addView(lienLayout, lineViewParams);
        }
        {
            //右侧的布局是一个RelativeLayout类型布局
            LinearLayout.LayoutParams rightLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A width of 0 with weight 1 gives the right column all horizontal space left after
            // the left and middle columns.
            rightLayoutParams.weight = 1;
            RelativeLayout rightLayout = new RelativeLayout(this.context);


            {
                //站名，车辆名字,路线等信息显示
                RelativeLayout.LayoutParams relayoutParm;

                LinearLayout nameContentLayout = new LinearLayout(this.context);
                nameContentLayout.setOrientation(HORIZONTAL);
                nameContentLayout.setGravity(Gravity.CENTER_VERTICAL);
                // With a weight sum of 10 and only the name weighted at 9, the name takes at most
                // nine tenths of the row's spare width.
                nameContentLayout.setWeightSum(10);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                params.rightMargin=AppTool.dpToPx(context,4);
                //数字
                lineNumberView = new TextView(this.context);
                lineNumberView.setText(lineNumberText);
                lineNumberView.setTextSize(busCountTextSize);
                lineNumberView.setTextColor(colorTextGrey);
                nameContentLayout.addView(lineNumberView, params);

                //线路名称
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.rightMargin=AppTool.dpToPx(context,4);
                params.weight=9;
                lineNameView = new AutoScrollTextView(this.context);
                lineNameView.setText(name);
                lineNameView.setTextSize(lineNameTextSize);
                lineNameView.setMaxLines(1);
                // Single line with MARQUEE ellipsizing and a repeat limit of -1, which means the
                // marquee repeats indefinitely, so long names scroll instead of wrapping.
                lineNameView.setSingleLine();
                lineNameView.setMarqueeRepeatLimit(-1);
                lineNameView.setEllipsize(TextUtils.TruncateAt.MARQUEE);

                lineNameView.setTextColor(colorTextPrimary);
                nameContentLayout.addView(lineNameView, params);

                //地铁
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                // This params object is shared by metroLayout and brtView, so both get the same 4
                // dp right margin.
                params.rightMargin=AppTool.dpToPx(context,4);
                metroLayout = new LinearLayout(this.context);
                metroLayout.setOrientation(HORIZONTAL);
                metroLayout.setGravity(Gravity.CENTER_VERTICAL);
                nameContentLayout.addView(metroLayout, params);

                //BRT
                brtView = new TextView(this.context);
                brtView.setText(R.string.brt);
                brtView.setTextSize(brtTextSize);
                brtView.setTypeface(typeface);

                brtView.setTextColor(colorOrange);
                nameContentLayout.addView(brtView, params);


                // Kept as rightContentLayout so the measure code can read its height and
                // reposition it; the id lets the tip text sit below it.
                rightContentLayout = nameContentLayout;
                rightContentLayout.setId(R.id.real_bus_right_content_station_name_layout);
                relayoutParm = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                relayoutParm.leftMargin = AppTool.dpToPx(context, leftMarginDp);
                // The right margin adds the boarding label's text size as dp, keeping the name row
                // clear of the label aligned to the right.
                relayoutParm.rightMargin = AppTool.dpToPx(context, rightMarginDp + shangcheTextSize);
                rightLayout.addView(rightContentLayout, relayoutParm);
            }

            {
                dividerView = new View(this.context);
                dividerView.setBackgroundColor(getResources().getColor(R.color.color_E0E0E0));
                // The height of 2 is raw pixels, not dp. The vertical position comes from the
                // topMargin set to contentHeight in updateRightContentLayout.
                RelativeLayout.LayoutParams lineViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
                rightLayout.addView(dividerView, lineViewParams);
            }
            {
                //附近三辆车提示
                RelativeLayout.LayoutParams relayoutParm;
                relayoutParm = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                relayoutParm.leftMargin = AppTool.dpToPx(context, leftMarginDp);
                // Sits below the name row through its id; it is only shown while selectState is 1.
                relayoutParm.addRule(RelativeLayout.BELOW, R.id.real_bus_right_content_station_name_layout);
                threeBusTipView = new TextView(this.context);
                threeBusTipView.setTextSize(threeBusTipTextSize);
                threeBusTipView.setText("距离您最近的三辆车");
                threeBusTipView.setTextColor(ContextCompat.getColor(context, R.color.grey_500));
                threeBusTipView.setId(R.id.real_bus_right_content_station_three_bus_text);
                rightLayout.addView(threeBusTipView, relayoutParm);
                threeBusTipView.setVisibility(GONE);
            }
            {
                //附近三辆车布局

                LinearLayout.LayoutParams params;
                RelativeLayout.LayoutParams relayoutParm;

                LinearLayout nearThreeBusLayout = new LinearLayout(this.context);
                nearThreeBusLayout.setOrientation(HORIZONTAL);
                {
                    // Width 0 with weight 1 on every tile splits the row into equal thirds.
                    params = new LinearLayout.LayoutParams(0,LayoutParams.MATCH_PARENT);
                    params.weight=1;
                    RelativeLayout nearBusItem = createThreeBusItem(0,"title1","content1");
                    nearThreeBusLayout.addView(nearBusItem, params);

                    // The second tile adds a 7 dp left margin as the gap between tiles.
                    params = new LinearLayout.LayoutParams(0,LayoutParams.MATCH_PARENT);
                    params.leftMargin = AppTool.dpToPx(context, itemMarginDp);
                    params.weight=1;
                    nearBusItem = createThreeBusItem(1,"title2","content2");
                    nearThreeBusLayout.addView(nearBusItem, params);

                    // The third tile reuses the second tile's params, so it gets the same weight
                    // and 7 dp left gap.
                    nearBusItem = createThreeBusItem(2,"title3","content3");
                    nearThreeBusLayout.addView(nearBusItem, params);
                }

                threeBusLayout = nearThreeBusLayout;
                // The tile row height is fixed at threeBusItemHeight dp, the same value
                // computeContentHeight adds when selected.
                relayoutParm = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppTool.dpToPx(context, threeBusItemHeight));
                relayoutParm.addRule(RelativeLayout.BELOW, R.id.real_bus_right_content_station_three_bus_text);
                relayoutParm.leftMargin = AppTool.dpToPx(context, leftMarginDp);
                relayoutParm.rightMargin = AppTool.dpToPx(context, rightMarginDp);
                relayoutParm.topMargin = AppTool.dpToPx(context, 2);
                rightLayout.addView(nearThreeBusLayout, relayoutParm);
                threeBusLayout.setVisibility(GONE);
            }
            //上车
            shangcheView = new TextView(context);
            shangcheView.setVisibility(INVISIBLE);
            shangcheView.setTextSize(shangcheTextSize);
            shangcheView.setText(R.string.shangche);
            shangcheView.setTypeface(typeface);

            // The right padding of rightMarginDp + 2 = 13 dp keeps the label off the row's right
            // edge.
            shangcheView.setPadding(0, 0, AppTool.dpToPx(context, rightMarginDp+2), 0);
            RelativeLayout.LayoutParams relayoutParm = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            relayoutParm.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
            rightLayout.addView(shangcheView, relayoutParm);
            // The label ends up GONE. Only a setSelectState call with a value different from the
            // current one (initially 0) makes it visible, and both branches of that method do so.
            shangcheView.setVisibility(GONE);
            addView(rightLayout, rightLayoutParams);
        }
    }

    private int threeBusItemHeight = 66;

    /**
     * Centres the name row on stationPointY and puts the divider at contentHeight. For example,
     * with stationPointY 26 and a 40 px row, the top margin is 6. Both values must already be
     * computed, so callers run it after measuring or after computeContentHeight.
     */
    private void updateRightContentLayout() {

        RelativeLayout.LayoutParams nearStationLayoutParams =
                (RelativeLayout.LayoutParams) rightContentLayout.getLayoutParams();
        nearStationLayoutParams.topMargin = stationPointY - rightContentLayout.getMeasuredHeight() / 2;
        RelativeLayout.LayoutParams dividerLayoutParams = (RelativeLayout.LayoutParams) dividerView.getLayoutParams();
        dividerLayoutParams.topMargin = contentHeight;
        rightContentLayout.requestLayout();
        dividerView.requestLayout();
        shangcheView.requestLayout();
    }

    /**
     * Does nothing when the state is unchanged. Value 1 shows the tip and tiles; any other value
     * hides them. requestLayout lets onMeasure recompute contentHeight under the new branch.
     */
    public final void setSelectState(@RealBusBackDrawable.SELECT int selectState) {
        if (this.selectState != selectState) {
            this.selectState = selectState;
            if (this.selectState != 1) {
                lineNameView.setTextColor(colorTextPrimary);
                lineNumberView.setTextColor(colorTextGrey);
                threeBusTipView.setVisibility(GONE);
                threeBusLayout.setVisibility(GONE);
                shangcheView.setVisibility(VISIBLE);
            } else {
                lineNameView.setTextColor(colorTextSelected);
                lineNumberView.setTextColor(colorTextSelected);
                threeBusTipView.setVisibility(VISIBLE);
                threeBusLayout.setVisibility(VISIBLE);
                // Reads the height from the most recent measure pass, before the layout requested
                // below has run.
                threeBusLayoutHeight = threeBusLayout.getMeasuredHeight();
                shangcheView.setVisibility(VISIBLE);
            }
            requestLayout();
            new StringBuilder().append("nearThreeBusLayoutHeight_setSelect:").append(threeBusLayoutHeight);
            // The new mode is copied to the background drawable and redrawn, then the end marker
            // is refreshed because it also depends on the selection.
            backDrawable.selectMode = this.selectState;
            backDrawable.invalidateSelf();
            updateEndPoint();
        }
    }

    /**
     * Position 1 is the first station; computeContentHeight adds firstLineOffset for it.
     */
    public final boolean isFirstPosition() {
        return position == 1;
    }

    /**
     * Does nothing when the position is unchanged. Otherwise lineDrawable and the end marker
     * update at once, and onMeasure passes the position again on the next pass.
     */
    public final void setPosition(@RealBusLineDrawable.POSITION int position) {
        if (this.position != position) {
            this.position = position;
            lineDrawable.setPosition(position);
            updateEndPoint();
        }
    }

    /**
     * When selected, every position shows the ic_houchedian marker at its natural size and the
     * method returns early. Otherwise the position decides the marker.
     */
    private void updateEndPoint() {
        RelativeLayout.LayoutParams endPointlayoutParams = (RelativeLayout.LayoutParams) endPointIcon.getLayoutParams();

        if (selectState == 1) {
            endPointlayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            endPointlayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            endPointIcon.setImageResource(R.drawable.ic_houchedian);
            endPointIcon.setVisibility(VISIBLE);
            return;
        }
        RealBusRoundTextDrawable roundTextDrawable;
        if (endPointIcon.getDrawable() instanceof RealBusRoundTextDrawable) {
            roundTextDrawable = (RealBusRoundTextDrawable) endPointIcon.getDrawable();
        } else {
            roundTextDrawable = new RealBusRoundTextDrawable();
            roundTextDrawable.setBackgroundColor(colorItemBack1);
        }
        // -1 shows the end_point marker and 1 shows start_point, both at 18 dp square; 0 hides the
        // marker at wrap size; any other value leaves the marker exactly as it was.
        switch (position) {
            case -1:
                endPointlayoutParams.width = AppTool.dpToPx(context, startEndPointSize);
                endPointlayoutParams.height = AppTool.dpToPx(context, startEndPointSize);
                roundTextDrawable.text = "终";
                roundTextDrawable.setBackgroundColor(ContextCompat.getColor(context, R.color.red_500));
                endPointIcon.setImageResource(R.drawable.end_point);
                endPointIcon.setVisibility(VISIBLE);
                break;
            case 0:
                endPointlayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                endPointlayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                endPointIcon.setVisibility(INVISIBLE);
                break;
            case 1:
                endPointlayoutParams.width = AppTool.dpToPx(context, startEndPointSize);
                endPointlayoutParams.height = AppTool.dpToPx(context, startEndPointSize);
                roundTextDrawable.text = "起";
                roundTextDrawable.setBackgroundColor(colorItemBack1);
                endPointIcon.setImageResource(R.drawable.start_point);
                endPointIcon.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the resource and applies it straight to the icon; setUpBusCount calls it when more
     * than one bus is present.
     */
    public final void setUpIconRes(int upIconRes) {
        this.upIconRes =upIconRes;

        upIconView.setImageResource(upIconRes);
    }

    public final void setDownIconRes(int downIconRes) {
        this.downIconRes = downIconRes;
        downIconView.setImageResource(downIconRes);
    }

    /**
     * 计算三部附近车辆信息显示
     *
     * @param names     名称列表
     * @param time      时间列表
     * @param states    车辆状态列表
     * @param congested 车辆拥挤程度
     */
    public final void setThreeBusData(List<CharSequence> names, List<CharSequence> time, List<Integer> states, List<Integer> congested) {
        if (selectState == 1) {
            this.threeBusNames = names;
            this.threeBusTimes = time;
            this.threeBusCongestion = congested;
            for (int index = 0; index < 3; index++) {
                RelativeLayout itemView = (RelativeLayout) threeBusLayout.getChildAt(index);
                // Child 0 is the title and child 1 is the time, following the add order in
                // createThreeBusItem.
                TextView nameView = (TextView) itemView.getChildAt(0);
                nameView.setText((threeBusNames != null && threeBusNames.size() > index) ? threeBusNames.get(index) : context.getString(R.string.not_yet_depart));
                TextView timeView = (TextView) itemView.getChildAt(1);
                timeView.setText((threeBusTimes != null && threeBusTimes.size() > index) ? threeBusTimes.get(index) : "");
                if (states == null || states.size() == 0) {
                    continue;
                }
                {
                    //背景状态
                    Drawable background = ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_ripple_round_corners, context.getTheme());
                    // If the shared shape cannot be loaded, a plain colour drawable is used so the
                    // tint below still has a target.
                    if (background == null) {
                        background = new ColorDrawable(colorItemBack1);
                    }
                    // -1 tints the tile with back colour 3 and 0 with colour 1. Any other value,
                    // for example 5, falls to the default and uses colour 2.
                    switch (states.get(index)) {
                        case -1:
                            DrawableCompat.setTint(DrawableCompat.wrap(background), colorItemBack3);
                            break;
                        case 0:
                            DrawableCompat.setTint(DrawableCompat.wrap(background), colorItemBack1);
                            break;
                        default:
                            DrawableCompat.setTint(DrawableCompat.wrap(background), colorItemBack2);
                            break;

                    }
                    itemView.setBackgroundDrawable(background);
                    //拥挤状态
                    RelativeLayout congestion = itemView.findViewById(R.id.real_bus_right_content_item_congestion);
                    ImageView congestionPic = itemView.findViewById(R.id.real_bus_right_content_item_congestion_pic);
                    TextView congestionTitle = itemView.findViewById(R.id.real_bus_right_content_item_congestion_title);
                    itemView.findViewById(R.id.real_bus_right_content_item_title);
                    TextView content = itemView.findViewById(R.id.real_bus_right_content_item_content);
                    int congestionState;
                    // A null or empty congestion list is treated as -1, which hides the badge
                    // below.
                    if (threeBusCongestion == null || threeBusCongestion.size() == 0) {
                        congestionState = -1;//未知
                    } else {
                        congestionState = threeBusCongestion.get(index);
                    }
                    // States 1, 2 and 3 show the badge with a matching icon and caption. -1 hides
                    // it. Any other value leaves the badge's visibility and content unchanged.
                    switch (congestionState) {
                        case 1://有位置
                            congestion.setVisibility(VISIBLE);
                            congestionPic.setImageResource(R.drawable.ic_realbus_happy);
                            congestionTitle.setText("有位坐^_^");
                            break;
                        case 2://不太挤
                            congestion.setVisibility(VISIBLE);
                            congestionPic.setImageResource(R.drawable.ic_realbus_little_seat);
                            congestionTitle.setText("不太挤");
                            break;
                        case 3://挤爆了
                            congestion.setVisibility(VISIBLE);
                            congestionPic.setImageResource(R.drawable.ic_realbus_wait);
                            congestionTitle.setText("挤爆啦！！");
                            break;
                        case -1://未知
                            congestion.setVisibility(GONE);
                            // With the badge gone, the time text gets a 6 dp top margin. Positions
                            // and heights are then recomputed directly from the current measured
                            // sizes instead of waiting for a measure pass.
                            RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) content.getLayoutParams();
                            contentLayoutParams.topMargin = AppTool.dpToPx(context, 6);
                            content.setLayoutParams(contentLayoutParams);
                            updateRightContentLayout();
                            computeContentHeight();
                            break;
                        default:
                            break;
                    }
                }
            }
            // Takes the tile row's height from the last measure pass, which does not yet reflect
            // the text set above.
            threeBusLayoutHeight = threeBusLayout.getMeasuredHeight();

            StringBuilder debugBuilder = new StringBuilder();
            debugBuilder.append("nearThreeBusLayoutHeight_setNearBusItem:").append(threeBusLayoutHeight);
        }
    }

    /**
     * Builds one tile with the title at the top, the time text below it and a congestion badge
     * below that. The add order (title 0, time 1, badge 2) is what setThreeBusData relies on when
     * it reads children by index. The index only chooses the starting tint: 0, 1 and 2 map to back
     * colours 1, 2 and 3.
     */
    private RelativeLayout createThreeBusItem(int index, String title, String content) {
        RelativeLayout busItem = new RelativeLayout(context);
        {
            Drawable background = ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_ripple_round_corners, context.getTheme());
            if (background == null) {
                background = new ColorDrawable(colorItemBack1);
            }
            switch (index) {
                case 0:
                    DrawableCompat.setTint(DrawableCompat.wrap(background), colorItemBack1);
                    break;
                case 1:
                    DrawableCompat.setTint(DrawableCompat.wrap(background), colorItemBack2);
                    break;
                case 2:
                    DrawableCompat.setTint(DrawableCompat.wrap(background), colorItemBack3);
                    break;
                default:
                    break;
            }
            busItem.setBackgroundDrawable(background);
        }
        TextView busItemTitleView = new TextView(context);
        busItemTitleView.setTextColor(Color.WHITE);
        busItemTitleView.setId(R.id.real_bus_right_content_item_title);
        busItemTitleView.setTextSize(itemTitleTextSize);
        busItemTitleView.setText(title);
        RelativeLayout.LayoutParams relayoutParm = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        relayoutParm.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        relayoutParm.topMargin = AppTool.dpToPx(context, 2);
        busItem.addView(busItemTitleView, relayoutParm);

        TextView busItemTimerView = new TextView(context);
        busItemTimerView.setTextColor(Color.WHITE);
        busItemTimerView.setId(R.id.real_bus_right_content_item_content);
        busItemTimerView.setTextSize(itemContentTextSize);
        busItemTimerView.setText(content);
        relayoutParm = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        relayoutParm.addRule(RelativeLayout.BELOW, busItemTitleView.getId());
        relayoutParm.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        busItem.addView(busItemTimerView, relayoutParm);

        //拥挤程度
        RelativeLayout congestionLayout = new RelativeLayout(context);
        congestionLayout.setId(R.id.real_bus_right_content_item_congestion);
        congestionLayout.setVisibility(View.INVISIBLE);
        congestionLayout.setPadding(0, 0, 0, 0);
        relayoutParm = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The badge sits 4 dp below the time text and is centred horizontally.
        relayoutParm.topMargin = AppTool.dpToPx(context, 4);
        relayoutParm.addRule(RelativeLayout.BELOW, busItemTimerView.getId());
        relayoutParm.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        {
            RelativeLayout.LayoutParams itemLayoutParams;
            TextView congestionLayoutTitle = new TextView(context);
            congestionLayoutTitle.setText("正在加载...");
            congestionLayoutTitle.setId(R.id.real_bus_right_content_item_congestion_title);
            congestionLayoutTitle.setTextSize(10);
            congestionLayoutTitle.setTextColor(Color.parseColor("#419BEE"));
            Drawable bg = ResourcesCompat.getDrawable(context.getResources(), R.drawable.background_coner_30, context.getTheme());
            congestionLayoutTitle.setBackgroundDrawable(bg);
            // The caption is centred in the badge with 12 dp of left margin and left padding,
            // leaving room for the picture pinned to the badge's left edge.
            congestionLayoutTitle.setPadding(AppTool.dpToPx(context, 12), 0, AppTool.dpToPx(context, 2), 0);
            itemLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            itemLayoutParams.leftMargin = AppTool.dpToPx(context, 12);
            congestionLayout.addView(congestionLayoutTitle, itemLayoutParams);

            ImageView congestionLayoutBigPic = new ImageView(context);
            congestionLayoutBigPic.setId(R.id.real_bus_right_content_item_congestion_pic);
            congestionLayoutBigPic.setImageResource(R.drawable.ic_realbus_where);

            itemLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
            itemLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
            congestionLayout.addView(congestionLayoutBigPic, itemLayoutParams);
        }
        busItem.addView(congestionLayout, relayoutParm);
        // The badge ends up GONE. setThreeBusData makes it visible only for congestion states 1 to
        // 3.
        congestionLayout.setVisibility(View.GONE);
        return busItem;
    }


    /**
     * Returns the larger of the two ints and returns b when they are equal.
     */
    private static int max(int a, int b) {
        if (a > b) {
            return a;
        }
        return b;
    }

    /**
     * A count of 0 or less hides both the icon and the count text, and 1 shows only the icon.
     * Above 1, the icon is swapped for the RouteModel icon that matches the selection, and the
     * text shows the number followed by a unit suffix, for example 3. With a count of 1, the icon
     * keeps whatever resource it had before.
     */
    public final void setUpBusCount(int count) {
        upBusCount = count;
        if(upBusCount>0){
            upIconView.setVisibility(VISIBLE);
            if(upBusCount>1){
                this.setUpIconRes(RouteModel.getBusIcon(0,selectState == 1));
                upStationNameView.setText(upBusCount + "辆");
                upStationNameView.setVisibility(VISIBLE);
            }else{
                upStationNameView.setVisibility(INVISIBLE);
            }
        }else{
            upStationNameView.setVisibility(INVISIBLE);
            upIconView.setVisibility(INVISIBLE);
        }
    }

    /**
     * Same rules as setUpBusCount, except the icon is always requested with false, whatever the
     * selection state.
     */
    public final void setDownBusCount(int count) {
        downBusCount = count;
        if(downBusCount>0){
            downIconView.setVisibility(VISIBLE);
            if(downBusCount>1){
                this.setDownIconRes(RouteModel.getBusIcon(0,false));
                downStationNameView.setText(downBusCount + "辆");
                downStationNameView.setVisibility(VISIBLE);
            }else{
                downStationNameView.setVisibility(INVISIBLE);
            }
        }else{
            downStationNameView.setVisibility(INVISIBLE);
            downIconView.setVisibility(INVISIBLE);
        }
    }

    /**
     * Every call first clears the existing badges, so passing null or an empty list leaves no
     * metro badges. Each entry becomes a badge with the metro glyph and a shortened name on a
     * background tinted from the entry's color string.
     */
    public final void setMetroLines(List<MetroInfo> line) {
        metroLayout.removeAllViews();

        if (line == null || line.size() == 0) {
            return;
        }
        for (MetroInfo metro : line) {
            final String metroName = metro.name;
            final String metroLineNumber = metro.color;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = AppTool.dpToPx(context, 4);
            LinearLayout metroView;
            {
                metroView = new LinearLayout(context);
                metroView.setOrientation(HORIZONTAL);
                metroView.setGravity(Gravity.CENTER_VERTICAL);
            }
            TextView gzmetroView = new TextView(context);
            gzmetroView.setText(R.string.gzmetro);
            gzmetroView.setTextSize(metroTextSize);
            gzmetroView.setTypeface(typeface);
            gzmetroView.setTextColor(colorTextWhite);

            TextView metroNameView = new TextView(context);
            metroNameView.setMaxLines(1);
            metroNameView.setTextSize(metroTextSize);
            metroNameView.setTextColor(colorTextWhite);

            if(!TextUtils.isEmpty(metroName)) {
                // The suffixes are removed longest first, so 3号线 becomes 3 rather than 3号. A null
                // or empty name shows empty text.
                metroNameView.setText(metroName.replace("号线", "").replace("段", "").replace("线", ""));
            }else{
                metroNameView.setText("");
            }
            Drawable background = ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_corners_2_padding, context.getTheme());
            if (background == null) {
                // Color.parseColor throws IllegalArgumentException for a colour string it cannot
                // parse, so each entry's color must be a valid colour string such as #RRGGBB.
                background = new ColorDrawable(Color.parseColor(metroLineNumber));
            }
            DrawableCompat.setTint(DrawableCompat.wrap(background), Color.parseColor(metroLineNumber));
            metroView.setBackgroundDrawable(background);
            metroView.addView(gzmetroView);
            metroView.addView(metroNameView);
            metroLayout.addView(metroView,params);
        }
    }

}
