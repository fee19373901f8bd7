/*
 * Pages through bus route plans, one page per BusPath in paths, showing a joined line summary, the
 * total time, the fare and the walking distance. instantiateItem formats the figures, and
 * buildStepsText builds the summary; the first page also shows the tip view. Because
 * getItemPosition always returns POSITION_NONE, refilling paths and calling notifyDataSetChanged
 * rebuilds every page.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.alnevex.xxtuincom.MyApplication;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ItemBusPlanBinding;
import com.alnevex.xxtuincom.tool.AppTool;
import com.alnevex.xxtuincom.widget.CustomTypefaceSpan;

import java.util.ArrayList;
import java.util.List;

public class BusPlanAdapter extends PagerAdapter {
    private Context          context;
    List<BusPath> paths = new ArrayList<>();

    public BusPlanAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ItemBusPlanBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(container.getContext()), R.layout.item_bus_plan, container, false);
        BusPath busPath = paths.get(position);
        long duration = busPath.getDuration();
        // Duration is in seconds. For example, 5400 gives "1小时" plus 1800 / 60 = "30分钟", while
        // 1500 gives no hour part and "25分钟".
        String hours = duration / 3600 == 0 ? "" : duration / 3600 + "小时";
        String minute = duration % 3600 / 60 + "分钟";
        String time = hours + minute;
        String fare = busPath.getCost() + "元";
        float walkDistance = busPath.getWalkDistance();
        // Under 1000 metres the raw float is printed, so 850 gives "步行850.0米". From 1000 up it is
        // shown in kilometres to two decimals, so 1530 gives "步行1.53公里".
        String distance = ((int) (walkDistance / 1000)) == 0 ? "步行" + walkDistance + "米" :
                String.format("步行%.2f公里", walkDistance / 1000);
        binding.lines.setText(buildStepsText(busPath.getSteps()));
        binding.spendTime.setText(time);
        binding.fare.setText(fare);
        binding.walkDistance.setText(distance);
        binding.tip.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Steps without bus lines, such as walking legs, add nothing. Alternative lines of one step
     * are joined with "/", and consecutive steps are separated by the R.string.to text, which gets
     * an icon-font span covering exactly its own length.
     */
    private SpannableStringBuilder buildStepsText(List<BusStep> steps) {
        SpannableStringBuilder step = new SpannableStringBuilder();

        for (BusStep busStep : steps) {
            if (busStep.getBusLines() != null && busStep.getBusLines().size() > 0) {
                String stepS = "";
                for (int i = 0; i < busStep.getBusLines().size(); i++) {
                    RouteBusLineItem busLineItem = busStep.getBusLines().get(i);
                    // The index is taken from getBusLineName but used to cut toString(), so the
                    // result depends on toString() starting with that name. With no ")" the index
                    // is -1 and busName is empty.
                    int lastBracketIndex = busLineItem.getBusLineName().lastIndexOf(")");
                    String busName = busLineItem.toString().substring(0, lastBracketIndex + 1);
                    busName = AppTool.removeTrailingParentheses(busName);
                    stepS = (i == busStep.getBusLines().size() - 1 ? stepS + busName : stepS + busName + "/");
                }

                if (step.length() == 0) {
                    step.append(stepS);
                } else {
                    step.append(context.getString(R.string.to));
                    step.setSpan(new CustomTypefaceSpan("", MyApplication
                                    .getInstance().iconFont),
                            step.length() - context.getString(R.string.to).length(),
                            step.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    step.append(stepS);
                }
            }
        }
        return step;
    }
}
