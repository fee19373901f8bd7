/*
 * List adapter for a ListView shown in a dialog, where the row item and its match key have the
 * same type. Each row is a padded TextView showing the item's string form, and a click reports the
 * row position to selectListener if one is set.
 */
package com.alnevex.nutil.control;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alnevex.nutil.DensityUtil;
import com.alnevex.nutil.base.BaseGciAdapter;

/**
 * 对话框中的单选列表：每行显示一项的文字，点击某行时通知 selectListener
 */
public class DialogSelectAdapter<T> extends BaseGciAdapter<T, T> {
    final Dialog dialog;
    public OnListViewSelectListener<T> selectListener;

    public DialogSelectAdapter(ListView lv, Context con, Dialog dialog) {
        super(lv, con);
        this.dialog = dialog;
    }

    @Override
    public View bindView(View view, ViewGroup parent, Context context, T t) {
        // A recycled row is reused as is, so any view passed back here must be a TextView built by
        // this method. New rows get 12dp padding and text size 16.
        TextView textView = (TextView) view;
        if (textView == null) {
            textView = new TextView(context);
            int padding = DensityUtil.dipToPx(context, 12);
            textView.setPadding(padding, padding, padding, padding);
            textView.setTextSize(16);
        }
        // A null item is shown as the text "null".
        textView.setText(String.valueOf(t));
        return textView;
    }

    @Override
    public boolean isMatch(T t, T f) {
        // Null-safe equality, in which two nulls match.
        return t == null ? f == null : t.equals(f);
    }

    @Override
    protected void onItemClicked(int position) {
        if (selectListener != null) {
            selectListener.onSelected(position);
        }
    }

    /**
     * 选中监听，selectedIndex 为所选行的索引
     */
    public static abstract class OnListViewSelectListener<T> {
        public abstract void onSelected(int selectedIndex);
    }
}
