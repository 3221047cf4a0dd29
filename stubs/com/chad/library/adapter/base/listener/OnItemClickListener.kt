// Stand-in for BaseRecyclerViewAdapterHelper 3.x: the owner of an adapter's row taps. The app's
// RowClickListener reads it back (callbacks.FragmentTag) and handles the tap itself.
package com.chad.library.adapter.base.listener

/**
 * This interface is empty here; the library's declares onItemClick(adapter, view, position).
 */
interface OnItemClickListener
