/*
 * Departure timetable screen for one route, built from a TimeTableModel extra. onCreate fills the
 * header: the start and end stop names joined by a separator drawn in the app's icon font, the
 * route name with a smaller last character, and the operator. It then inflates one section for
 * each time plan that has at least one time, listing that plan's departure times four to a row.
 * Each section header gets its own TimeTableClickListener bound to that section's binding, so each
 * section expands and collapses independently of the others.
 */
package com.alnevex.xxtuincom.ui.realbus.timetable;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.alnevex.xxtuincom.MyApplication;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.bus.model.TimePlanModel;
import com.alnevex.xxtuincom.databinding.ActivityTimeTableBinding;
import com.alnevex.xxtuincom.databinding.ViewTimeTableBinding;
import com.alnevex.xxtuincom.databinding.ViewTimeTableItemBinding;
import com.alnevex.xxtuincom.ui.AppActivity;
import com.alnevex.xxtuincom.ui.realbus.model.TimeTableModel;
import com.alnevex.xxtuincom.widget.CustomTypefaceSpan;

/**
 * 发车时刻表
 */
public class TimeTableActivity extends AppActivity {

    /**
     * Root binding of the screen; each timetable section is added to its timeLayout.
     */
    private ActivityTimeTableBinding binding;

    /**
     * The key written here is the one onCreate reads back with getParcelableExtra.
     */
    public static void start(Context context, TimeTableModel model) {
        Intent intent = new Intent(context, TimeTableActivity.class);
        intent.putExtra("arge_timetable", model);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivityTimeTableBinding) bindLayout(this,R.layout.activity_time_table);
        setStatusBarColor(R.color.color_ffffff);
        setBackIcon(R.drawable.back_orange_24);
        setToolbarTitle("发车时刻表", 2);
        //数据转模型
        TimeTableModel model = getIntent().getParcelableExtra("arge_timetable");
        //起点与终点之间的符号使用自定义字体
        String startName = model.startName;
        String endName = model.endName;

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(startName);
        String toString = getString(R.string.to);
        Typeface iconFont = MyApplication.getInstance().iconFont;
        ssb.append(toString);
        // The span range is computed right after the separator is appended and before endName, so
        // it covers exactly the separator: with a 4-character start name and a 1-character
        // separator it spans [4, 5).
        ssb.setSpan(new CustomTypefaceSpan("", iconFont), ssb.length() - toString.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(endName);
        binding.titleText.setText(ssb);
        //给最后一个字体变小
        SpannableString spannableString =new SpannableString(model.routeName);
        // With dip set to true, 14 is a size in density-independent pixels; only the last
        // character gets it, so a 3-character route name is spanned on [2, 3).
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(14,true);
        spannableString.setSpan(absoluteSizeSpan,model.routeName.length()-1, model.routeName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.busNameText.setText(spannableString);
        //公司名称
        binding.companyNameText.setText(model.companyName);
        // With no plans, timeLayout gets no sections.
        if (model.timePlanModel != null && !model.timePlanModel.isEmpty()){
            //遍历List
            for (int i = 0; i < model.timePlanModel.size(); i++) {
                TimePlanModel timePlanModel = model.timePlanModel.get(i);
                //判断是否为空
                if (!timePlanModel.list.isEmpty()){
                    // Reached only for plans with at least one time; each plan becomes one
                    // section, inflated without a parent and added to timeLayout once its rows are
                    // filled.
                    ViewTimeTableBinding tableBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_time_table,null, false);
                    tableBinding.timeQuantum.setOnClickListener(new TimeTableClickListener(this,tableBinding));
                    tableBinding.time.setText(timePlanModel.name);
                    //是否为热门班次
                    if (timePlanModel.hot==1){
                        // The badge is shown only when hot equals 1; otherwise it keeps its layout
                        // default.
                        tableBinding.hot.setVisibility(View.VISIBLE);
                    }
                    // Null before the first pass, but j starts at 0 and so hits case 0 first,
                    // which means cases 1 to 3 always write into an inflated row.
                    ViewTimeTableItemBinding tableItemBinding = null;
                    //遍历每一个班次
                    for (int j = 0; j < timePlanModel.list.size(); j++) {
                        String timePlanTime = timePlanModel.list.get(j);
                        // j % 4 picks the column: case 0 inflates a new row and cases 1 to 3 fill
                        // it. Six times give one full row and a second row with only timeOne and
                        // timeTwo made visible, while the unfilled slots keep the layout's default
                        // visibility.
                        switch (j % 4) {
                            case 0:
                                //每班车 一横行有4个
                                tableItemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_time_table_item, null, false);
                                tableItemBinding.timeOne.setVisibility(View.VISIBLE);
                                tableItemBinding.timeOne.setText(timePlanTime);
                                //添加根Item
                                tableBinding.timeItem.addView(tableItemBinding.getRoot());
                                break;
                            case 1:
                                tableItemBinding.timeTwo.setVisibility(View.VISIBLE);
                                tableItemBinding.timeTwo.setText(timePlanTime);
                                break;
                            case 2:
                                tableItemBinding.timeThree.setVisibility(View.VISIBLE);
                                tableItemBinding.timeThree.setText(timePlanTime);
                                break;
                            case 3:
                                tableItemBinding.timeFour.setVisibility(View.VISIBLE);
                                tableItemBinding.timeFour.setText(timePlanTime);
                                break;
                        }
                    }
                    //添加根Item
                    binding.timeLayout.addView(tableBinding.getRoot());
                }
            }

        }
    }
}
