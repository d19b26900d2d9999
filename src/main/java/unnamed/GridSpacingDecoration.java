/*
 * Spaces grid items evenly by splitting each gap between the two neighbouring cells by column,
 * using integer division. With includeEdge, the outer edges also get full spacing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int columns;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingDecoration(int columns, int spacing, boolean includeEdge) {
        this.columns = columns;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % columns;

        if (includeEdge) {
            // Example: 3 columns with spacing 30 give left and right values of 30/10, 20/20 and
            // 10/30, so each inner gap totals 30.
            outRect.left = spacing - column * spacing / columns;
            outRect.right = (column + 1) * spacing / columns;

            if (position < columns)
                outRect.top = spacing;
            outRect.bottom = spacing;
        } else {
            // Without edges, spacing 30 over 3 columns gives 0/20, 10/10 and 20/0.
            outRect.left = column * spacing / columns;
            outRect.right = spacing - (column + 1) * spacing / columns;
            if (position >= columns)
                outRect.top = spacing;
        }
    }

}
