/*
 * Binds plan rows (name and price) and decorates each row by its fixed position. Row 0 gets a "50%
 * Off" badge and a struck-through original price, row 1 "Popular" with a per-week figure, and row
 * 2 "68% Off" with both. The currency prefix is taken from the price text and put before each
 * computed amount. selectedItem marks the highlighted row; a tap updates it, redraws all rows and
 * reports the position to the listener.
 */
package com.bluetooth.connecter.bt.easypair.scanner.IAP;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bluetooth.connecter.bt.easypair.scanner.R;

import java.util.ArrayList;

public class RecAdapter extends RecyclerView.Adapter<RecAdapter.viewHolder> {

    Context context;
    private OnItemClickListener mListener;
    ArrayList<itemDS> itemLST;

    /**
     * Position drawn with the selected background. It starts at 1, so the second row is
     * highlighted before any tap.
     */
    int selectedItem = 1;



    public interface OnItemClickListener {
        void onItemClick(int position);

    }

    /**
     * viewHolder copies mListener in its constructor, so only holders created after this call
     * respond to taps.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public RecAdapter(Context context, ArrayList<itemDS> itemLST) {
        this.context = context;
        this.itemLST = itemLST;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.premium_item, parent, false);
        return new viewHolder(view, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        holder.name.setText(itemLST.get(position).planName);
        holder.price.setText(itemLST.get(position).planPrice);
        String priceText = holder.price.getText().toString(); // Get the full price text

// Extract the currency symbol (e.g., "$")
        StringBuilder currencySymbolBuilder = new StringBuilder();
        // Copies every character before the first digit. "$4.99" gives "$", "4,99 €" gives an
        // empty prefix, and text with no digits is copied whole.
        for (char c : priceText.toCharArray()) {
            if (Character.isDigit(c)) {
                break; // Stop if digit is encountered
            }
            currencySymbolBuilder.append(c);
        }
        String currencySymbol = currencySymbolBuilder.toString();
        String subPrice = holder.price.getText().toString();

        // Decoration depends only on position, so rows past index 2 get no badge or extra price
        // text.
        switch (position) {
            case 0:
                holder.tvSale.setText("50% Off");

                double monthlyOriginalPrice = IAP_UTILS.INSTANCE.calculateOriginalPrice( subPrice,50.0);
                // String.format uses the device's default locale, so the decimal separator can be
                // a comma. For example, 9.98 with "$" shows "$9.98".
                String monthlyOriginalPriceString = currencySymbol + String.format("%.2f", monthlyOriginalPrice);
                holder.tvOriginalPrice.setText(monthlyOriginalPriceString);
                holder.tvOriginalPrice.setPaintFlags(holder.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            case 1:
                holder.tvSale.setText("Popular");
                holder.tvOriginalPrice.setVisibility(View.GONE);


                double weeklyPriceForMonth = IAP_UTILS.INSTANCE.calculateWeeklyForMonth(subPrice);
                String weeklyPriceForMonthString = currencySymbol + String.format("%.2f", weeklyPriceForMonth);
                holder.tvPerWeek.setText("( " + weeklyPriceForMonthString + " /Week )");
                break;
            case 2:
                holder.tvSale.setText("68% Off");

                double weeklySaleOriginalPrice = IAP_UTILS.INSTANCE.calculateOriginalPrice(subPrice, 68.0);
                String weeklySaleOriginalPriceString = currencySymbol + String.format("%.2f", weeklySaleOriginalPrice);
                holder.tvOriginalPrice.setText(weeklySaleOriginalPriceString);
                holder.tvOriginalPrice.setPaintFlags(holder.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


                double weeklyPrice = IAP_UTILS.INSTANCE.calculateWeekly(subPrice);
                String weeklyPriceString = currencySymbol + String.format("%.2f", weeklyPrice);
                holder.tvPerWeek.setText("( " + weeklyPriceString + " /Week )");
                break;
        }


        // Every bind sets one of the two backgrounds, so a recycled view never keeps a stale
        // highlight.
        if (position == selectedItem) {
            holder.llRoot.setBackgroundResource(R.drawable.btn_shape);
        } else {
            holder.llRoot.setBackgroundResource(R.drawable.white_dim_shape);
        }
    }

    @Override
    public int getItemCount() {
        return itemLST.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView price;
        TextView tvSale;
        TextView tvPerWeek;
        TextView tvOriginalPrice;
        LinearLayout llRoot;

        public viewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            name = itemView.findViewById(R.id.tvSubPlans);
            price = itemView.findViewById(R.id.tvPlanPrice);
            tvSale = itemView.findViewById(R.id.tvSale);

            tvOriginalPrice = itemView.findViewById(R.id.tvOriginalPrice);
            tvPerWeek = itemView.findViewById(R.id.tvPerWeek);
            llRoot = itemView.findViewById(R.id.llRoot);


            // With a null listener a tap does nothing, not even highlight. Otherwise
            // notifyDataSetChanged rebinds every row so the old highlight clears before the
            // position is reported.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    int position = getAdapterPosition();
                    selectedItem = position;
                    if (position != RecyclerView.NO_POSITION) {
                        notifyDataSetChanged();
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }
}
