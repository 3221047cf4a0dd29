/*
 * RecyclerView holder for a footer row. On creation it looks up the footer's tip text view and
 * circular progress bar by their resource ids.
 */
package ui.footer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.svkj.basemvvm.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public final class FooterViewHolder extends RecyclerView.ViewHolder {
    public FooterViewHolder(View view) {
        super(view);
        final TextView tipsView = (TextView) view.findViewById(R.id.txt_footer_tips);
        final CircularProgressBar progressView = (CircularProgressBar) view.findViewById(R.id.cpb_footer);
    }
}
