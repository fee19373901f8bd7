/*
 * Shows a FooterModel as a title and a line, and hides the line when there is no title. The holder
 * finds both views by id once, and all binding is in bindItem.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.ui.FooterModel;

import java.util.List;

public class FooterDelegate extends BaseAdapterDelegate {

    private Activity activity;

    public FooterDelegate(Activity activity) {
        super(activity, 2);
        this.activity = activity;
    }

    @NonNull
    @Override
    protected final Class<FooterModel> getModelClass() {
        return FooterModel.class;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new FooterViewHolder(
                mLayoutInflater.inflate(R.layout.item_footer, parent, false));
    }

    @Override
    public final void bindList(List list, int position, @NonNull RecyclerView.ViewHolder holder) {

    }

    @Override
    public final void bindItem(Object item, int position, @NonNull RecyclerView.ViewHolder holder) {
        FooterModel model = (FooterModel) item;
        FooterViewHolder vh = (FooterViewHolder) holder;

        vh.titleText.setText(model.title);
        // A null or empty title hides the line while the text above shows empty. Any non-empty
        // title shows the line again, which matters when a holder is recycled.
        if (TextUtils.isEmpty(model.title)) {
            vh.line.setVisibility(View.GONE);
        } else {
            vh.line.setVisibility(View.VISIBLE);
        }
    }

    protected static final class FooterViewHolder extends RecyclerView.ViewHolder {

        /**
         * 标题
         */
        private final TextView titleText;

        /**
         * 分割线
         */
        private final View line;

        public FooterViewHolder(View view) {
            super(view);
            titleText = (TextView) view.findViewById(R.id.footer_tv_title);
            line = view.findViewById(R.id.footer_line);
        }
    }
}
