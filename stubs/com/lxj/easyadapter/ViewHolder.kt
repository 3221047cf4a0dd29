// Stand-in for EasyAdapter (com.lxj.easyadapter): the row holder.
package com.lxj.easyadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
