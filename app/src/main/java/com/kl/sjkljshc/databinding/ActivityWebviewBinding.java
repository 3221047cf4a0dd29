/*
 * Holds the back and title texts and the WebView of its layout, each found by id once in the
 * constructor; nothing here loads content into the WebView.
 */
package com.kl.sjkljshc.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.kl.sjkljshc.R;

public abstract class ActivityWebviewBinding extends BoundLayout {
    public final TextView webBack;
    public final TextView webTitle;
    public final WebView webView;

    protected ActivityWebviewBinding(DataBindingComponent component, View root) {
        super(component, root);
        webBack = find(root, R.id.webBack);
        webTitle = find(root, R.id.webTitle);
        webView = find(root, R.id.webView);
    }
}
