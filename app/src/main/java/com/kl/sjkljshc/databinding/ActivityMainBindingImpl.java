/*
 * Adds view-model binding to the main screen's tab views and routes each click through
 * PrefsUtils.bindThrottledClick.
 */
package com.kl.sjkljshc.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.bumptech.glide.PrefsUtils;
import com.kl.sjkljshc.ui.MainViewModel;

/** Variable 6 is the MainViewModel: each bottom tab runs its tab command when tapped. */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, which tells data binding that this layout does not
        // use that variable.
        if (variableId != 6) {
            return false;
        }
        // The cast fails for any other type, and a null value fails at the first getter call.
        MainViewModel viewModel = (MainViewModel) variable;
        PrefsUtils.bindThrottledClick(tabHome, viewModel.getHomeTab());
        PrefsUtils.bindThrottledClick(tabFile, viewModel.getFileTab());
        PrefsUtils.bindThrottledClick(tabFileManage, viewModel.getFileManageTab());
        PrefsUtils.bindThrottledClick(tabMine, viewModel.getMineTab());
        return true;
    }
}
