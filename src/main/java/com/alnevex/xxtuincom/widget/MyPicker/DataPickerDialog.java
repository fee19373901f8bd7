/*
 * Builds its whole layout in code: a bar of three text views above a NumberPicker whose values
 * 0..n−1 index the builder's string list. The Builder only collects settings, and build() hands it
 * to the private constructor, which reads each field once. Confirm dismisses the dialog and then
 * reports the wheel's current index, while cancel only dismisses. setSelection works after
 * construction because the dialog keeps the same list reference it was given.
 */
package com.alnevex.xxtuincom.widget.MyPicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部数据选择框：标题栏（取消、标题、确定）下一个滚动选择器，确定时把选中位置交给监听
 */
public class DataPickerDialog extends Dialog {

    /**
     * Receives an index into the data list, not the string itself.
     */
    public interface OnDataSelectedListener {
        void onDataSelected(int position);
    }

    private final List<String> data;
    private final NumberPicker picker;

    private DataPickerDialog(Builder builder) {
        super(builder.context);
        // Must run before setContentView, or the window feature request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.data = builder.data;
        Context context = builder.context;
        // 16 dp in pixels, e.g. 48 at density 3, used as padding on every side of each bar text.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancelView = barText(context, builder.cancel, padding, Color.GRAY);
        TextView titleView = barText(context, builder.title, padding, Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        TextView confirmView = barText(context, builder.confirm, padding, 0xFFFD7B2D);
        bar.addView(cancelView);
        // Zero width with weight 1 lets the title take whatever space the two buttons leave,
        // keeping cancel at the left and confirm at the right.
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirmView);
        content.addView(bar);

        picker = new NumberPicker(context);
        // Keeps the picker's inner text field from taking focus, so entries are chosen only by
        // scrolling.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // The wheel stops at the first and last entries instead of looping round.
        picker.setWrapSelectorWheel(false);
        // With an empty list the range is left as it is, and confirm reports nothing, so the
        // listener never gets an index into an empty list.
        if (!data.isEmpty()) {
            picker.setMinValue(0);
            picker.setMaxValue(data.size() - 1);
            picker.setDisplayedValues(data.toArray(new String[0]));
        }
        content.addView(picker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(content);

        final OnDataSelectedListener listener = builder.listener;
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Skipped when no listener was set or the list is empty; the index is read after
                // dismiss, from the wheel as the user left it.
                if (listener != null && !data.isEmpty()) {
                    listener.onDataSelected(picker.getValue());
                }
            }
        });
        // Without cancelable() the back key and touches outside are ignored, so only the two bar
        // buttons close the dialog.
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelable);
        Window window = getWindow();
        // Bottom gravity, a transparent window background and full width make the white content
        // sit as a sheet along the bottom edge.
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView barText(Context context, String text, int padding, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(color);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /**
     * Turns the picker to the entry equal to value; an unknown value leaves it where it is.
     */
    public void setSelection(String value) {
        // indexOf compares with equals, so among duplicate strings the first match wins.
        int index = data.indexOf(value);
        if (index >= 0) {
            picker.setValue(index);
        }
    }

    public static class Builder {
        private final Context context;
        private List<String> data = new ArrayList<>();
        private String title = "";
        private String cancel = "取消";
        private String confirm = "确定";
        /**
         * False unless cancelable() or applyDefaults() is called.
         */
        private boolean cancelable;
        private OnDataSelectedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setData(List<String> data) {
            // Kept by reference and read only when build() runs.
            this.data = data;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Back key and a touch outside close the dialog.
         */
        public Builder cancelable() {
            this.cancelable = true;
            return this;
        }

        public Builder applyDefaults() {
            return cancelable();
        }

        public Builder setCancel(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setCancelText(String cancel) {
            return setCancel(cancel);
        }

        public Builder setOnDataSelectedListener(OnDataSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public DataPickerDialog build() {
            return new DataPickerDialog(this);
        }

        public DataPickerDialog create() {
            return build();
        }
    }
}
