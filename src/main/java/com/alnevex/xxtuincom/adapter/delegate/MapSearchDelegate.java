/*
 * Shows a map search history row for MapSearchModel: the address, the accuracy turned into text
 * with String.valueOf, and the place name. createBinding inflates item_mapsearch_history, and
 * bindItem casts holder.binding back to ItemMapsearchHistoryBinding, so both must stay on the same
 * layout. The name is always set as plain text first, so a recycled row never keeps an old
 * highlight.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ItemMapsearchHistoryBinding;
import com.alnevex.xxtuincom.ui.search.model.MapSearchModel;

public class MapSearchDelegate extends ViewHolderAdapterDelegate {
    private Activity activity;
    public MapSearchDelegate(Activity activity) {
        super(activity,1);
        this.activity = activity;
    }
    @Override
    public final void bindItem(Object o, int position, @NonNull BaseViewHolder holder) {
        MapSearchModel item = (MapSearchModel) o;
        ((ItemMapsearchHistoryBinding) holder.binding).location.setText(item.address);
        ((ItemMapsearchHistoryBinding) holder.binding).distance.setText(String.valueOf(item.accuracy));
        ((ItemMapsearchHistoryBinding) holder.binding).name.setText(item.name);

        // Highlight the searched key inside the name
        if (item.name != null && !"".equals(item.name) && item.key != null && !"".equals(item.key)) {
            String deName = item.name;
            // indexOf is case-sensitive and finds only the first match. For name "Central Park"
            // and key "Park", pos is 8 and the span covers 8 to 12. A missing key gives -1, which
            // the check below rejects, leaving the plain name set above.
            int pos = deName.indexOf(item.key);
            if (pos < deName.length() && pos >= 0) {
                SpannableString spanStr = new SpannableString(deName);
                spanStr.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_64b5f6)), pos, pos + item.key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((ItemMapsearchHistoryBinding) holder.binding).name.setText(spanStr);
            }
        }
    }

    @NonNull
    @Override
    protected final Class<MapSearchModel> getModelClass() {
        return MapSearchModel.class;
    }

    @Override
    public final ViewDataBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(mLayoutInflater, R.layout.item_mapsearch_history, null, false);
    }
}
