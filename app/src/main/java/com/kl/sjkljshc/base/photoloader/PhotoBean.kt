package com.kl.sjkljshc.base.photoloader

/** One MediaStore row of the photo tabs: [mediaType] is 1 for an image, 3 for a video. */
class PhotoBean(val path: String, val name: String, val mediaType: Int) {
    /**
     * Every bean starts unselected; PhotoAdapter reads this flag on each bind.
     */
    var selected: Boolean = false
}
