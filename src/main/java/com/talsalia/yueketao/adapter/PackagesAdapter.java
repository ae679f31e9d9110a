/*
 * A single-choice list of call packages. selected holds the chosen position and starts at -1,
 * meaning none; each bind colours its row by comparing the row's position with it. A tap stores
 * the holder's current position and redraws all rows, so the old choice loses its colour. It then
 * reports the position to the OnItemClick listener.
 */
package com.talsalia.yueketao.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsalia.yueketao.R;
import com.talsalia.yueketao.entity.PackagesResponse;
import com.talsalia.yueketao.listener.OnItemClick;

import java.util.List;

/**
 * The call packages on sale, price over description. A tap selects the package, which is shown
 * in the app colour, and reports it to the listener.
 */
public class PackagesAdapter extends RecyclerView.Adapter<PackagesAdapter.ViewHolder> {

    private List<PackagesResponse.DataBean> list;
    private OnItemClick listener;
    /**
     * -1 matches no row, so every row starts in the grey, unselected colours.
     */
    private int selected = -1;

    public PackagesAdapter(List<PackagesResponse.DataBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClick listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        PackagesResponse.DataBean bean = list.get(position);
        // The price is the value followed by 元; for example, 30 becomes "30元".
        holder.package_price.setText(bean.getPrice() + "元");
        holder.package_describe.setText(bean.getDescribe());
        boolean on = position == selected;
        // A selected row gets white text on the app colour; any other row gets text_color1 on
        // line_gray. A recycled row is recoloured on each bind.
        int text = ContextCompat.getColor(holder.itemView.getContext(), on ? R.color.white : R.color.text_color1);
        holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), on ? R.color.main_app_color : R.color.line_gray));
        holder.package_price.setTextColor(text);
        holder.package_describe.setTextColor(text);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, because rows can move after binding.
                // NO_POSITION means the holder is being removed or a layout is pending, so the tap
                // is ignored.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                selected = position;
                // A full refresh is needed because two rows change colour: the old selection and
                // the new one.
                notifyDataSetChanged();
                // The listener is optional; the selection and colours still change without one.
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_packages, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView package_price, package_describe;

        public ViewHolder(View itemView) {
            super(itemView);
            package_price = (TextView) itemView.findViewById(R.id.package_price);
            package_describe = (TextView) itemView.findViewById(R.id.package_describe);
        }
    }
}
