// Stand-in for the basemvvm library's R: the footer ids FooterViewHolder reads. The same values are
// declared in the app's resource table (com.kl.sjkljshc.R.id).
package com.svkj.basemvvm;

public final class R {
    public static final class id {
        public static final int txt_footer_tips = 0x7f091800;
        public static final int cpb_footer = 0x7f091801;
    }
}
