/*
 * Toggles one timetable section between expanded and collapsed, choosing the label from the list's
 * visibility before the toggle.
 */
package com.alnevex.xxtuincom.ui.realbus.timetable;

import android.view.View;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ViewTimeTableBinding;

final class TimeTableClickListener implements View.OnClickListener {

    private final TimeTableActivity activity;
    private final ViewTimeTableBinding binding;

    TimeTableClickListener(TimeTableActivity activity, ViewTimeTableBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        //切换班次列表的展开与收起
        binding.textView.setText(binding.timeItem.getVisibility() == View.VISIBLE ?
                activity.getResources().getString(R.string.pullup) : activity.getResources().getString(R.string.pulldown));
        // Runs after the label update, which read the old visibility: a visible list gets the
        // pullup label and is hidden, and any other state gets pulldown and is shown.
        binding.timeItem.setVisibility(binding.timeItem.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }


}
