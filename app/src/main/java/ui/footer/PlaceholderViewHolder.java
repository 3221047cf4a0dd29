/*
 * RecyclerView holder that only wraps the given placeholder item view.
 */
package ui.footer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    protected PlaceholderViewHolder(View itemView) {
        super(itemView);
    }
}
