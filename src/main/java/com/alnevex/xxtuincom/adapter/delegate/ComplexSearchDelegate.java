/*
 * Binds ComplexSearchModel entries into data-bound search history rows showing a name, a
 * description, a type label and a highlighted match of the search key. createBinding inflates the
 * row, and bindItem fills it through the holder's binding, which is cast to the row's generated
 * binding class at each use. The label text and size come from model.type. The name is rewritten
 * as a coloured span when the key occurs in it.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ItemComplexSearchHistoryBinding;
import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;

public class ComplexSearchDelegate extends ViewHolderAdapterDelegate {

    /**
     * Kept so that bindItem can read the highlight colour from resources.
     */
    private Activity activity;

    public ComplexSearchDelegate(Activity activity) {
        super(activity, 1);
        this.activity = activity;
    }

    @NonNull
    @Override
    protected final Class<ComplexSearchModel> getModelClass() {
        return ComplexSearchModel.class;
    }

    @Override
    public final ViewDataBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(mLayoutInflater,
                R.layout.item_complex_search_history, parent, false);
    }

    @Override
    public final void bindItem(Object item, int position, @NonNull BaseViewHolder holder) {
        ComplexSearchModel model = (ComplexSearchModel) item;

        ((ItemComplexSearchHistoryBinding) holder.binding).roundName.setText(model.n);
        ((ItemComplexSearchHistoryBinding) holder.binding).roundDescription.setText(model.description);

        ((ItemComplexSearchHistoryBinding) holder.binding).tvSecond.setVisibility(View.VISIBLE);
        ((ItemComplexSearchHistoryBinding) holder.binding).tvFirst.setTextSize(26);
        // Types 4 and 6 shrink the label to 16. Type 7 reuses the type 2 label and hides tvSecond.
        // A type outside 0 to 8 sets no label text here.
        if (model.type == 0) {
            ((ItemComplexSearchHistoryBinding) holder.binding).tvFirst.setText(R.string.lx);
        } else if (model.type == 1) {
            ((ItemComplexSearchHistoryBinding) holder.binding).tvFirst.setText(R.string.gjz);
        } else if (model.type == 2) {
            ((ItemComplexSearchHistoryBinding) holder.binding).tvFirst.setText(R.string.dd);
        } else if (model.type == 4) {
            ((ItemComplexSearchHistoryBinding) holder.binding).tvFirst.setText(R.string.mt);
            ((ItemComplexSearchHistoryBinding) holder.binding).tvFirst.setTextSize(16);
        } else if (model.type == 3) {
             ((ItemComplexSearchHistoryBinding) holder.binding).tvFirst.setText(R.string.sb);
        } else if (model.type == 7) {
            ((ItemComplexSearchHistoryBinding) holder.binding).tvFirst.setText(R.string.dd);
            ((ItemComplexSearchHistoryBinding) holder.binding).tvSecond.setVisibility(View.GONE);
        } else if (model.type == 6) {
            ((ItemComplexSearchHistoryBinding) holder.binding).tvFirst.setText(R.string.gzmetro);
            ((ItemComplexSearchHistoryBinding) holder.binding).tvFirst.setTextSize(16);
        } else if (model.type == 5) {
            ((ItemComplexSearchHistoryBinding) holder.binding).tvFirst.setText(R.string.dt);
        } else if (model.type == 8) {
            ((ItemComplexSearchHistoryBinding) holder.binding).tvFirst.setText(R.string.kyz);
        }

        // Only the first match of key is coloured, and matching is case-sensitive. With name
        // "12路" and key "2", the span covers [1, 2). If there is no match, the plain name set
        // above stays.
        if (!TextUtils.isEmpty(model.n) && !TextUtils.isEmpty(model.key)) {
            if (model.n.contains(model.key)) {
                int startIndex = model.n.indexOf(model.key);
                SpannableString spannableString = new SpannableString(model.n);
                // The span ends at the start index plus the key length. SPAN_EXCLUSIVE_EXCLUSIVE
                // keeps the colour from spreading to text inserted at either edge.
                spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_64b5f6)),
                        startIndex, startIndex + model.key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((ItemComplexSearchHistoryBinding) holder.binding).roundName.setText(spannableString);
            }
        }
    }
}
