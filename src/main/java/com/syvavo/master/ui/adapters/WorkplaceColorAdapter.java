/*
 * Shows a grid of color swatches from a themed palette and marks the one held by a shared ColorVO
 * with a check icon. The palette and the item count come from PlaceHoldersColorDrawable. Cells are
 * sized square so that rowNumber of them fit across the screen. Tapping a cell stores its color in
 * the ColorVO and rebinds every cell so the check mark moves.
 */
package com.syvavo.master.ui.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.priravel.android.utils.ScreenUtils;
import com.syvavo.master.R;
import com.syvavo.master.vo.ColorVO;

public class WorkplaceColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ColorVO colorVO;
    private Context context;
    private PlaceHoldersColorDrawable placeHolders;
    /**
     * Screen width integer-divided by rowNumber; for example, 1080 px over 6 gives 180 px cells,
     * and a rowNumber of zero would divide by zero.
     */
    private int cellWidth;

    public WorkplaceColorAdapter(AppCompatActivity context, ColorVO colorVO, final int rowNumber) {
        this.context = context;
        this.colorVO = colorVO;
        this.cellWidth = ScreenUtils.getScreenWidthWithOrientation(context) / rowNumber;
        // Reads the palette from attribute index 0 of the ContactsItem styleable; getSelectedColor
        // needs that attribute to resolve to an array.
        placeHolders = new PlaceHoldersColorDrawable(context, R.styleable.ContactsItem, 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DayOfWeekViewHolder(inflate(R.layout.workplace_color_item, parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DayOfWeekViewHolder) holder).bind(placeHolders.getSelectedColor(position));
    }

    @Override
    public int getItemCount() {
        // The count equals the palette length, so positions never reach the modulo wrap.
        return placeHolders.size();
    }


    // Inflates a square cell sized to fit rowNumber cells across the screen.
    protected View inflate(final int layoutId, @NonNull final ViewGroup parent) {

        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The params are present here because inflating with a parent, even unattached, gives the
        // view params of the parent's type.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = cellWidth;
        layoutParams.height = cellWidth;
        view.requestLayout();
        return view;
    }

    private class DayOfWeekViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivColor;

        public DayOfWeekViewHolder(View itemView) {
            super(itemView);
            ivColor = itemView.findViewById(R.id.iv_color);
            itemView.setOnClickListener(v -> {
                // The position is read at tap time, and the whole list is redrawn because both the
                // old and the new selected cells change.
                colorVO.setColor(placeHolders.getSelectedColor(getAdapterPosition()));
                notifyDataSetChanged();
            });
        }

        public void bind(int color) {
            // The background must be a GradientDrawable or the cast fails; its fill is set to this
            // cell's color.
            GradientDrawable shape = (GradientDrawable) ivColor.getBackground();
            shape.setColor(color);
            int id = placeHolders.getSelectedColor(getAdapterPosition());
            // Shows the check icon when the stored color equals this cell's color, and clears it
            // otherwise so that recycled cells lose it.
            if (colorVO.isEqual(id))
                ivColor.setImageDrawable(context.getDrawable(R.drawable.ic_ok_8dp));
            else ivColor.setImageResource(0);
        }
    }

}
