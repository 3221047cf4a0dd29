/*
 * Carries a tab index; MainActivity.onSelectTab accepts only 0 to 3.
 */
package com.kl.sjkljshc.bean

class SelectTab(val index: Int)
