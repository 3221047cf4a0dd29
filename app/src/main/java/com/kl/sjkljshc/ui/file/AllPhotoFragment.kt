/*
 * Lists device images or videos in a four-column grid and lets the user tick them. initData starts
 * paging at page 1; each page's matches join loaded, a screen callback receives loaded, and the
 * adapter is set to photos. Each tap flips one item's flag and posts the whole ticked list with
 * kind, and a DeleteSelect event clears ticks.
 */
package com.kl.sjkljshc.ui.file

import android.os.Bundle
import android.provider.MediaStore
import androidx.recyclerview.widget.GridLayoutManager
import app.listeners.ObjectFactory
import app.ui.callbacks.MainScreenLambda
import callback.PageCallback
import com.kl.sjkljshc.R
import com.kl.sjkljshc.adapter.PhotoAdapter
import com.kl.sjkljshc.base.photoloader.PhotoBean
import com.kl.sjkljshc.bean.DeleteSelect
import com.kl.sjkljshc.bean.SelectFileList
import com.kl.sjkljshc.databinding.FragmentAllPhotoBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import files.LocalFile
import loader.photo.PhotoPageLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.click.ClickDispatcher
import ui.click.ActionLambda

/** The images tab (kind 0) or the videos tab (kind 1); the kind travels in the arguments so the system can recreate it. */
class AllPhotoFragment() : MvvmFragment<FragmentAllPhotoBinding, FileViewModel>() {

    /**
     * Kept in the arguments bundle, not a field, so a fragment the system rebuilds with the no-arg
     * constructor still knows its kind.
     */
    constructor(kind: Int) : this() {
        arguments = Bundle().apply { putInt(KIND, kind) }
    }

    val photos: MutableList<PhotoBean> = ArrayList()
    private val loaded = ArrayList<PhotoBean>()
    private val adapterHolder = lazy(ObjectFactory.photoAdapterFactory)
    private val loaderHolder = lazy(ActionLambda(this, 1))
    /**
     * Missing arguments or a missing key read as 0, so a fragment made without a kind shows
     * images.
     */
    val kind: Int get() = arguments?.getInt(KIND) ?: 0

    fun photoAdapter(): PhotoAdapter = adapterHolder.value as PhotoAdapter

    /** The ticked rows as the files SelectFileActivity keeps under this tab's slot. */
    fun selectedFiles(): MutableList<LocalFile> =
        photos.filter { it.selected }.map { LocalFile(it.name, it.path, selected = true) }.toMutableList()

    override fun getLayoutId(): Int = R.layout.fragment_all_photo

    override fun getVariableId(): Int = 1

    override fun createViewModel(): BaseViewModel = provideViewModel(FileViewModel::class.java)

    override fun initView() {
        EventBus.getDefault().register(this)
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 4)
        // A tap posts the full current selection rather than the single change, so a listener can
        // replace its whole list for this kind.
        photoAdapter().onItemTap = { position ->
            val bean = photoAdapter().data[position]
            bean.selected = !bean.selected
            photoAdapter().notifyItemChanged(position)
            EventBus.getDefault().post(SelectFileList(kind, selectedFiles()))
        }
        photoAdapter().onAttachedToRecyclerView(binding.rvList)
        photoAdapter().setEmptyView(R.layout.layout_empty_file)
        binding.rvList.adapter = photoAdapter()
    }

    override fun initData() {
        loadPage(1)
    }

    override fun initListener() {
        binding.btnAction.setOnClickListener(ClickDispatcher(this, 6))
    }

    /**
     * Kind 0 keeps image items and any other kind keeps video items; loaded only grows, so after
     * page 2 of 60 it holds both pages' matches. The next page is requested from inside the
     * callback, so pages load one after another.
     */
    private fun loadPage(page: Int) {
        (loaderHolder.value as PhotoPageLoader).loadPage(page, PAGE_SIZE, PageCallback { items, hasMore ->
            items.filterIsInstance<PhotoBean>().filterTo(loaded) { it.mediaType == if (kind == 0) MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE else MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO }
            MainScreenLambda(this, 4).invoke(loaded)
            photoAdapter().setList(photos)
            if (hasMore) loadPage(page + 1)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectDelete(event: DeleteSelect) {
        // isDeleteAll unticks every bean, otherwise every bean with the deleted path; a full
        // refresh follows since several rows may change.
        photos.forEach { if (event.isDeleteAll || it.path == event.deletePath) it.selected = false }
        photoAdapter().notifyDataSetChanged()
    }

    companion object {
        private const val KIND = "kind"
        private const val PAGE_SIZE = 60
    }
}
