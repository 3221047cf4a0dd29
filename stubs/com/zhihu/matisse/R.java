// Stand-in for Matisse's R (com.zhihu.matisse): only the string PrefsUtils reads, named by the app's own copy.
package com.zhihu.matisse;

public final class R {
    public static final class string {
        public static final int error_file_type = com.kl.sjkljshc.R.string.error_file_type;
    }
}
