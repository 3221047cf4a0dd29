/*
 * Holds the back button and favorites list of its layout, each found by id once in the
 * constructor; a missing id leaves that field null.
 */
package com.kl.sjkljshc.databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.kl.sjkljshc.R;

public abstract class ActivityFavoriteBinding extends BoundLayout {
    public final Button favoriteBack;
    public final RecyclerView rvFavorite;

    protected ActivityFavoriteBinding(DataBindingComponent component, View root) {
        super(component, root);
        favoriteBack = find(root, R.id.favoriteBack);
        rvFavorite = find(root, R.id.rvFavorite);
    }
}
